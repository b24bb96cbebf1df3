// Stand-in for the AdMob SDK (an ad service that is not rebuilt here): only the members the app
// calls, and every ad request answers that no ad is available.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
