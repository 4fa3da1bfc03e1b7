// Stand-in for Google Mobile Ads' internal fallback ad loader's delegate.
package adclient;

public final class StubAdLoaderDelegate {
}
