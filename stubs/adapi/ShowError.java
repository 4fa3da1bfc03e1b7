// Stand-in for Google Mobile Ads' AdError given when full-screen content fails to show.
package adapi;

public class ShowError {
}
