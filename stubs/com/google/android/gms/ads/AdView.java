// Stand-in for the ad service's banner (no ad service is rebuilt here): a plain View that a layout
// holds; loadAd reaches no network and the banner stays blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Ad attributes in attrs are ignored here, whereas the real AdView reads its ad size and ad
     * unit id from them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
