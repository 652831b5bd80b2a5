/*
 * Robolectric tests of the ad calls that the game script reaches. Each test clears VIVOADSDK's
 * static state, builds a fresh AppActivity and calls one VIVOADSDK method. It then checks the
 * content frame, clicks the ad's close button and reads the log or the latest toast. Requests
 * succeed while the shadow ConnectivityManager reports a connected network, and goOffline makes
 * them fail. Main-looper time is advanced by hand so that the video's completion and any posted
 * script events run.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VivoVideoAd;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Gravity.BOTTOM (0x50) OR Gravity.CENTER (0x11) gives 0x51. That equals BOTTOM |
     * CENTER_HORIZONTAL, because BOTTOM's bits already cover CENTER_VERTICAL's.
     */
    private static final int BOTTOM_CENTRE = Gravity.BOTTOM | Gravity.CENTER;
    private AppActivity activity;
    private FrameLayout content;

    @Before
    public void start() {
        // These statics can outlive a test. Resetting them stops one test's banner, icon or
        // playing flag from leaking into the next.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        VIVOADSDK.isPlaying = false;
        // setup() drives create, start, resume and visible, so AppActivity.onCreate has built its
        // VIVOADSDK before the test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // android.R.id.content is the frame that addContentView appends to, so overlaid ads appear
        // as its children.
        content = activity.findViewById(android.R.id.content);
    }

    private void goOffline() {
        // A null active network makes StandIn.online false, so every later request in the test
        // takes its failure path.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Searches depth-first and returns the first Button, which may be the view itself, or null if
     * the tree has none. Each ad view holds at most one Button: its close button.
     */
    private static Button closeButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = closeButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    private View lastAd() {
        // addContentView appends, so the newest overlay is the last child. On an empty frame this
        // is getChildAt(-1), which returns null.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static int gravity(View view) {
        // Throws ClassCastException when the view's params are not FrameLayout params.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    private static List<String> logs(String tag) {
        // Returns the messages only, in the order they were logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsAppActivityWithBannerRootAtBottomCentre() {
        String launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName();
        assertEquals(AppActivity.class.getName(), launcher);
        // Shows that building the activity alone attached the banner root to the content frame.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        assertEquals(BOTTOM_CENTRE, gravity(VIVOADSDK.view_root_banner));
    }

    @Test
    public void bannerShowsOnlyOneAndCloses() {
        // Closing first gives an empty root whatever state came before. The second ShowBanner
        // checks that a repeated call adds no second banner.
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(BOTTOM_CENTRE, gravity(VIVOADSDK.view_root_banner));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialPlaysInCentredContainerUntilClosed() {
        // The network is connected by default, so the native request fills at once and its view is
        // in the container when the call returns.
        VIVOADSDK.showChaPing();
        FrameLayout container = VIVOADSDK.container;
        assertSame(content, container.getParent());
        assertEquals(Gravity.CENTER, gravity(container));
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertTrue(VIVOADSDK.isPlaying);
        // The view's only Button is its close button. Clicking it reports onAdClose, after which
        // the container should be empty and isPlaying cleared.
        closeButton(container).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
    }

    @Test
    public void offlineNativeInterstitialFallsBackToOrdinary() {
        goOffline();
        VIVOADSDK.showChaPing();
        // With no network, loadAd reports onAdFailed at once, so nothing enters the container. The
        // error object is expected in the log through its toString.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(logs("VIVOADSDK").stream().anyMatch(msg -> msg.startsWith("插屏:VivoAdError")));
    }

    @Test
    public void ordinaryInterstitialCoversContentUntilClosed() {
        // Counted first because the content frame already holds the banner root and possibly other
        // views.
        int before = content.getChildCount();
        VIVOADSDK.showChaPing2();
        View ad = lastAd();
        assertEquals(before + 1, content.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
        // The close button removes its own frame from the parent, so the count returns to before.
        closeButton(ad).performClick();
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void iconShowsOnlyOneAndCloses() {
        VIVOADSDK.CloseIcon();
        int before = content.getChildCount();
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        // A count of before + 1 after two calls shows that the second call added nothing.
        assertEquals(before + 1, content.getChildCount());
        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void videoClosedAfterItsEndSendsReward() {
        VIVOADSDK.ShowVideo();
        // Moves the paused main looper's clock 15000 ms ahead, which runs the completion that
        // showAd posted, so the close that follows counts as after the end.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.LENGTH_MS));
        closeButton(lastAd()).performClick();
        // The reward event goes through runOnGLThread, which posts to the main looper, so it is
        // logged only after this idle.
        shadowOf(getMainLooper()).idle();
        // Exact list equality, so an extra or repeated event also fails the test.
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void videoClosedBeforeItsEndSendsNothing() {
        VIVOADSDK.ShowVideo();
        // Closing first removes the pending completion, so advancing the clock afterwards runs
        // nothing and no event is logged.
        closeButton(lastAd()).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VivoVideoAd.LENGTH_MS));
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void offlineVideoShowsToast() {
        goOffline();
        VIVOADSDK.ShowVideo();
        // Reads the toast raised by the failed video load.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }
}
