// Stand-in for Google Mobile Ads' AdView (banner): a plain placeholder of its ad size that shows
// the word "Ad" once a request has loaded (on the main thread).
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

public final class BannerAdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    public boolean paused;
    public boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        // Unlike the real AdView, which fetches an ad from the network, this stub ignores the
        // request and shows a gray "Ad" text on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                setBackgroundColor(Color.LTGRAY);
                setText("Ad");
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
