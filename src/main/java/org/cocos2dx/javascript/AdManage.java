/*
 * Runs the app's ads through the Google Mobile Ads SDK, using one lazily created instance that
 * static entry points share: two banners, an interstitial, two rewarded-video slots and an app
 * open ad. init stores the activity context and turns every format off on listed device models. It
 * then reads total memory to choose a low-memory mode, and once the SDK finishes initializing it
 * preloads each format on the UI thread. Show methods call the SDK on the UI thread and report the
 * outcome to the game's JavaScript on the GL thread through closeAd, setNetError, getCoinBack or
 * getNoCoinBack. Static flags for loading, showing, reward and close time are shared across
 * formats, so the app open ad holds back while another full-screen ad is up or has just closed.
 * init must run before the other calls, because they cast the stored context to AppActivity or
 * Activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Loaded ad objects live in instance fields, and cross-format state lives in static fields that
 * the static show methods read directly. Every path reaches the instance fields through
 * getInstance, so there is a single set of loaded ads.
 */
public class AdManage  extends RewardedAdLoadCallback {
    private static final String TAG="AdManage";
    /**
     * Tag for the app open ad logs, kept apart from TAG so those entries can be filtered on their
     * own.
     */
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static AdManage mInstance;
    /**
     * Context passed to init. UI-thread posts cast it to AppActivity and show calls cast it to
     * Activity, so it has to be that activity.
     */
    private static Context mainActive;
    /**
     * Set by showRewardedVideo once it passes its early returns, and cleared by the rewarded
     * dismissal or show-failure callbacks. While it is true, showOpenAd returns without showing.
     */
    private static boolean showRewardedAdIng=false;
    /**
     * Set right after an interstitial show starts, and cleared on the GL thread by that ad's
     * dismissal or show-failure callback.
     */
    private static boolean showInterstitialAdIng=false;

    // 广告位ID，请使用您自己的广告位ID
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * Unit for the standard banner built in loadBannerAd.
     */
    private static final String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Unit for the 300 by 200 banner built in loadBannerAd2.
     */
    private static final String AD_BANNER_UNIT_ID2 = "YOUR_BANNER_AD_UNIT_ID";
    /**
     * Unit requested by fetchAd for the app open ad.
     */
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Interstitial unit used when isLowMemory is false.
     */
    private static final String AD_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Interstitial unit that loadInterstitialAd picks instead when isLowMemory is true.
     */
    private static final String AD_INTERSTITIAL_ID_LOW = "YOUR_INTERSTITIAL_LOW_AD_UNIT_ID";

    /**
     * Unit for rewarded slot 1, which loadRewardedVideoAd requests.
     */
    private static final String AD_VIDEO_ID="YOUR_REWARDED_AD_UNIT_ID";
    /**
     * Unit for rewarded slot 2, which loadRewardedVideoAd2 requests and which is skipped in
     * low-memory mode.
     */
    private static final String AD_VIDEO_ID2="YOUR_REWARDED_AD_UNIT_ID_2";

    // 广告
    private AdView mAdView=null;
    /**
     * Banner view built by loadBannerAd2. It stays null until then, which is why onResume, onPause
     * and onDestroy check it.
     */
    private AdView mAdView2=null;

    // Banner广告广告条
    private LinearLayout bannerLayout =null;
    /**
     * Container for the second banner. showBannerAd2 and hideBannerAd2 return quietly while it is
     * null.
     */
    private LinearLayout bannerLayout2 =null;
    //插屏广告
    private InterstitialAd mInterstitialAd =null;
    //视屏广告
    private RewardedAd rewardedVideoAd;

    /**
     * Set before a slot 1 request is sent and cleared by either load callback. While it is true,
     * loadRewardedVideoAd does nothing, so at most one slot 1 request runs at a time.
     */
    private static boolean isLoadIng1=false;//广告没加载完成
    /**
     * Same guard for slot 2, set by loadRewardedVideoAd2 and cleared by the callbacks in
     * createAndLoadRewardedAd2.
     */
    private static boolean isLoadIng2=false;//广告没加载完成2

    /**
     * Reset to false just before each rewarded show and set by onUserEarnedReward. The dismissal
     * callbacks read it through videoRewardedListener to decide between getCoinBack and
     * getNoCoinBack.
     */
    private static boolean isVideoRewarded=false;//是否获奖励了
    /**
     * Reset before each rewarded show and set by the dismissal callbacks. It is read only through
     * videoCloseListener.
     */
    private static boolean isVideoClose=false;//是否关闭广告了

    /**
     * Slot 2 ad. It holds a loaded ad until that ad is shown, and is null while loading, after a
     * failure or after a show.
     */
    private RewardedAd rewardedVideoAd2;

