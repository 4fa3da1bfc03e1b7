/*
 * Speaks the text translate screen's source or target text once its text-to-speech engine finishes
 * initializing. Variant 0 uses sourceTts, AppConfig.sourceLanguageCode and the source edit text.
 * Any other variant uses targetTts, AppConfig.targetLanguageCode and the target text view. After a
 * successful init, the activity's showAdIfDue runs whether or not the language is available.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

public final class TextTranslateTtsInitListener implements TextToSpeech.OnInitListener {
    public final int variant;
    public final TextTranslateActivity activity;

    /**
     * Variant 0 selects the source side; any other value selects the target side.
     */
    public TextTranslateTtsInitListener(TextTranslateActivity textTranslateActivity, int variant) {
        this.variant = variant;
        this.activity = textTranslateActivity;
    }

    @Override
    public final void onInit(int status) {
        int variant = this.variant;
        TextTranslateActivity textTranslateActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
                // On failure only an error is logged and showAdIfDue is not called.
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech = textTranslateActivity.sourceTts;
                    Intrinsics.checkNotNull(textToSpeech);
                    // The language code becomes a Locale, and the result of setLanguage is checked
                    // against the unsupported and missing-data codes.
                    int language = textToSpeech.setLanguage(new Locale(AppConfig.sourceLanguageCode));
                    // A missing or unsupported language: then nothing is spoken, but showAdIfDue
                    // still runs.
                    if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
                        // sourcetext must be initialized by now; otherwise an
                        // uninitialized-property exception is thrown before anything is spoken or
                        // showAdIfDue runs.
                        EditText editText = textTranslateActivity.sourcetext;
                        if (editText != null) {
                            // The text is read when init completes, so it is whatever the field
                            // holds at that moment.
                            String spokenText = editText.getText().toString();
                            TextToSpeech speakingTts = textTranslateActivity.sourceTts;
                            Intrinsics.checkNotNull(speakingTts);
                            // This replaces anything already playing; the activity hash code serves
                            // as the utterance id.
                            speakingTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, "" + textTranslateActivity.hashCode());
                            textTranslateActivity.showAdIfDue();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                        throw null;
                    }
                    textTranslateActivity.showAdIfDue();
                    return;
                }
                Log.e("TTS", "Initialization Failed!");
                return;
            default:
                Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech = textTranslateActivity.targetTts;
                    Intrinsics.checkNotNull(textToSpeech);
                    int language = textToSpeech.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // -2 and -1 are TextToSpeech.LANG_NOT_SUPPORTED and LANG_MISSING_DATA, the
                    // same test as in the source branch.
                    if (language != -2 && language != -1) {
                        TextView textView = textTranslateActivity.targettext;
                        if (textView != null) {
                            String spokenText = textView.getText().toString();
                            TextToSpeech speakingTts = textTranslateActivity.targetTts;
                            Intrinsics.checkNotNull(speakingTts);
                            // Same flush mode and hash-code utterance id as the source branch,
                            // applied to the target engine.
                            speakingTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, "" + textTranslateActivity.hashCode());
                            textTranslateActivity.showAdIfDue();
                            return;
                        }
                        // Thrown when targettext is uninitialized; neither speech nor showAdIfDue
                        // happens then.
                        Intrinsics.throwUninitializedPropertyAccessException("targettext");
                        throw null;
                    }
                    textTranslateActivity.showAdIfDue();
                    return;
                }
                Log.e("TTS", "Initialization Failed!");
                return;
        }
    }
}
