// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): an interstitial's request.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.StandIn;

public class InterstitialAdParams extends StandIn.Params {
    InterstitialAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends StandIn.Builder<InterstitialAdParams> {
        public Builder(String posId) {
            super(new InterstitialAdParams(posId));
        }
    }
}
