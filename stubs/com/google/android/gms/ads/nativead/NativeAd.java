// Stand-in for Google Mobile Ads' NativeAd: no ad service is rebuilt here and no native ad is
// served.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
