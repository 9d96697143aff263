// Stand-in for the ad service's request (no ad service is rebuilt here): built, then handed to
// AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This Builder has no setters, unlike the real one, which offers methods such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
