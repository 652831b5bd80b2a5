// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a native interstitial.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends StandIn.Ad<AdParams, UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        // Taps on the view never call onAdClick here; the SDK reports clicks.
        request(() -> listener.onAdReady(new VivoNativeExpressView(activity, params.posId, listener)),
                () -> listener.onAdFailed(new VivoAdError(StandIn.OFFLINE_CODE, StandIn.OFFLINE)));
    }
}
