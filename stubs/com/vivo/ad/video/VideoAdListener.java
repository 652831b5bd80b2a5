// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): the rewarded video's listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();
    void onVideoCached();
    void onVideoStart();
    void onVideoCompletion();
    void onVideoError(String error);
    void onVideoClose(int position);
    void onVideoCloseAfterComplete();
    void onFrequency();
    void onNetError(String error);
    void onAdFailed(String reason);
    void onRequestLimit();
    void onRewardVerify();
}
