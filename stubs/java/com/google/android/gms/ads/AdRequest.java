// Stand-in for the AdMob SDK (an ad service that is not rebuilt here): only the members the app
// calls, and every ad request answers that no ad is available.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
