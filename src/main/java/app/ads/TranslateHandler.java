/*
 * Delivers work posted to one looper to a single owner chosen at construction by kind. Kinds 0 to
 * 5 belong to the translate screens: message code 0 reads the shared static
 * AppConfig.translatedText, and code 1 shows the TranlateFaider string. The single-result screens
 * (0, 1, 3, 5) show the text and save it through adp, and the chat screens (2, 4) append a
 * ChatMessage. Kind 6 forwards dialog clicks and dismissals, and every other kind sends
 * CodecInputRequest work to an enqueuer's MediaCodec and then returns the request to a shared
 * pool.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.TextChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.CodecInputRequest;
import com.google.android.gms.internal.ads.AsyncCodecInputEnqueuer;
import com.google.android.gms.internal.ads.DeviceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * The owner is kept as a plain Object and cast on every message, so a kind that does not match the
 * owner's type fails with ClassCastException only when a message is handled, not at construction.
 */
public final class TranslateHandler extends Handler {

    /**
     * Fixed for the handler's life: 0 to 6 select a screen or the dialog, and any other value
     * falls to the codec branch.
     */
    public final int kind;
    /**
     * Holds a screen activity, a WeakReference to a dialog, or an enqueuer, depending on kind.
     */
    public final Object owner;

    /**
     * Takes no looper, so the no-argument Handler constructor binds to the calling thread's Looper
     * and throws if that thread has none.
     */
    public TranslateHandler(DialogInterface dialog) {
        super();
        this.kind = 6;
        // A weak reference lets the dialog be collected while messages are still queued; get()
        // then yields null and the click listener receives a null dialog.
        this.owner = new WeakReference<>(dialog);
    }

