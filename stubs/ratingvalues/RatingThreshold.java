// Stand-in for the app-rating dialog library's RatingThreshold: ratings at or above it count as good.
package ratingvalues;

public enum RatingThreshold {
    THREE(3f),
    FOUR(4f);

    public final float value;

    RatingThreshold(float value) {
        this.value = value;
    }
}
