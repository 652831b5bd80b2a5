// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a banner's request.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.StandIn;

public class BannerAdParams extends StandIn.Params {
    /**
     * Unused here; the SDK re-requests banners at this interval.
     */
    public int refreshIntervalSeconds;

    BannerAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends StandIn.Builder<BannerAdParams> {
        public Builder(String posId) {
            super(new BannerAdParams(posId));
        }

        public void setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
        }
    }
}
