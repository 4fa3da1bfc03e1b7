package app;

import activityresult.ActivityResultCallback;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;

import android.net.Uri;

import com.google.android.gms.tasks.FailureListener;

/**
 * Image screen callbacks, by kind: 0 the photo picker's result and 1 the image picker's result (the
 * picked image's Uri, or null when nothing was picked), 2 a failed text recognition.
 */
public final class ImageResultCallback implements ActivityResultCallback, FailureListener {
    public final ImageTranslateActivity activity;
    /**
     * kind is kept but never read; which interface method is called decides the behavior.
     */
    public final int kind;

    public ImageResultCallback(ImageTranslateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Null means the picker closed without a choice; nothing happens and no dialog is opened.
        if (result != null) {
            activity.translateImage((Uri) result);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
        // The progress dialog shown by translateImage is closed, leaving the source box as it was.
        activity.dialog.dismiss();
    }
}
