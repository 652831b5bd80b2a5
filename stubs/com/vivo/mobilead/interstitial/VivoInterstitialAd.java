// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): an ordinary full-screen interstitial.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd extends StandIn.Ad<InterstitialAdParams, IAdListener> {
    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity, params, listener);
    }

    public void load() {
        request(listener::onAdReady, () -> listener.onAdFailed(new VivoAdError(StandIn.OFFLINE_CODE, StandIn.OFFLINE)));
    }

    public void showAd() {
        // Taps on the placeholder never call onAdClick here; the SDK calls it when the ad is
        // clicked.
        StandIn.overlay(activity, StandIn.placeholder(new FrameLayout(activity), params.posId, 0xFF6A1B9A, close -> {
            StandIn.remove((View) close.getParent());
            listener.onAdClosed();
        }), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        listener.onAdShow();
    }
}
