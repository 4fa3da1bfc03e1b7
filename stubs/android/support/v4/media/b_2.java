// Stand-in for Google Mobile Ads' internal client API factory (shrunk name); the ad loader
// builder task takes it.
package android.support.v4.media;

public final class b_2 {
}
