// Stand-in for Google Mobile Ads' LoadAdError: the error every load gets here, where no ad service
// is rebuilt.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
