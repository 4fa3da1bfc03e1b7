// Stand-in for the app-rating dialog library's RateButton (no screen of the app uses one).
package rating;

public final class RatingButton {
}
