/*
 * Completes a text-to-speech request in TextHistoryActivity once its engine has initialised.
 * Variant 0 speaks the source text in the selected source language with sourceTts; any other
 * variant speaks the target text in the target language with targetTts. Whether the language is
 * usable or not, a successful init ends with maybeShowInterstitialAd, so an ad chance follows each
 * spoken or rejected request.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.R;
import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class HistoryTtsInitListener implements TextToSpeech.OnInitListener {

    /**
     * 0 for the source side; every other value for the target side.
     */
    public final int variant;
    public final TextHistoryActivity activity;
    /**
     * The view the snackbar is anchored to.
     */
    public final View view;

    public HistoryTtsInitListener(TextHistoryActivity textHistoryActivity, View view, int variant) {
        this.variant = variant;
        this.activity = textHistoryActivity;
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.view, "$view");
                // On failure only a log line is written: nothing is spoken, no message is shown and
                // no interstitial is attempted.
                if (status == TextToSpeech.SUCCESS) {
                    // The engine is read back from the activity field rather than received here,
                    // so this listener has to belong to the engine held in sourceTts.
                    TextToSpeech tts = this.activity.sourceTts;

                    Intrinsics.checkNotNull(tts);
                    // The language code is read from AppConfig at init time, so its value when
                    // init completes is the one used.
                    int result = tts.setLanguage(new Locale(AppConfig.selectedSourceLanguageCode));
                    // A missing or unsupported language: a snackbar tells the user the language
                    // cannot be spoken.
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        snackbar.SnackbarBuilder.make(this.view, this.activity.getString(R.string.tts_language_not_supported)).show();
                        this.activity.maybeShowInterstitialAd();
                    } else {
                        TextView sourceText = this.activity.sourcetext;
                        if (sourceText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                            throw null;
                        }
                        // The text is taken from the TextView now, when the engine is ready, not
                        // when speaking was requested.
                        String text = sourceText.getText().toString();
                        TextToSpeech speakingTts = this.activity.sourceTts;
                        Intrinsics.checkNotNull(speakingTts);
                        // Any pending speech is dropped. The utterance id comes from the activity's
                        // hash code.
                        speakingTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "" + activity.hashCode());
                        this.activity.maybeShowInterstitialAd();
                    }
                } else {
                    Log.e("TTS", "Initialization Failed!");
                }
                break;
            // Same flow for the target side, using targetTts, selectedTargetLanguageCode and the
            // targettext view.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.view, "$view");
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech tts = this.activity.targetTts;

                    Intrinsics.checkNotNull(tts);
                    int result = tts.setLanguage(new Locale(AppConfig.selectedTargetLanguageCode));
                    // Results other than these two, such as LANG_AVAILABLE or
                    // LANG_COUNTRY_AVAILABLE, count as usable and the text is spoken.
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        snackbar.SnackbarBuilder.make(this.view, this.activity.getString(R.string.tts_language_not_supported)).show();
                        this.activity.maybeShowInterstitialAd();
                    } else {
                        TextView targetText = this.activity.targettext;
                        if (targetText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        String text = targetText.getText().toString();
                        TextToSpeech speakingTts = this.activity.targetTts;
                        Intrinsics.checkNotNull(speakingTts);
                        speakingTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "" + activity.hashCode());
                        this.activity.maybeShowInterstitialAd();
                    }
                } else {
                    // Init failure on this side is also only logged, with the same tag and message
                    // as the source side.
                    Log.e("TTS", "Initialization Failed!");
                }
                break;
        }
    }
}
