// Stand-in for Google Mobile Ads' internal client API factory; the ad loader builder task takes it.
package adclient;

public final class ClientApiFactory {
}
