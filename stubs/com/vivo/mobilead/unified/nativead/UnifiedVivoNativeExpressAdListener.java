// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): the native ad's listener.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView view);
    void onAdShow(VivoNativeExpressView view);
    void onAdFailed(VivoAdError error);
    void onAdClose(VivoNativeExpressView view);
    void onAdClick(VivoNativeExpressView view);
}
