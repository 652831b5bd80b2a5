// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a unified ad's request.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.StandIn;

public class AdParams extends StandIn.Params {
    public int videoPolicy;

    AdParams(String posId) {
        super(posId);
    }

    public static class Builder extends StandIn.Builder<AdParams> {
        public Builder(String posId) {
            super(new AdParams(posId));
        }

        public void setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
        }
    }
}
