// Stand-in for the app-rating dialog library's store-rating text: shown after a good rating.
package ratingvalues;

public final class ReviewText {
    public final String text;

    public ReviewText(String text) {
        this.text = text;
    }
}
