// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a rewarded video's request.
package com.vivo.mobilead.video;

import com.vivo.mobilead.StandIn;

public class VideoAdParams extends StandIn.Params {
    VideoAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends StandIn.Builder<VideoAdParams> {
        public Builder(String posId) {
            super(new VideoAdParams(posId));
        }
    }
}
