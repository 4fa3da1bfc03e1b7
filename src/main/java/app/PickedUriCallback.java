package app;

import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recognition.RecognizedText;
import recognition.TextBlock;
import recognition.TextLine;

/**
 * Image screen glue, by kind: 0 gets the image picker's intent and launches it on the screen's
 * document launcher, 1 gets the recognized text of the picked image, closes the progress dialog
 * and puts the text into the source box (one line per recognized line).
 */
public final class PickedUriCallback implements Function1<Object, Unit> {
    public final ImageTranslateActivity activity;
    public final int kind;

    public PickedUriCallback(ImageTranslateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any kind other than 0 is handled as a recognition result.
        if (kind == 0) {
            activity.documentLauncher.launch((Intent) obj);
            return Unit.INSTANCE;
        }
        activity.dialog.dismiss();
        StringBuilder builder = new StringBuilder();
        for (TextBlock block : ((RecognizedText) obj).blocks) {
            for (TextLine line : block.lines) {
                // Newlines inside a line become spaces, so each recognized line is one output
                // line; a null text gives an empty line.
                builder.append(line.text == null ? "" : line.text.replace("\n", " "));
                builder.append("\n");
            }
        }
        // trim drops the final newline. Example: lines "Hi" and "there" give "Hi\nthere"; nothing
        // recognized leaves an empty box.
        activity.sourcetext.setText(builder.toString().trim());
        return Unit.INSTANCE;
    }
}
