// Stand-in for the vivo ad SDK, which no registry serves and whose ad server can't be reached
// here. Every request fills with a placeholder ad while the device has a connected network and
// fails with none; listeners are called at once, on the calling thread. This class holds what the
// stand-in's ads share.
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    public static final int OFFLINE_CODE = 402;
    public static final String OFFLINE = "no network";

    public static class Params {
        public final String posId;

        protected Params(String posId) {
            this.posId = posId;
        }
    }

    public static class Builder<P extends Params> {
        protected final P params;

        protected Builder(P params) {
            this.params = params;
        }

        public P build() {
            return params;
        }
    }

    /** An ad of the stand-in: what it was made with, and the one request rule. */
    public abstract static class Ad<P extends Params, L> {
        protected final Activity activity;
        protected final P params;
        protected final L listener;

        protected Ad(Activity activity, P params, L listener) {
            this.activity = activity;
            this.params = params;
            this.listener = listener;
        }

        protected void request(Runnable fill, Runnable fail) {
            (online(activity) ? fill : fail).run();
        }
    }

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Makes frame a solid placeholder showing the position id, with a close button when close is given. */
    public static <V extends FrameLayout> V placeholder(V frame, String posId, int color, View.OnClickListener close) {
        frame.setBackgroundColor(color);
        TextView text = new TextView(frame.getContext());
        text.setText(posId);
        text.setTextColor(Color.WHITE);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (close != null) {
            Button button = new Button(frame.getContext());
            button.setText("关闭");
            button.setOnClickListener(close);
            frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    public static void overlay(Activity activity, View view, int size, int gravity) {
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, gravity));
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
