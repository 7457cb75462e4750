// Stand-in for the Google Mobile Ads request: the ads service is not rebuilt here. It carries
// nothing and does no network work.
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
