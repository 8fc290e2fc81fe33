// Stand-in for Google Mobile Ads' ad request (not served here): carries nothing; AdView only
// shows a placeholder for it.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
