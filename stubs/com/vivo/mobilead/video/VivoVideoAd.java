// Stand-in for the vivo ad SDK (see com.vivo.mobilead.StandIn): a rewarded video, whose
// placeholder plays for LENGTH_MS on the main looper's clock.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;

public class VivoVideoAd extends StandIn.Ad<VideoAdParams, VideoAdListener> {
    public static final long LENGTH_MS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean completed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        // onVideoCached is never called here, while the SDK reports when the video has been
        // cached.
        request(listener::onAdLoad, () -> listener.onAdFailed(StandIn.OFFLINE));
    }

    public void showAd(Activity activity) {
        long start = SystemClock.uptimeMillis();
        Runnable completion = () -> {
            completed = true;
            listener.onVideoCompletion();
        };
        StandIn.overlay(activity, StandIn.placeholder(new FrameLayout(activity), params.posId, Color.BLACK, close -> {
            StandIn.remove((View) close.getParent());
            handler.removeCallbacks(completion);
            if (completed) {
                listener.onVideoCloseAfterComplete();
            } else {
                listener.onVideoClose((int) (SystemClock.uptimeMillis() - start));
            }
        }), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        handler.postDelayed(completion, LENGTH_MS);
        listener.onVideoStart();
    }
}