    /**
     * Cleared by init on a listed device model. Most load and show methods return early when it is
     * false.
     */
    private static boolean bCouldAd=true;
    /**
     * Set by getTotalMem when total memory is under 2000 MB. It selects the low interstitial unit
     * and a slot-1-only rewarded flow.
     */
    private static boolean isLowMemory=false;
    /**
     * Epoch milliseconds of the last full-screen close, stamped by the rewarded and interstitial
     * dismissals. showOpenAd skips any request within 2000 ms of it.
     */
    private static long openTime=0;


    //零加开屏广告
    private  static boolean isShowingAd=false;
    private AdManage myApplication;
    public void AppOpenManager(AdManage myApp) {
        myApplication = myApp;
    }
    /**
     * App open ad ready to show. It is null until fetchAd succeeds, and is nulled again after a
     * dismissal or show failure so isAdAvailable turns false.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * A new callback is assigned on every fetchAd, so this holds the callback of the latest
     * request.
     */
    private AppOpenAd.AppOpenAdLoadCallback mLoadCallback;
    /**
     * Epoch milliseconds when appOpenAd loaded. It stays 0 until the first load, which makes the
     * age check in wasLoadTimeLessThanNHoursAgo fail.
     */
    private long loadTime = 0;
    /**
     * Creates the instance on first use. Static callers and SDK callbacks all reach the same ad
     * fields through it.
     */
    public static AdManage getInstance(){
        if(mInstance==null){
            mInstance=new AdManage();
        }
        return mInstance;
    }

