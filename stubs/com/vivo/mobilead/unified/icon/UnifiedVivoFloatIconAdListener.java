// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): the floating icon's listener.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdShow();
    void onAdClose();
    void onAdClick();
    void onAdReady();
    void onAdFailed(VivoAdError error);
}
