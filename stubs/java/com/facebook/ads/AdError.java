// Stand-in for the Audience Network SDK (an ad service that is not rebuilt here): only the members
// the app calls, and every ad request answers that no ad is available.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
