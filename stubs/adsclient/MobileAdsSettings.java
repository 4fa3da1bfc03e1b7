// Stand-in for Google Mobile Ads' internal settings holder (the process-wide request configuration
// and the ads service, which MobileAds.initialize starts).
package adsclient;

import java.util.ArrayList;

import ads.PublisherPrivacyPersonalizationState;
import ads.RequestConfiguration;

public final class MobileAdsSettings {
    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object lock = new Object();
    public RequestConfiguration requestConfiguration =
            new RequestConfiguration(-1, -1, null, new ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT);
    public MobileAdsService service;

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }
}
