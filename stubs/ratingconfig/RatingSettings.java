// Stand-in for the app-rating dialog library's DialogOptions: what the rating dialog does.
package ratingconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ratingvalues.RatingThreshold;
import ratingvalues.ReviewText;

public final class RatingSettings {
    public ReviewText reviewText;
    public boolean useGoogleInAppReview;
    public Function1<Boolean, Unit> reviewListener;
    public RatingThreshold ratingThreshold = RatingThreshold.THREE;
}