    /**
     * The caller must pass an owner whose type matches kind: 0 camera, 1 image, 2 text chat, 3
     * text, 4 voice chat, 5 voice, 6 a WeakReference to a dialog, anything else a AsyncCodecInputEnqueuer enqueuer.
     */
    public TranslateHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {

        // Each kind ends with its own return, so no branch runs into the next one.
        switch (kind) {
            case 0:
                switch (message.what) {
                    // Success code: the sender must have stored the result in
                    // AppConfig.translatedText first, because the message itself carries no text.
                    case 0:
                        ((CameraTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        // TextUtils.isEmpty treats null and "" alike, and either shows the
                        // TranlateFaider string and saves nothing. Otherwise the text is shown and
                        // a history row is written between openDatabase and helper.close: the
                        // trimmed source from sourcetext, the trimmed translation, and the four
                        // AppConfig language fields.
                        if (TextUtils.isEmpty(AppConfig.translatedText)) {
                            ((CameraTranslateActivity) owner).targettext.setText(((CameraTranslateActivity) owner).getResources().getString(
                                    R.string.TranlateFaider));
                        } else {
                            ((CameraTranslateActivity) owner).targettext.setText(AppConfig.translatedText);
                          ((CameraTranslateActivity) owner).adp.openDatabase();

                            ((CameraTranslateActivity) owner).adp.insertTranslation(
                                            ((CameraTranslateActivity) owner).sourcetext.getText().toString().trim(),
                                    AppConfig.translatedText.trim(),
                                    AppConfig.sourceLanguage, AppConfig.targetLanguage, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);

                            ((CameraTranslateActivity) owner).adp.helper.close();
                        }
                        // Leaves the camera branch. Codes other than 0 and 1 change nothing, not
                        // even the progress bar.
                        break;
                    // Failure code: hides progress and shows the TranlateFaider string without
                    // reading AppConfig or touching the database.
                    case 1:
                        ((CameraTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        ((CameraTranslateActivity) owner).targettext.setText(((CameraTranslateActivity) owner).getResources().getString(
                                R.string.TranlateFaider));
                        break;
                }
                return;

            // Same steps as kind 0, applied to the image screen's progressBar, targettext,
            // sourcetext and adp.
            case 1:
                switch (message.what) {
                    case 0:
                        ((ImageTranslateActivity) owner).progressBar.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(AppConfig.translatedText)) {
                            ((ImageTranslateActivity) owner).targettext.setText(((ImageTranslateActivity) owner).getResources().getString(
                                    R.string.TranlateFaider));
                        } else {
                            ((ImageTranslateActivity) owner).targettext.setText(AppConfig.translatedText);
                            ((ImageTranslateActivity) owner).adp.openDatabase();

                            ((ImageTranslateActivity) owner).adp.insertTranslation(
                                            ((ImageTranslateActivity) owner).sourcetext.getText().toString().trim(),
                                    AppConfig.translatedText.trim(),
                                    AppConfig.sourceLanguage, AppConfig.targetLanguage, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);

                            ((ImageTranslateActivity) owner).adp.helper.close();
                        }
                        break;
                    case 1:
                        ((ImageTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        ((ImageTranslateActivity) owner).targettext.setText(((ImageTranslateActivity) owner).getResources().getString(
                                R.string.TranlateFaider));
                        break;
                }

                return;

            // Chat screens have no progress bar or database step. Every outcome becomes a new
            // ChatMessage built with false, followed by a scroll to the last row at getItemCount()
            // - 1; for example, after the third message the list scrolls to position 2.
            case 2:

                switch (message.what) {
                    case 0:
                        // A non-empty shared result is appended as it is, without trimming.
                        if (!TextUtils.isEmpty(AppConfig.translatedText)) {
                            String translatedText = AppConfig.translatedText;
                            ChatMessage chatMessage = new ChatMessage(translatedText, false);

                            ((TextChatTranslateActivity) owner).adapter.addMessage(chatMessage);

                            ((TextChatTranslateActivity) owner).recyclerView.scrollToPosition(((TextChatTranslateActivity) owner).adapter.getItemCount() - 1);

                        } else {
                            // An empty or null result still adds a chat row, holding the
                            // TranlateFaider string.
                            String translatedText = ((TextChatTranslateActivity) owner).getResources().getString(R.string.TranlateFaider);
                            ChatMessage chatMessage = new ChatMessage(translatedText, false);
                            ((TextChatTranslateActivity) owner).adapter.addMessage(chatMessage);
                            ((TextChatTranslateActivity) owner).recyclerView.scrollToPosition(((TextChatTranslateActivity) owner).adapter.getItemCount() - 1);
                        }
                        break;
                    // Failure code: adds the same TranlateFaider row as the empty-result case,
                    // without reading AppConfig.
                    case 1:
                        String translatedText = ((TextChatTranslateActivity) owner).getResources().getString(R.string.TranlateFaider);
                        ChatMessage chatMessage = new ChatMessage(translatedText, false);
                        ((TextChatTranslateActivity) owner).adapter.addMessage(chatMessage);
                        ((TextChatTranslateActivity) owner).recyclerView.scrollToPosition(((TextChatTranslateActivity) owner).adapter.getItemCount() - 1);
                        break;

                }

                return;

            // Same steps as kind 0, applied to the text screen.
            case 3:
                switch (message.what) {
                    case 0:
                        ((TextTranslateActivity) owner).progressBar.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(AppConfig.translatedText)) {
                            ((TextTranslateActivity) owner).targettext.setText(((TextTranslateActivity) owner).getResources().getString(
                                    R.string.TranlateFaider));
                        } else {
                            ((TextTranslateActivity) owner).targettext.setText(AppConfig.translatedText);
                           ((TextTranslateActivity) owner). adp.openDatabase();

                            ((TextTranslateActivity) owner).adp.insertTranslation(
                                            ((TextTranslateActivity) owner).sourcetext.getText().toString().trim(),
                                    AppConfig.translatedText.trim(),
                                    AppConfig.sourceLanguage, AppConfig.targetLanguage, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);

                            ((TextTranslateActivity) owner).adp.helper.close();
                        }
                        break;
                    case 1:
                        ((TextTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        ((TextTranslateActivity) owner).targettext.setText(((TextTranslateActivity) owner).getResources().getString(
                                R.string.TranlateFaider));
                        break;
                }

                return;
            // Same steps as kind 2, applied to the voice chat screen's adapter and recyclerView.
            case 4:
                switch (message.what) {
                    case 0:
                        if (!TextUtils.isEmpty(AppConfig.translatedText)) {
                            String translatedText = AppConfig.translatedText;
                            ChatMessage chatMessage = new ChatMessage(translatedText, false);

                            ((VoiceChatTranslateActivity) owner).adapter.addMessage(chatMessage);

                            ((VoiceChatTranslateActivity) owner).recyclerView.scrollToPosition(((VoiceChatTranslateActivity) owner).adapter.getItemCount() - 1);

                        } else {
                            String translatedText = ((VoiceChatTranslateActivity) owner).getResources().getString(R.string.TranlateFaider);
                            ChatMessage chatMessage = new ChatMessage(translatedText, false);
                            ((VoiceChatTranslateActivity) owner).adapter.addMessage(chatMessage);
                            ((VoiceChatTranslateActivity) owner).recyclerView.scrollToPosition(((VoiceChatTranslateActivity) owner).adapter.getItemCount() - 1);
                        }
                        break;
                    case 1:
                        String translatedText = ((VoiceChatTranslateActivity) owner).getResources().getString(R.string.TranlateFaider);
                        ChatMessage chatMessage = new ChatMessage(translatedText, false);
                        ((VoiceChatTranslateActivity) owner).adapter.addMessage(chatMessage);
                        ((VoiceChatTranslateActivity) owner).recyclerView.scrollToPosition(((VoiceChatTranslateActivity) owner).adapter.getItemCount() - 1);
                        break;

                }

                return;


            // Same steps as kind 0, applied to the voice screen, whose views are named targetText
            // and sourceText.
            case 5:
                switch (message.what) {
                    case 0:

                        ((VoiceTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(AppConfig.translatedText)) {
                            ((VoiceTranslateActivity) owner).targetText.setText(((VoiceTranslateActivity) owner).getResources().getString(
                                    R.string.TranlateFaider));
                        } else {
                            ((VoiceTranslateActivity) owner).targetText.setText(AppConfig.translatedText);

                           ((VoiceTranslateActivity) owner). adp.openDatabase();

                            ((VoiceTranslateActivity) owner).adp.insertTranslation(
                                            ((VoiceTranslateActivity) owner).sourceText.getText().toString().trim(),
                                    AppConfig.translatedText.trim(),
                                    AppConfig.sourceLanguage, AppConfig.targetLanguage, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);

                            ((VoiceTranslateActivity) owner).adp.helper.close();
                        }
                        break;
                    case 1:
                        ((VoiceTranslateActivity) owner).progressBar.setVisibility(View.GONE);
                        ((VoiceTranslateActivity) owner).targetText.setText(((VoiceTranslateActivity) owner).getResources().getString(
                                R.string.TranlateFaider));
                        break;
                }
                return;

            case 6:
                // Dialog button clicks and dismiss requests
                switch (message.what) {
                    // The three button constants are negative, so they cannot clash with the
                    // dismiss code 1. For these codes obj must be the OnClickListener, and what is
                    // passed on as the button id.
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        DialogInterface.OnClickListener listener =
                                (DialogInterface.OnClickListener) message.obj;
                        listener.onClick((DialogInterface) ((WeakReference) owner).get(),
                                message.what);
                        break;
                    // Dismisses the DialogInterface carried in obj, not the one held by the weak
                    // reference.
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        break;
                }
                return;
            // Unlike the other branches, codec failures are not thrown on this thread; they are
            // handed to DeviceUtil.recordPendingError with enqueuer.pendingRuntimeException so they
            // surface elsewhere.
            default:
              // Codec input requests; finished requests go back to the shared pool
              AsyncCodecInputEnqueuer enqueuer = (AsyncCodecInputEnqueuer) owner;
                // Stays null for codes 2, 3 and unknown codes, so only codes 0 and 1 return a
                // request to the pool.
                CodecInputRequest request = null;

                switch (message.what) {
                    case 0:
                        // Code 0: the fields are read from the pooled request before the codec
                        // call, and the buffer offset is always 0.
                        request = (CodecInputRequest) message.obj;
                        int index = request.index;
                        int size = request.size;
                        int flags = request.flags;
                        long presentationTimeUs = request.presentationTimeUs;
                        try {
                            // Only RuntimeException is caught, so a failed call still lets the
                            // request go back to the pool below.
                            enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            DeviceUtil.recordPendingError(enqueuer.pendingRuntimeException, e);
                        }
                        break;
                    case 1:
                        // Code 1: like code 0, but with the request's cryptoInfo for a secure
                        // buffer.
                        request = (CodecInputRequest) message.obj;
                        int secureIndex = request.index;
                        MediaCodec.CryptoInfo cryptoInfo = request.cryptoInfo;
                        long securePresentationTimeUs = request.presentationTimeUs;
                        int secureFlags = request.flags;
                        try {
                            // Secure queuing is serialized across every enqueuer through the
                            // shared AsyncCodecInputEnqueuer.QUEUE_SECURE_LOCK lock, unlike plain queuing.
                            synchronized (AsyncCodecInputEnqueuer.QUEUE_SECURE_LOCK) {
                                enqueuer.codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, securePresentationTimeUs, secureFlags);
                            }
                        } catch (RuntimeException e) {
                            DeviceUtil.recordPendingError(enqueuer.pendingRuntimeException, e);
                        }
                        break;
                    case 2:
                        // Code 2 makes no codec call; it only opens enqueuer.conditionVariable.
                        enqueuer.conditionVariable.open();
                        break;
                    case 3:
                        // Code 3: obj must be a Bundle, which is passed unchanged to
                        // setParameters.
                        Bundle bundle = (Bundle) message.obj;
                        try {
                            enqueuer.codec.setParameters(bundle);
                        } catch (RuntimeException e) {
                            DeviceUtil.recordPendingError(enqueuer.pendingRuntimeException, e);
                        }
                        break;
                    default:
                        // An unknown code is recorded as an error rather than thrown; for example,
                        // what 7 records an IllegalStateException with message "7".
                        DeviceUtil.recordPendingError(enqueuer.pendingRuntimeException, new IllegalStateException(String.valueOf(message.what)));
                        break;
                }
                // Runs after the codec call whether or not it failed, so the request object may be
                // reused once this handler is done with it.
                if (request != null) {
                    ArrayDeque arrayDeque = AsyncCodecInputEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL;
                    // The pool is a static ArrayDeque shared by all enqueuers, so the add is done
                    // while holding the deque's own lock.
                    synchronized (arrayDeque) {
                        arrayDeque.add(request);
                        return;
                    }
                }
                return;
        }
    }
}
