/*
 * Handles text-to-speech engine start-up for three translator screens. Once the engine reports its
 * status, the listener switches on kind to the captured activity, sets the engine language from
 * AppConfig.targetLanguageCode and speaks that activity's translated text. Kind 0 serves the
 * camera screen, kind 1 the image screen and any other value the voice screen. After a successful
 * start the ad step runs whether or not the language is usable, while a failed start is only
 * logged.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import compat.AppCompatActivityBase;

import java.util.Locale;

public final class TargetTextTtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final AppCompatActivityBase host;

    public TargetTextTtsInitListener(AppCompatActivityBase host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onInit(final int status) {
        switch (this.kind) {
            default: {
                // Any kind other than 0 and 1 lands here, so host must then be a
                // VoiceTranslateActivity or the cast fails.
                final VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.host;
                Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
                // Any other status only logs and shows no ad.
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech = voiceTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech);
                    // The Locale is built from the bare language code, for example "fi" gives new
                    // Locale("fi"). setLanguage returns a negative result when that language
                    // cannot be used.
                    final int language = textToSpeech.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // A missing or unsupported language: in both cases nothing is spoken, but the
                    // ad counter still runs.
                    if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
                        final TextView targetText = voiceTranslateActivity.targetText;
                        // targetText is late-initialised, so if it has not been set the access
                        // fails with UninitializedPropertyAccessException before anything is
                        // spoken or the ad counter runs.
                        if (targetText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String spokenText = targetText.getText().toString();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(voiceTranslateActivity.hashCode());
                        // The utterance id is the activity's hash code written in decimal, so
                        // every utterance from the same activity instance shares one id.
                        final String utteranceId = sb.toString();
                        final TextToSpeech speakingTts = voiceTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(speakingTts);
                        // This drops anything already queued.
                        speakingTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                        // The voice screen calls handleAdCounter at the points where the camera
                        // and image screens call maybeShowAd.
                        voiceTranslateActivity.handleAdCounter();
                    }
                    else {
                        voiceTranslateActivity.handleAdCounter();
                    }
                }
                else {
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            }
            case 1: {
                final ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.host;
                Intrinsics.checkNotNullParameter(imageTranslateActivity, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech = imageTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech);
                    final int language = textToSpeech.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // -2 and -1 are the LANG_NOT_SUPPORTED and LANG_MISSING_DATA results that the
                    // voice branch checks by name. Either one skips speaking but still calls
                    // maybeShowAd.
                    if (language != -2 && language != -1) {
                        final TextView targetText = imageTranslateActivity.targettext;
                        if (targetText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String spokenText = targetText.getText().toString();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(imageTranslateActivity.hashCode());
                        final String utteranceId = sb.toString();
                        final TextToSpeech speakingTts = imageTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(speakingTts);
                        speakingTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                        imageTranslateActivity.maybeShowAd();
                    }
                    else {
                        imageTranslateActivity.maybeShowAd();
                    }
                }
                else {
                    // A failed engine start reaches neither speak nor maybeShowAd.
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            }
            case 0: {
                final CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.host;
                Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech = cameraTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech);
                    final int language = textToSpeech.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // The checks and order are the same as kind 1: speak is called first and
                    // maybeShowAd right after. Speech has only been queued at that point, not
                    // finished, when the ad step runs.
                    if (language != -2 && language != -1) {
                        final TextView targetText = cameraTranslateActivity.targettext;
                        if (targetText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String spokenText = targetText.getText().toString();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(cameraTranslateActivity.hashCode());
                        final String utteranceId = sb.toString();
                        final TextToSpeech speakingTts = cameraTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(speakingTts);
                        speakingTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                        cameraTranslateActivity.maybeShowAd();
                    }
                    else {
                        cameraTranslateActivity.maybeShowAd();
                    }
                }
                else {
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            }
        }
    }
}
