// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: no ad service is rebuilt here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
