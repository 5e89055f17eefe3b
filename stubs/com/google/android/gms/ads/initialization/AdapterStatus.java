// Stand-in for Google Mobile Ads' AdapterStatus: no ad service or adapter is rebuilt here.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
