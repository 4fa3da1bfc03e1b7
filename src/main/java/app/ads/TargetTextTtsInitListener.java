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

/**
 * TextToSpeech init callback whose kind picks the host activity: 0 camera, 1 image, any other
 * value voice.
 */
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
                final VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.host;
                int initialMode = VoiceTranslateActivity.initialMode;
                Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
                // Any other status only logs and shows no ad.
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech = voiceTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech);
                    final int language = textToSpeech.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // A missing or unsupported language: in both cases nothing is spoken, but the
                    // ad counter still runs.
                    if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
                        final TextView targetText = voiceTranslateActivity.targetText;
                        if (targetText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String string = targetText.getText().toString();
                        final StringBuilder sb = new StringBuilder();
                        sb.append("");
                        // The activity's hash code becomes the utterance id, so every utterance
                        // from one activity shares an id.
                        sb.append(voiceTranslateActivity.hashCode());
                        final String string2 = sb.toString();
                        final TextToSpeech textToSpeech2 = voiceTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech2);
                        // This drops anything already queued.
                        textToSpeech2.speak(string, TextToSpeech.QUEUE_FLUSH, null, string2);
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
                int default_VALUE = ImageTranslateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imageTranslateActivity, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech3 = imageTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech3);
                    final int language2 = textToSpeech3.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // Same rule as the voice case: unsupported or missing language skips speech
                    // but still calls maybeShowAd.
                    if (language2 != -2 && language2 != -1) {
                        final TextView targetText2 = imageTranslateActivity.targettext;
                        if (targetText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String string3 = targetText2.getText().toString();
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("");
                        sb2.append(imageTranslateActivity.hashCode());
                        final String string4 = sb2.toString();
                        final TextToSpeech textToSpeech4 = imageTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech4);
                        textToSpeech4.speak(string3, TextToSpeech.QUEUE_FLUSH, null, string4);
                        imageTranslateActivity.maybeShowAd();
                    }
                    else {
                        imageTranslateActivity.maybeShowAd();
                    }
                }
                else {
                    Log.e("TTS", "Initialization Failed!");
                }
                return;
            }
            case 0: {
                final CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.host;
                int n = CameraTranslateActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
                if (status == TextToSpeech.SUCCESS) {
                    final TextToSpeech textToSpeech5 = cameraTranslateActivity.textToSpeech;
                    Intrinsics.checkNotNull(textToSpeech5);
                    final int language3 = textToSpeech5.setLanguage(new Locale(AppConfig.targetLanguageCode));
                    // Same flow as the image case, using the camera activity's fields.
                    if (language3 != -2 && language3 != -1) {
                        final TextView targetText3 = cameraTranslateActivity.targettext;
                        if (targetText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targettext");
                            throw null;
                        }
                        final String string5 = targetText3.getText().toString();
                        final StringBuilder sb3 = new StringBuilder();
                        sb3.append("");
                        sb3.append(cameraTranslateActivity.hashCode());
                        final String string6 = sb3.toString();
                        final TextToSpeech textToSpeech6 = cameraTranslateActivity.textToSpeech;
                        Intrinsics.checkNotNull(textToSpeech6);
                        textToSpeech6.speak(string5, TextToSpeech.QUEUE_FLUSH, null, string6);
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
