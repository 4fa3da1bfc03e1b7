// Stand-in for the image-picker library's ImagePicker.Builder: builds the camera-capture or gallery-pick
// intent with the limits the screen set (crop, maximum size, compression) and hands it to the app's
// callback, which launches it; the picked image comes back to the app as the result's Uri.
package picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function1;

import provider.ImageSource;

public final class ImagePicker {
    public static final String EXTRA_CROP = "extra.crop";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    public static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";

    public final Activity activity;
    public boolean crop;
    public ImageSource imageSource = ImageSource.GALLERY;
    public int maxWidth;
    public int maxHeight;
    public long maxSize;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void start(Function1<? super Intent, ?> onIntent) {
        Intent intent;
        if (imageSource == ImageSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        // The system camera and gallery ignore these extras, so no crop or size limit is applied,
        // unlike the library's own picker.
        intent.putExtra(EXTRA_CROP, crop);
        intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
        intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
        intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
        onIntent.invoke(intent);
    }
}
