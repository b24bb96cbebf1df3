// Stand-in for the Audience Network SDK (an ad service that is not rebuilt here): only the members
// the app calls, and every ad request answers that no ad is available.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
