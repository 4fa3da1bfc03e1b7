// Stand-in for Google Mobile Ads' LoadAdError. The stand-in ad service never fails a load, so
// nothing creates one.
package com.google.android.gms.ads;

public class LoadAdError {
}
