// Stand-in for the StartApp ad SDK: a video arrives a second after loadAd.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {}

    public static void enableAutoInterstitial() {}

    /**
     * Never fails here: onFailedToReceiveAd is never called.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ready = true;
            listener.onReceiveAd(this);
        }, 1000);
    }

    public boolean isReady() { return ready; }

    public void setVideoListener(VideoListener videoListener) { this.videoListener = videoListener; }

    /**
     * Nothing plays; completion fires before showAd returns.
     */
    public void showAd() {
        ready = false;
        videoListener.onVideoCompleted();
    }
}
