// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): only a field's type.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
