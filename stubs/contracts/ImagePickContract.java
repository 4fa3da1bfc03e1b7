// Stand-in for AndroidX Activity's ActivityResultContracts.PickVisualMedia: a PhotoPickRequest opens
// the system photo picker (MediaStore.ACTION_PICK_IMAGES) for its media type; the result is the
// picked Uri, or null when nothing was picked.
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import contract.ActivityResultContract;
import result.PhotoPickRequest;

public class ImagePickContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // Always the photo picker; AndroidX falls back to a document picker where none exists.
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType(((PhotoPickRequest) input).mediaType.getMimeType());
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
