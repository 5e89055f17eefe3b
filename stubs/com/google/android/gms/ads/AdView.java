// Stand-in for Google Mobile Ads' AdView: no ad service is rebuilt here and no ad is served.
// A plain, empty view that takes no room; its loadAd takes the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
