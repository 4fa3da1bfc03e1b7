// Stand-in for Google Mobile Ads' internal mediation adapter creator that the ad loader builder
// takes.
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {
}
