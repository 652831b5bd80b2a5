/*
 * Wraps the vivo ad SDK for a Cocos2d-x activity behind static methods: a banner, a native
 * interstitial that falls back to a plain interstitial, a rewarded video and a floating icon. The
 * constructor must run first, because it stores the activity in a static field and builds the
 * banner host layout and banner parameters that ShowBanner and CloseBanner rely on. Each show
 * method builds a fresh SDK object, keeps it in a static field and starts a load. The SDK's
 * listener callbacks then display the ad, so a ready ad shows itself without a further call. A
 * rewarded video closed after completion is passed on through Jsni.java2JsEvent; the other ad
 * types only log their events.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * All state is static, so there is one set of ads per process, and creating a second instance
 * points every method at the newer activity.
 */
public class VIVOADSDK {

    /**
     * Assigned once in the static initializer below and attached by showNativeInterAd to each
     * native interstitial view that becomes ready, so its callbacks are what update isPlaying.
     */
    public static MediaListener mediaListener;


    private static String TAG ="VIVOADSDK";
    public static String TD_appID="YOUR_TD_APP_ID";
    public static String  appID = "YOUR_APP_ID";//应用ID
    public static String lianmengID = "YOUR_LIANMENG_ID";    //联盟ID

    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POS_ID";    //原生插屏
    public static String kaiping_posid = "YOUR_SPLASH_POS_ID";        //开屏广告位
    //原生插屏视频是否正在播放
    public static boolean isPlaying=false;

    public static boolean IS_BAIBAO=false;
    private static Cocos2dxActivity activity;

    public static String gameName = "火柴人逃亡日记6";

    public static FrameLayout container;
    public static UnifiedVivoNativeExpressAd nativeExpressAd; //原生插屏
    /**
     * Holds only the most recent view delivered by onAdReady; each new ready view replaces it.
     */
    public static VivoNativeExpressView nativeExpressView; //原生插屏
    /**
     * Replaced on every ShowVideo call; the load callback reads this field rather than a captured
     * reference.
     */
    public static VivoVideoAd mVivoVideoAd; //激励
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;  //原生图标
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POS_ID";        //原生图标id
    /**
     * Built once in initParams and reused by every ShowBanner call.
     */
    public static BannerAdParams adParams;    		//广告位参数
    public static AdParams videoAdParams;    		//广告位参数
    /**
     * Overwritten by each showChaPing2 call.
     */
    public static InterstitialAdParams.Builder builder;

    public static VivoBannerAd vivoBannerAd;
    public static VivoInterstitialAd mVivoInterstitialAd;  //插屏
    public static UnifiedVivoInterstitialAd vivoInterstitialAd; //插屏

    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static String banner_posid = "YOUR_BANNER_POS_ID";    //banner广告位
    private static String chaping_posid ="YOUR_INTERSTITIAL_POS_ID";    //插屏
    private static String video_posid = "YOUR_VIDEO_POS_ID";   //激励视频广告位ID

    private static FrameLayout viewContainer;
    private static View bannerView;
    public static FrameLayout view_root_banner;