    /**
     * Must run with the activity before any other call. The blocklist and memory checks happen
     * synchronously here, while the ad loads wait for the SDK's initialization callback.
     */
    public void init(Context context){
        mainActive=context;

        // getDeviceName returns the manufacturer in upper case, a space, then the model exactly as
        // reported, so the list entries must match that form to the character.
        String phoneName=getDeviceName();
        Log.d(TAG,"机型是="+phoneName);
        // Matching below uses equals, so it is exact and case-sensitive. A device with an empty
        // manufacturer produces "" and matches no entry.
        String[] phoneBlocks = new String[] {
                "HUAWEI M1903C3GG",
                "HUAWEI M1903C3GH",
                "HUAWEI M1903C3GI",
                "HUAWEI MZB7184IN",
                "XIAOXI DRA-MG",
        };
        // Stops at the first match. bCouldAd set to false makes the initialization callback skip
        // every preload, and it makes the show methods return early.
        for (int i = 0; i < phoneBlocks.length; i++) {
            Log.d(TAG,phoneBlocks[i]);
            if (phoneName.equals(phoneBlocks[i])) {
                Log.d(TAG,"这台机器没广告");
                bCouldAd=false;
                break;
            }
        }

        // This must run before the initialize callback reads isLowMemory to decide whether to
        // preload the second rewarded ad.
        getTotalMem();

        // MobileAds.initialize returns at once and calls back later. The callback then posts to
        // the UI thread, because the banner step creates views and adds them to the activity.
        MobileAds.initialize(mainActive, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                ((AppActivity) mainActive).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Preload order is interstitial, rewarded slot 1, slot 2 unless in
                        // low-memory mode, banner, then the app open ad. Nothing loads on a
                        // blocked device.
                        if(bCouldAd) {
                            AdManage.this.loadInterstitialAd();
                            AdManage.this.loadRewardedVideoAd();
                            if(!isLowMemory){
                                AdManage.this.loadRewardedVideoAd2();
                            }
                            // Only the first banner is created here. bannerLayout2 stays null
                            // until loadBannerAd2 runs, so showBannerAd2 and hideBannerAd2 do
                            // nothing before then.
                            AdManage.this.loadBannerAd();

                            //零加开屏广告初始化
                            AdManage.this.fetchAd();
                        }
                    }
                });

            }
        });
        // Logged as soon as initialization is requested, before its completion callback has run.
        Log.d(TAG,"MobileAds.initialize");

    }

    /**
     * Requests a slot 1 ad on the UI thread. loadRewardedVideoAd sets isLoadIng1 before calling
     * this, and both load callbacks clear it so a later request can go through. On success it
     * attaches the callback that handles reload, the reward decision and the report to the game
     * once the ad is shown.
     */
    public void createAndLoadRewardedAd1(final String adUnitId) {
        Log.d("loadRewardedVideoAd",adUnitId);
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedAd.load(mainActive, adUnitId,new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("loadRewardedVideoAd1E",loadAdError.getMessage());
                        // A failed load leaves the slot empty and does not retry. The next
                        // isRewardReady or showRewardedVideo call starts a new request.
                        rewardedVideoAd = null;
                        isLoadIng1=false;
                        Log.d("loadRewardedVideoAd1","+++reward_1 FailedToLoad+++");
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedVideoAd = ad;
                        isLoadIng1=false;
                        Log.d("loadRewardedVideoAd1","+++reward_1 Loaded+++");

                        // Installed once per loaded ad object. It is the only place where slot 1's
                        // show outcome reaches the game.
                        rewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("loadRewardedVideoAd1", "Ad was shown.");
                                // A rewarded ad object is single-use. Clearing the field when it
                                // appears stops isRewardReady and showRewardedVideo from choosing
                                // it again, and the dismissal callback starts the reload.
                                rewardedVideoAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.d("loadRewardedVideoAd1", "Ad failed to show.");
                                rewardedVideoAd = null;
                                // A show failure reloads the slot and clears showRewardedAdIng so
                                // app open ads can run again. It reports setNetError, because the
                                // player watched nothing.
                                AdManage.getInstance().loadRewardedVideoAd();
                                showRewardedAdIng=false;
                                // Calls into the game's JavaScript run on the GL thread, where the
                                // script engine runs, and never on this UI callback thread.
                                Cocos2dxHelper.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");
                                    }
                                });
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("loadRewardedVideoAd1", "Ad was dismissed.");
                                // The reload starts first. If a slot 1 load is already running,
                                // the isLoadIng1 guard turns this call into a no-op.
                                AdManage.getInstance().loadRewardedVideoAd();

                                showRewardedAdIng=false;
                                isVideoClose=true;
                                // Stamping openTime stops showOpenAd for the next 2000 ms, so an
                                // app open ad does not follow right after the video closes.
                                openTime=new Date().getTime();
                                // isVideoRewarded is true only if the show listener's
                                // onUserEarnedReward fired during this show. The game then gets
                                // getCoinBack, and otherwise getNoCoinBack.
                                if(AdManage.videoRewardedListener()){
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getCoinBack();");
                                        }
                                    });

                                }else{
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getNoCoinBack();");
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
                );
            }
        });
    }

    /**
     * Mirrors createAndLoadRewardedAd1 for slot 2, using rewardedVideoAd2, isLoadIng2 and
     * AD_VIDEO_ID2. Its show-failure and dismissal callbacks reload slot 2, not slot 1.
     */
    public void createAndLoadRewardedAd2(final String adUnitId) {
        Log.d("loadRewardedVideoAd2",adUnitId);
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedAd.load(mainActive, adUnitId,new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("loadRewardedVideoAd2",loadAdError.getMessage());
                        rewardedVideoAd2 = null;
                        isLoadIng2=false;
                        Log.d("loadRewardedVideoAd2","+++reward_2 FailedToLoad+++");
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedVideoAd2 = ad;
                        isLoadIng2=false;
                        Log.d("loadRewardedVideoAd2","+++reward_2 Loaded+++");

                        rewardedVideoAd2.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("loadRewardedVideoAd2", "Ad was shown.");
                                // Cleared when shown for the same single-use reason as slot 1, so
                                // the next show falls back to slot 1 or waits for the reload.
                                rewardedVideoAd2 = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.d("loadRewardedVideoAd2", "Ad failed to show.");
                                rewardedVideoAd2 = null;
                                // Reloads slot 2 and reports setNetError. showRewardedAdIng is
                                // shared by both slots, so it is cleared here too.
                                AdManage.getInstance().loadRewardedVideoAd2();
                                showRewardedAdIng=false;
                                Cocos2dxHelper.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");
                                    }
                                });
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("loadRewardedVideoAd2", "Ad was dismissed.");
                                // Same close flow as slot 1: reload, clear the shared flag, stamp
                                // openTime, then report the reward result to the game.
                                AdManage.getInstance().loadRewardedVideoAd2();

                                showRewardedAdIng=false;
                                isVideoClose=true;
                                openTime=new Date().getTime();
                                if(AdManage.videoRewardedListener()){
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getCoinBack();");
                                        }
                                    });

                                }else{
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getNoCoinBack();");
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
                );
            }
        });
    }
    /**
     * Builds the bottom banner and adds it to the activity's content while it is still hidden. It
     * creates views, so it must run on the UI thread, and init calls it from there. showBannerAd
     * and hideBannerAd only toggle the visibility of this layout.
     */
    public void loadBannerAd(){
        if(!bCouldAd){
            return;
        }
        bannerLayout =new LinearLayout(mainActive);

        bannerLayout.setOrientation(LinearLayout.VERTICAL);

        mAdView = new AdView(mainActive);
        // AdSize.BANNER is the standard 320 by 50 dp banner size.
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(AD_BANNER_UNIT_ID);

        AdRequest.Builder builder = new AdRequest.Builder();
        bannerLayout.addView(mAdView);
        // The load runs asynchronously, so the layout is added and hidden before any creative
        // arrives. A later showBannerAd can reveal a layout whose ad has not loaded yet.
        mAdView.loadAd(builder.build());

        ((AppActivity) mainActive).addContentView(bannerLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        // INVISIBLE keeps the view attached without drawing it, so showing it later only needs a
        // visibility change.
        bannerLayout.setVisibility(View.INVISIBLE);

    }
    /**
     * Same construction as loadBannerAd, but with a 300 by 200 dp ad and AD_BANNER_UNIT_ID2, and
     * with results held in mAdView2 and bannerLayout2. It also has to run on the UI thread.
     */
    public void loadBannerAd2(){
        bannerLayout2 =new LinearLayout(mainActive);

        bannerLayout2.setOrientation(LinearLayout.VERTICAL);

        mAdView2 = new AdView(mainActive);
        // Custom AdSize in dp: 300 wide and 200 high.
        AdSize adSize = new AdSize(300,200);
        mAdView2.setAdSize(adSize);
        mAdView2.setAdUnitId(AD_BANNER_UNIT_ID2);

        AdRequest.Builder builder = new AdRequest.Builder();
        bannerLayout2.addView(mAdView2);
        mAdView2.loadAd(builder.build());

        ((AppActivity) mainActive).addContentView(bannerLayout2, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        bannerLayout2.setVisibility(View.INVISIBLE);

    }
    /**
     * Callable from any thread. It returns quietly when ads are off or the banner has not been
     * built yet, and otherwise posts the visibility change to the UI thread, because views may
     * only be changed there.
     */
    public static void showBannerAd() {
        if(!bCouldAd){
            return;
        }
        Log.d(TAG,"showBanner()");
        // Before the init callback has built the banner, the request is dropped, not queued, so
        // the caller has to ask again later.
        if (AdManage.getInstance().bannerLayout==null){
            return;
        }
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManage.getInstance().bannerLayout.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Posts the second banner's visibility change to the UI thread, and does nothing while
     * loadBannerAd2 has not run yet.
     */
    public static void showBannerAd2(){
        Log.d(TAG,"showBanner2()");
        if (AdManage.getInstance().bannerLayout2==null){
            return;
        }
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManage.getInstance().bannerLayout2.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Counterpart of showBannerAd with the same early returns. The change is posted to the UI
     * thread.
     */
    public static void hideBannerAd() {
        if(!bCouldAd){
            return;
        }
        Log.d(TAG,"hideBannerAd");
        if (AdManage.getInstance().bannerLayout==null){
            return;
        }
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManage.getInstance().bannerLayout.setVisibility(View.INVISIBLE);

            }
        });
    }
    /**
     * Counterpart of showBannerAd2. It hides the second banner only if it has been built.
     */
    public static void hideBannerAd2(){
        Log.d(TAG,"hideBannerAd2");
        if (AdManage.getInstance().bannerLayout2==null){
            return;
        }
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManage.getInstance().bannerLayout2.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Loads one interstitial asynchronously and sets the show-lifecycle callback on it. The
     * dismissal and show-failure callbacks each start the next load, so one interstitial is kept
     * ready after each show.
     */
    public void loadInterstitialAd(){
        if(!bCouldAd){
            return;
        }

        // Low-memory devices request the separate low unit. Example: a device with 1855 MB total
        // has isLowMemory true, so AD_INTERSTITIAL_ID_LOW is used.
        String unitId=AD_INTERSTITIAL_ID;
        if(isLowMemory){
            unitId=AD_INTERSTITIAL_ID_LOW;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mainActive,unitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // An interstitial is single-use, so the field is cleared once it shows or
                        // fails to show, until the reload fills it again.
                        mInterstitialAd = interstitialAd;
                        Log.d("loadInterstitialAd+", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("InterstitialAd+", "onAdFailedToShowFullScreenContent");
                                mInterstitialAd = null;
                                // After a show failure the game is sent closeAd, as if the ad had
                                // closed, so its flow goes on, and a fresh load starts.
                                AdManage.getInstance().loadInterstitialAd();
                                Cocos2dxHelper.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').closeAd();");
                                        // The flag is cleared on the GL thread right after closeAd
                                        // is sent, so showOpenAd stays blocked until then.
                                        AdManage.showInterstitialAdIng=false;
                                    }
                                });
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("InterstitialAd+", "onAdDismissedFullScreenContent");
// Called when fullscreen content is dismissed.

                                ((AppActivity) mainActive).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reload is posted to the UI thread instead of running
                                        // inline in the callback.
                                        AdManage.getInstance().loadInterstitialAd();
                                        Log.d("showInterstitialAd+", "+onAdDismissedFullScreenContent,reload+");
                                    }
                                });

                                Cocos2dxHelper.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').closeAd();");
                                        AdManage.showInterstitialAdIng=false;
                                        // Stamps openTime together with closeAd, so an app open ad
                                        // cannot appear within 2000 ms of the interstitial
                                        // closing.
                                        openTime=new Date().getTime();
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("loadInterstitialAd+",loadAdError.getMessage());
                        // A failed load is not retried here. The next showInterstitialAd that
                        // finds the field null starts a reload.
                        mInterstitialAd=null;
                    }
                });
    }
    /**
     * Static entry point for the game. Every path that shows nothing sends closeAd, so the game
     * does not wait for an ad that never appears. When no ad is loaded, it also starts a load for
     * next time.
     */
    public static void showInterstitialAd(){
        if(!bCouldAd){
            Log.d("loadInterstitialAd+","showInterstitialAd,bCouldAd==false");

            return;
        }
        Log.d("loadInterstitialAd+","showInterstitialAd");
        // This check runs on the caller's thread. The UI-thread runnable below checks again,
        // because a callback can clear the field before the runnable runs.
        if(AdManage.getInstance().mInterstitialAd==null){
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').closeAd();");
                }
            });
            ((AppActivity) mainActive).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdManage.getInstance().loadInterstitialAd();
                    Log.d("showInterstitialAd+","+InterstitialAd==null,reload+");

                }
            });
            return;
        }
        ((AppActivity) mainActive).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdManage.getInstance().mInterstitialAd != null) {

                    // What follows is handled by the callback set in onAdLoaded: it clears the
                    // field, reloads, sends closeAd and stamps openTime.
                    AdManage.getInstance().mInterstitialAd.show((Activity)mainActive);
                    // The flag holds off app open ads while the interstitial is up. The dismissal
                    // and show-failure callbacks clear it on the GL thread.
                    showInterstitialAdIng=true;
                    Log.d("showInterstitialAd+","++++++++++++++插屏展示+++++++++++++++");

                } else {
                    // Reached when the ad was cleared between the outer check and this runnable.
                    // The game still gets closeAd.
                    Log.d("showInterstitialAd+","++++++++++++++插屏未加载好+++++++++++++++");
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').closeAd();");

                        }
                    });
                }
            }});

    }

    //预加载
    public void loadRewardedVideoAd()
    {
        // Starts a slot 1 request unless one is already running or ads are off. It is called at
        // startup, after each show, and from the ready and show checks.
        Log.d("loadRewardedVideoAd","预加载-loadRewardedVideoAd1");

        if(isLoadIng1){
            Log.d("loadRewardedVideoAd","isLoadIng1==true");

            return;
        }
        if(!bCouldAd){
            Log.d("loadRewardedVideoAd","bCouldAd==false");
            return;
        }
        // Set before the asynchronous request, so repeated calls before the callback arrives
        // return at the guard above.
        isLoadIng1=true;
        createAndLoadRewardedAd1(AD_VIDEO_ID);
        Log.d("loadRewardedVideoAd","++++++++++++++++++++++++");

    }
    /**
     * Slot 2 counterpart of loadRewardedVideoAd, guarded by isLoadIng2 and bCouldAd.
     */
    public void loadRewardedVideoAd2()
    {
        if(isLoadIng2){
            return;
        }
        if(!bCouldAd){
            return;
        }
        isLoadIng2=true;

        Log.d("loadRewardedVideoAd","loadRewardedVideoAd2");
        createAndLoadRewardedAd2(AD_VIDEO_ID2);

    }

    public static boolean isRewardReady()
    {
        // Passes when at least one of the two rewarded slots is not mid-load. When nothing is
        // ready yet, both loads are started here (slot 1 only in low-memory mode, as the show
        // uses only slot 1 there), and the isLoadIng guards turn any slot that is already loading
        // into a no-op.
        if(bCouldAd&&(!isLoadIng1||!isLoadIng2)){
            // Example: in low-memory mode with slot 1 null and slot 2 loaded, this is false, so
            // slot 1's load starts and the method returns false. When both isLoadIng flags are
            // true, the whole block is skipped and false is returned without starting anything.
            if((AdManage.getInstance().rewardedVideoAd!=null)||(!isLowMemory&&AdManage.getInstance().rewardedVideoAd2!=null))
            {
                return true;
            }
            AdManage.getInstance().loadRewardedVideoAd();
            if(!isLowMemory){
                AdManage.getInstance().loadRewardedVideoAd2();
            }
        }
        return false;
    }
    /**
     * Static entry point for the game. In normal mode it shows slot 1 if loaded and otherwise slot
     * 2. In low-memory mode it uses slot 1 only. Each early return reports setNetError, and a
     * started show reports its result through the dismissal callback of the slot's ad.
     */
    public static void showRewardedVideo() {

        Log.d("loadRewardedVideoAd","showRewardedVideo");

        // With ads off, the game gets setNetError at once, so it can leave its waiting state.
        if(!bCouldAd){
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");

                }
            });
            Log.d("loadRewardedVideoAd","bCouldAd==false");
            return;
        }
        // The two branches differ only in how many slots they consult. The else branch at the end
        // is the low-memory path.
        if(!isLowMemory){
            // Neither slot has an ad. This path reports setNetError and returns without starting a
            // load.
            if((AdManage.getInstance().rewardedVideoAd==null)&&(AdManage.getInstance().rewardedVideoAd2==null)){
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");

                    }
                });
                Log.d("loadRewardedVideoAd","AdManage.getInstance().rewardedVideoAd==null&&AdManage.getInstance().rewardedVideoAd2==null");
                return;
            }
            if((isLoadIng1)&&(isLoadIng2)){
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");

                    }
                });
                Log.d("loadRewardedVideoAd","isLoadIng1==true&&isLoadIng2==true");
                return;
            }

            // Both results are reset before the show, so the dismissal callback reads only this
            // show's outcome.
            isVideoRewarded=false;
            isVideoClose=false;
            // Set before the UI post, so showOpenAd is already blocked while the show is being
            // queued.
            showRewardedAdIng=true;

            ((AppActivity) mainActive).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Slot 1 is checked again on the UI thread, because a callback may have
                    // changed it since the checks above.
                    if (AdManage.getInstance().rewardedVideoAd != null) {
                        Log.d("loadRewardedVideoAd","+++showVedio1+++");
                        OnUserEarnedRewardListener rewardListener=new OnUserEarnedRewardListener() {
                            public void onRewardedAdOpened() {
// Ad opened.
                                Log.d("loadRewardedVideoAd","+++onRewardedAdOpened+++");

                            }

                            public void onRewardedAdClosed() {
// Ad closed.
                                showRewardedAdIng=false;
                                openTime=new Date().getTime();

                                Log.d("loadRewardedVideoAd","+++onRewardedAdClosed+++");
                                AdManage.getInstance().loadRewardedVideoAd();
                                if(AdManage.videoRewardedListener()){
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getCoinBack();");
                                        }
                                    });

                                }else{
                                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getNoCoinBack();");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
// User earned reward.
                                Log.d("loadRewardedVideoAd","+++onUserEarnedReward+++");
                                // The dismissal callback installed in createAndLoadRewardedAd1
                                // reads this flag to choose getCoinBack.
                                isVideoRewarded=true;

                            }

                            public void onRewardedAdFailedToShow() {
// Ad failed to display
                                Log.d("loadRewardedVideoAd","+++onRewardedAdFailedToShow+++");
                                AdManage.getInstance().loadRewardedVideoAd();
                            }
                        };

                        // The listener only records the reward. Reload, flag clearing and the
                        // report to the game come from the ad's FullScreenContentCallback.
                        AdManage.getInstance().rewardedVideoAd.show((Activity)mainActive,rewardListener);
                    }else{

                        // Slot 1 is empty, so its reload starts here, before the method falls back
                        // to slot 2.
                        AdManage.getInstance().loadRewardedVideoAd();
                        if (AdManage.getInstance().rewardedVideoAd2 != null) {
                            Log.d("loadRewardedVideoAd","+++showVedio2+++");
                            OnUserEarnedRewardListener rewardListener=new OnUserEarnedRewardListener() {
                                public void onRewardedAdOpened() {
// Ad opened.
                                    Log.d("loadRewardedVideoAd","+++onRewardedAdOpened_2+++");

                                }

                                public void onRewardedAdClosed() {
// Ad closed.
                                    Log.d("loadRewardedVideoAd","+++onRewardedAdClosed_2+++");
                                    AdManage.getInstance().loadRewardedVideoAd2();
                                    showRewardedAdIng=false;
                                    openTime=new Date().getTime();
                                    if(AdManage.videoRewardedListener()){
                                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getCoinBack();");
                                            }
                                        });

                                    }else{
                                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').getNoCoinBack();");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
// User earned reward.
                                    Log.d("loadRewardedVideoAd","+++onUserEarnedReward_2+++");

                                    // Read by the slot 2 dismissal callback in
                                    // createAndLoadRewardedAd2.
                                    isVideoRewarded=true;

                                }

                                public void onRewardedAdFailedToShow() {
// Ad failed to display
                                    Log.d("loadRewardedVideoAd","+++onRewardedAdFailedToShow_2+++");
                                    AdManage.getInstance().loadRewardedVideoAd2();

                                }
                            };
                            Log.d("loadRewardedVideoAd","rewardedVideoAd2.show");
                            // The slot 2 dismissal or show-failure callback reloads slot 2 and
                            // reports to the game.
                            AdManage.getInstance().rewardedVideoAd2.show((Activity)mainActive,rewardListener);

                        }else{
                            Log.d("loadRewardedVideoAd","+++unShowVedio+++");

                            // Both slots were empty by the time this runnable ran. Both loads are
                            // requested, and each isLoadIng guard ignores a slot that is already
                            // loading.
                            AdManage.getInstance().loadRewardedVideoAd();
                            AdManage.getInstance().loadRewardedVideoAd2();
                        }
                    }
                }});
        }else {
            // Low-memory path, using slot 1 only. An empty slot reports setNetError and starts
            // slot 1's load.
            if(AdManage.getInstance().rewardedVideoAd==null){
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");

                    }
                });
                AdManage.getInstance().loadRewardedVideoAd();
                return;
            }
            // Slot 1 is mid-load even though an ad object is set. This reports setNetError, as an
            // empty slot would.
            if(isLoadIng1){
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find('Audio').getComponent('MusicManager').setNetError();");

                    }
                });
                return;
            }
            // Same reset as the normal path, applied before the UI post.
            isVideoRewarded=false;
            isVideoClose=false;
            showRewardedAdIng=true;

            ((AppActivity) mainActive).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread. If the ad was cleared in the meantime,
                    // nothing is shown.
                    if (AdManage.getInstance().rewardedVideoAd != null) {

                        Log.d("loadRewardedVideoAd","+++showVedio1+++");
                        // Only the reward is recorded here. The slot 1 dismissal callback handles
                        // reload, openTime and the report to the game.
                        AdManage.getInstance().rewardedVideoAd.show((Activity)mainActive,
                                new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Handle the reward.
                                        Log.d("loadRewardedVideoAd", "The user earned the reward.");
                                        isVideoRewarded=true;

                                    }
                                });
                    }
                }});
        }


    }

    /**
     * Reports whether the current or last rewarded show granted its reward. It stays true after a
     * dismissal until the next show resets it.
     */
    public static boolean videoRewardedListener() {
        return isVideoRewarded;
    }

    /**
     * True after a rewarded dismissal, until the next showRewardedVideo resets it.
     */
    public static boolean videoCloseListener() {
        return isVideoClose;
    }
    /**
     * Resumes whichever banner views have been built. Null views are skipped, so this is safe to
     * call before init has loaded them.
     */
    public void onResume(){
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView2 != null) {
            mAdView2.resume();
        }
        if (rewardedVideoAd != null) {
        }
    }
    /**
     * Pauses whichever banner views exist, matching onResume.
     */
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView2 != null) {
            mAdView2.pause();
        }
        if (rewardedVideoAd != null) {
        }
    }

    /**
     * Reads total memory through the android.os.Process.readProcLines method, found by reflection,
     * on /proc/meminfo. Only the first value, MemTotal, decides isLowMemory. If any reflection
     * step fails, the exception is printed and isLowMemory keeps its current value, so the device
     * is treated as having normal memory.
     */
    public void getTotalMem() {
        try {
            Class<?> procClazz = Class.forName("android.os.Process");
            // The lookup asks for a public static method taking a String, a String array and a
            // long array. If that method is not found, NoSuchMethodException is caught below.
            Method method = procClazz.getMethod("readProcLines", new Class[] {String.class, String[].class, long[].class});

            // Labels are given with their colons, as in /proc/meminfo lines. The values come back
            // into memInfoValues in the same order as these labels.
            String[] memInfoFields = new String[] { "MemTotal:", "MemFree:", "Buffers:", "Cached:" };
            final int memTotalKey = 30;
            final int memFreeKey = -memTotalKey;
            long[] memInfoValues = new long[memInfoFields.length];
            memInfoValues[0] = memTotalKey;
            memInfoValues[1] = memFreeKey;

            if (method != null) {
                // The receiver is null because the method is static. The arguments are the file
                // path, the labels to look for and the array that is filled in place.
                method.invoke(null, "/proc/meminfo", memInfoFields, memInfoValues);

                for (int i = 0; i < memInfoValues.length; ++i) {
                    // Each value is treated as kilobytes. Dividing by 1024 gives whole megabytes,
                    // with the remainder dropped.
                    Log.d("GetFreeMem", memInfoFields[i] + " : " + memInfoValues[i] / 1024L);

                   // Only MemTotal decides the low-memory mode. Example: 1900000 kB / 1024 = 1855
                   // MB, which is under 2000, so isLowMemory becomes true.
                   if(i==0){
                        // Devices with less than 2000 MB of total memory use the low-end ad setup
                        if(memInfoValues[i] / 1024L<2000){
                            // isLowMemory switches interstitials to the low unit, skips the second
                            // rewarded slot at startup, and makes isRewardReady and
                            // showRewardedVideo use only slot 1. It must be set before MobileAds
                            // initialization completes, which is why getTotalMem runs before
                            // initialize in init.
                            isLowMemory=true;
                        }
                    }
                }
            }
            else {
                Log.d("GetFreeMem", "_readProclines=null");
            }

        } catch (ClassNotFoundException e) {
            // Each catch only prints the stack trace and lets init go on, keeping the default
            // memory mode.
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the banner views that exist. After this they should not be resumed or shown again.
     */
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
    }
//获取机型
public static String getDeviceName() {
    // Example: manufacturer "acme" with model "X1" gives "ACME X1". Only the manufacturer is
    // upper-cased, and the model keeps its own case.
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (TextUtils.isEmpty(manufacturer)) {
        // An empty or null manufacturer gives "" whatever the model is, so no blocklist entry can
        // match.
        return "";
    } else {
        return manufacturer.toUpperCase() + " " + model;
    }
}

    /**
     * Compares the time since loadTime with numHours in milliseconds. Example: numHours 4 gives
     * 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes and one loaded 5 hours ago
     * fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // Requires both a loaded ad and a load less than 4 hours old. A stale ad counts as
        // unavailable, so fetchAd will replace it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // A usable ad is already held, so no new request is made.
        if(isAdAvailable()){
            Log.d(LOG_TAG, "isAdAvailable return");
            return;
        }
        Log.d(LOG_TAG, "fetchAd");
        // The callback stores a loaded ad together with its load time. A failure leaves appOpenAd
        // as it was.
        mLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                Log.d(LOG_TAG, "onAdLoaded");
                // Setting the ad and its timestamp together keeps isAdAvailable's 4-hour check
                // tied to this ad.
                AdManage.this.appOpenAd = ad;
                AdManage.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                Log.d(LOG_TAG, "+onAdFailedToLoad+");
                // No retry is made here. The next showOpenAd that finds no usable ad calls fetchAd
                // again.
                Log.d(LOG_TAG, loadAdError.getMessage());
            }
        };
        // Without a context from init, nothing is requested.
        if(mainActive!=null){
            AdRequest request = getAdRequest();
            // Requests an ad in the portrait orientation, using a fresh default request.
            AppOpenAd.load(
                    mainActive,AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, mLoadCallback);
        }

    }

    /**
     * A default request with no extra targeting or parameters.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Static entry point. It passes the gates in order: the 2-second cooldown, the rewarded and
     * interstitial flags, the context, then availability. Only after all of them does it install
     * the callback and show.
     */
    public static void showOpenAd(){
        Log.e(TAG, "showAdIfAvailable: ");

        long nowTime=new Date().getTime();
        // Example: a video is dismissed at t=10,000 ms and sets openTime. A call at 11,500 ms
        // differs by 1,500 and returns, while a call at 12,100 ms goes on to the next checks.
        if(nowTime-openTime<2000){
            return;
        }
        // A rewarded show sets showRewardedAdIng once it gets past its early returns, and the
        // dismissal callback clears it, so a request that showed nothing blocks nothing here.
        if (showRewardedAdIng){
            Log.e(TAG, "showRewardedAdIng==true");
            return;
        }
        // Cleared on the GL thread by the interstitial callbacks, so app open ads stay blocked
        // until closeAd has been sent.
        if (showInterstitialAdIng){
            Log.e(TAG, "showInterstitialAdIng==true");
            return;
        }
        if(mainActive==null){
            return;
        }
        // When no app open ad can show, a fetch starts so that a later call may succeed.
        // isShowingAd is true only while an app open ad is on screen.
        if (isShowingAd || !AdManage.getInstance().isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            AdManage.getInstance().fetchAd();

            return;
        }
        Log.d(LOG_TAG, "Will show ad.");

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent");
                        // Dropping the used ad makes isAdAvailable false, and clearing isShowingAd
                        // lets the fetch below provide the next one.
                        AdManage.getInstance().appOpenAd = null;
                        isShowingAd = false;
                        AdManage.getInstance().fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent");
                        // A show failure drops the ad and fetches again. isShowingAd is left as it
                        // was.
                        AdManage.getInstance().appOpenAd = null;
                        AdManage.getInstance().fetchAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // isShowingAd is set only once the ad is really on screen. A show failure
                        // leaves it false, drops the used ad and fetches a new one.
                        isShowingAd = true;
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent");

                    }
                };

        // The callback must be attached before show so that the first lifecycle event is not
        // missed.
        AdManage.getInstance().appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // The stored context is cast to Activity, which the SDK's show call requires.
        AdManage.getInstance().appOpenAd.show((Activity)mainActive);
    }
}
