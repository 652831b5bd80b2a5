// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a small icon floating over the game.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd extends StandIn.Ad<AdParams, UnifiedVivoFloatIconAdListener> {
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        request(listener::onAdReady, () -> listener.onAdFailed(new VivoAdError(StandIn.OFFLINE_CODE, StandIn.OFFLINE)));
    }

    public void showAd(Activity activity) {
        // Taps never call onAdClick here, unlike the SDK, which reports clicks on the icon.
        icon = StandIn.placeholder(new FrameLayout(activity), params.posId, 0xFFE65100, null);
        StandIn.overlay(activity, icon, 160, Gravity.END | Gravity.CENTER_VERTICAL);
        listener.onAdShow();
    }

    public void destroy() {
        StandIn.remove(icon);
        icon = null;
    }
}
