package app.ads;

import A5.Consumer;
import C2.ResultListener;
import R2.Checks;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;

/**
 * Passes a result straight to the wrapped consumer; all three variants behave the same.
 */
public final class ConsumerForwarder implements ResultListener {
    public final int variant;
    public final Consumer handler;

    public ConsumerForwarder(int variant, Consumer consumer) {
        this.variant = variant;
        this.handler = consumer;
    }

    @Override
    public final void onResult(Object obj) {
        int variant = this.variant;
        Consumer consumer = this.handler;
        switch (variant) {
            case 0:
                Checks.checkNotNullParameter(consumer, "$tmp0");
                consumer.apply(obj);
                return;
            case 1:
                int modeDefault = CameraTranslateActivity.MODE_DEFAULT;
                Checks.checkNotNullParameter(consumer, "$tmp0");
                consumer.apply(obj);
                return;
            default:
                int defaultValue = ImageTranslateActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(consumer, "$tmp0");
                consumer.apply(obj);
                return;
        }
    }
}
