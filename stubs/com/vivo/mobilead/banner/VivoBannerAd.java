// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a banner, requested when made.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd extends StandIn.Ad<BannerAdParams, IAdListener> {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        super(activity, params, listener);
        request(() -> {
            adView = StandIn.placeholder(new FrameLayout(activity), params.posId, 0xFF1565C0, null);
            // Neither onAdShow nor onAdClick is called here; the SDK reports banner shows and
            // clicks.
            listener.onAdReady();
        }, () -> listener.onAdFailed(new VivoAdError(StandIn.OFFLINE_CODE, StandIn.OFFLINE)));
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        StandIn.remove(adView);
        adView = null;
    }
}
