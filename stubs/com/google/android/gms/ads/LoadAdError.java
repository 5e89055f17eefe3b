// Stand-in for Google Mobile Ads' LoadAdError: the error every load gets here, where no ad service
// is rebuilt.
package com.google.android.gms.ads;

public class LoadAdError {
}