    //初始化广告参数
    public VIVOADSDK(Cocos2dxActivity activity ) {
        // Assigning through this writes the static field, and it must be set before initParams,
        // which creates views from this activity and adds them to it.
        this.activity = activity;
        initParams();
        initChaping();
    }
    //初始化与广告相关的参数
    public static void initParams(){

        // The banner host is added here only once; ShowBanner later just swaps its child, so each
        // further initParams call adds another host to the content view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
         activity.addContentView(view_root_banner, params);

        // Reads back the params that addContentView attached, then pins the host to the bottom
        // centre with no margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        view_root_banner.setLayoutParams(layoutParams);



        // This local builder shadows the static InterstitialAdParams builder field, which this
        // method leaves untouched.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        // Passes a 20-second refresh interval to the SDK for every banner built from adParams.
        builder.setRefreshIntervalSeconds(20);
        adParams = builder.build();
    }
    public static void initChaping(){
        videoAdParams = new AdParams.Builder(chaping_posid).build();
    }
    //显示banner
    public static void ShowBanner(){
        // Destroys any earlier banner before creating one, so only one banner object is held at a
        // time.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // The listener only logs failures; display does not wait for onAdReady but uses the view
        // returned right after construction.
        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdClosed() {
            }

        });
        // If the SDK returns no view yet, the host keeps its current children and nothing new is
        // attached.
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            // Clearing first keeps a single banner view in the host across repeated calls; the
            // params below repeat the bottom-centre layout set in initParams.
            view_root_banner.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            view_root_banner.setLayoutParams(layoutParams);
            view_root_banner.addView(adView);
        }
    }

    //关闭banner
    public static void  CloseBanner(){
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // The host view is cleared whether or not a banner exists, so this can be called before
        // ShowBanner.
        view_root_banner.removeAllViews();
    }

    //原生插屏
    public static void showNativeInterAd() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        // Each call replaces the previous container with a new centred one on the content view.
        // The listener below always reads the static field, so its callbacks act on the most
        // recent container.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        activity.addContentView(container, params);
        // Loading is asynchronous: the container is already attached before loadAd, and the ad
        // view is inserted only once onAdReady delivers it.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告加载成功","原生2 onAdReady................");
                if (vivoNativeExpressView != null) {
                    // The view is stored and given the shared mediaListener, so its video play and
                    // pause events update isPlaying.
                    nativeExpressView = vivoNativeExpressView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clearing first means a second ready callback replaces the view instead of
                    // stacking it on the first.
                    container.removeAllViews();
                    container.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告曝光","原生2 onAdShow................");

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败","原生2 onAdFailed................"+vivoAdError.toString());
                // Any native load failure falls back to a plain interstitial from chaping_posid,
                // and the empty container stays attached.
                showChaPing2();
            }
            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被关闭","原生2 onAdClose................");
                // Only the ad view is removed. The container itself stays attached to the content
                // view until the next call replaces it.
                container.removeAllViews();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被点击","原生2 onAdClick................");
            }
        });
        nativeExpressAd.loadAd();
    }

    //普通插屏
    public static void showChaPing2() {
        // Each call builds a new parameter builder and ad, replacing the earlier ones in the
        // static fields.
        builder = new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"插屏:onAdReady");
                // Shows as soon as loaded; the check reads the field, so if a later call has
                // already replaced it, the newer ad is the one shown.
                if(mVivoInterstitialAd!=null){
                    mVivoInterstitialAd.showAd();
                }
            }
            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }
            @Override
            public void onAdClick() {

            }
            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                // A failure here only logs; there is no further fallback after the plain
                // interstitial.
                Log.i(TAG,"插屏:"+vivoAdError.toString());
            }
            @Override
            public void onAdClosed() {

            }
        });
        mVivoInterstitialAd.load();
    }


    //显示插屏
    public static void showChaPing(){
            // Delegates to the native path, which itself falls back to showChaPing2 when loading
            // fails.
            showNativeInterAd();
    }
    //显示视频
    public static void ShowVideo() {

        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        // A loaded ad is shown at once from onAdLoad, so one ShowVideo call both loads and
        // displays.
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    // This branch shows the same no-ad toast as onAdFailed below.
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG,"onVideoCached");
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG,"onVideoError"+s);
            }

            @Override
            public void onVideoClose(int i) {
                Log.d(TAG,"onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG,"onVideoCloseAfterComplete-------------");
                // Only a video closed after completion sends playADSuccess through Jsni; an early
                // close through onVideoClose sends nothing, and onRewardVerify only logs.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onFrequency() {
                Log.v(TAG,"onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG,"onNetError"+s);
            }
            @Override
            public void onAdFailed(String s) {
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed"+s);
            }
            @Override
            public void onRequestLimit() {
                Log.v(TAG,"onRequestLimit");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG,"onRewardVerify");
            }

        });
        mVivoVideoAd.loadAd();
    }

    //显示icon图标
    public static void showIcon(){
        // Destroys any previous icon first, so only the new icon is loading before the old one can
        // show again.
        CloseIcon();
        AdParams params = new AdParams.Builder(yuansheng_posid).build();
        // Uses the shared floaticonListener, whose onAdReady shows whichever ad the field holds
        // when it fires.
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, params, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    //关闭icon图标
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }

    }

    //原生插屏视频回调
    static {
        // Runs at class load, before any instance exists, so the listener is already set when
        // showNativeInterAd first attaches it.
        mediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i("onVideoStart","onVideoStart................原生插屏");
            }

            @Override
            public void onVideoPause() {
                Log.i("onVideoPause","onVideoPause................原生插屏");
                // isPlaying follows only play and pause events; completion and error callbacks
                // leave it unchanged.
                isPlaying=false;
            }

            @Override
            public void onVideoPlay() {
                Log.i("onVideoPlay","onVideoPlay................原生插屏");
                isPlaying=true;
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.i("onVideoCompletion","onVideoCompletion................原生插屏");

            }

            @Override
            public void onVideoCached() {
                Log.v(TAG,"onVideoCached");
            }
        };
    }

    /**
     * Shared by every showIcon call; it holds no ad of its own and reads the static fields
     * instead.
     */
    public  static UnifiedVivoFloatIconAdListener floaticonListener  = new UnifiedVivoFloatIconAdListener() {//原生图标
        //模板广告展示回调
        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow-浮层icon");
        }
        //模板广告关闭回调
        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");
        }
        //模板广告点击回调
        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");
        }
        //模板广告返回，调用展示
        @Override
        public void onAdReady() {
            Log.i(TAG,"icon______onAdReady-浮层icon");
            // Shows the ad held in the static field, on the activity stored by the constructor.
            unifiedVivoFloaticonAd.showAd(activity);
        }
        //模板广告失败回调
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"onAdFailed-浮层icon:"+vivoAdError.toString());
        }
    };
}
