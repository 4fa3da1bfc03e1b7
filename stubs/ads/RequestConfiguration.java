// Stand-in for Google Mobile Ads' RequestConfiguration (child-directed and under-age tags, content
// rating, test device ids, personalization state).
package ads;

import java.util.List;

public final class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final PublisherPrivacyPersonalizationState treatment;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String maxAdContentRating, List testDeviceIds,
            PublisherPrivacyPersonalizationState treatment) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.treatment = treatment;
    }
}
