/*
 * Handles the results of activities launched for a result on three screens, switching on kind.
 * Each result is first checked for an OK code and present data. For kind 1, the returned image Uri
 * goes to recognizeImage, which reads the file, runs text recognition behind a progress dialog and
 * hands success to ResultCallback. For the speech kinds, the first recognized phrase is either
 * added to the voice chat as the user's message and translated on a new thread, or put into the
 * voice screen's source box and translated there.
 */
package app.callbacks;

import activityresult.ActivityResultCallback;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.ChatMessage;
import app.ads.ConsumerForwarder;
import app.ads.ResultCallback;
import app.ads.SwitchRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import dialogs.AlertDialogWrapper;
import dialogs.DialogBuilder;
import activityresult.ActivityResult;
import network.NetworkUtils;
import recognition.RecognizedText;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Result of an activity started for a result, by kind: 1 the camera picker's photo (its text is
 * recognized into the camera screen's source box), 4 the speech recognizer on the voice chat
 * screen, 5 the speech recognizer on the voice translate screen. A cancelled result changes nothing.
 */
public final class RecognitionResultCallback implements ActivityResultCallback {
    /**
     * Chooses both the branch and the type that activity is cast to, so the two must match. For
     * example, kind 4 with anything but a VoiceChatTranslateActivity throws ClassCastException.
     */
    public final int kind;
    public final Object activity;

    public RecognitionResultCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.data;
        // A cancelled activity or one that returned no intent ends here, before any cast or
        // dialog.
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (kind == 1) {
            Uri uri = data.getData();
            // A result without a Uri shows no dialog and does nothing.
            if (uri != null) {
                recognizeImage((CameraTranslateActivity) activity, uri);
            }
            return;
        }
        // The recognizer's best guess comes first.
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // A missing, empty or whitespace-only result list is ignored, so no blank chat message or
        // translation request is made.
        if (results == null || results.isEmpty() || results.get(0).trim().isEmpty()) {
            return;
        }
        String text = results.get(0);
        // Every kind other than 1 and 4 takes the default branch, so kind 5 and any unknown kind
        // are treated as the voice translate screen.
        switch (kind) {
            case 4: {
                VoiceChatTranslateActivity voiceChat = (VoiceChatTranslateActivity) activity;
                // The spoken message is added before the network check, so it appears even when
                // the device is offline.
                voiceChat.adapter.addMessage(new ChatMessage(text, true));
                if (NetworkUtils.isNetworkAvailable(voiceChat)) {
                    // The trimmed text is handed on to a new thread, keeping the work off the main
                    // thread.
                    new Thread(new SwitchRunnable(text.trim(), 4, voiceChat)).start();
                } else {
                    Toast.makeText(voiceChat, voiceChat.getString(R.string.turn_on_internet), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                VoiceTranslateActivity voice = (VoiceTranslateActivity) activity;
                // The box gets the text as spoken, while the request uses the trimmed text.
                // Offline, the text is only shown, with no toast, unlike the chat screen.
                voice.sourceText.setText(text);
                if (NetworkUtils.isNetworkAvailable(voice)) {
                    voice.translateText(text.trim());
                }
                return;
            }
        }
    }

    /**
     * Shows a progress dialog while the photo's text is recognized; the recognized text goes into
     * the source box through ResultCallback mode 0, which also closes the dialog.
     */
    private static void recognizeImage(CameraTranslateActivity camera, Uri uri) {
        LinearLayout layout = new LinearLayout(camera);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(30, 30, 30, 30);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(camera);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, 30, 0);
        TextView message = new TextView(camera);
        message.setText(camera.getString(R.string.progress_image));
        layout.addView(progressBar);
        layout.addView(message);
        DialogBuilder builder = new DialogBuilder(camera);
        // Cancelable, so the user can close the dialog while recognition keeps running.
        builder.params.cancelable = true;
        builder.params.view = layout;
        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        try {
            InputImage image = InputImage.fromFilePath(camera, uri);
            // The default options recognize Latin script.
            Task<RecognizedText> task = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image);
            // Success is delivered on the main thread, where ResultCallback can touch views.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsumerForwarder(1, new ResultCallback(dialog, 0, camera)));
            // Without an executor the failure listener also runs on the main thread; it only
            // closes the dialog, leaving the source box unchanged.
            task.addOnFailureListener(e -> dialog.dismiss());
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }
}
