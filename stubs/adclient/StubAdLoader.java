// Stand-in for Google Mobile Ads' internal fallback ad loader, used when no loader can be built:
// it loads nothing.
package adclient;

public final class StubAdLoader {
    public StubAdLoader(StubAdLoaderDelegate delegate) {
    }
}
