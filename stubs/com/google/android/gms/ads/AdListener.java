// Stand-in for the ad service's AdListener: the real SDK is not served here, and no ad service runs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
