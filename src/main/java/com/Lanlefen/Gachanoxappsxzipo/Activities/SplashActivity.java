/*
 * Builds the launcher's binding, then requests the config through Retrofit and Gson; the callback
 * executor posts to the main looper, so SplashConfigCallback runs on the UI thread and may touch
 * the views. The static members are the ad helpers the other screens share. Interstitial helpers
 * take a provider name, show that provider's ad, start the given intent once the ad closes or
 * cannot be shown, and then load the next ad. Banner and native helpers add a provider's view to a
 * given layout, and those that build an ad view, loader or placement read their ids from
 * MyData.mainResponse, so the config must be loaded first.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Lanlefen.Gachanoxappsxzipo.Api.ConfigApi;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

import app.listeners.InterstitialAdCallback;
import app.listeners.IronSourceInterstitialListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SplashConfigCallback;
import bindings.SplashBinding;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//Launcher: loads the config (SplashConfigCallback starts the ads); holds every screen's ad helpers
public class SplashActivity extends AppCompatActivity {

    //Binding
    public SplashBinding binding;

    //Ads
    public static MaxInterstitialAd interstitialAd;
    /**
     * The AdMob interstitial waiting to be shown: only loadInterstitial's callback sets it, and
     * showAdmobInterstitial clears it before showing, so each loaded ad is shown at most once.
     */
    public static InterstitialAd admobInterstitial;
    public static NativeAd nativeAd;
    /**
     * The single IronSource banner view that showIronBanner moves between screens; it must exist
     * before showIronBanner is called.
     */
    public static IronSourceBannerLayout banner;
    private static final Random random = new Random();

    //Launch intent of the update's package, null while it is not installed
    public Intent pendingUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Binding View
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        binding = new SplashBinding((RelativeLayout) root, (Button) MainActivity.requireView(root, R.id.StartButton),
                (ProgressBar) MainActivity.requireView(root, R.id.LoadingView), (TextView) MainActivity.requireView(root, R.id.LoadingLabel));
        setContentView(root);

        //Config, handed back on the main thread
        new Retrofit.Builder().baseUrl(getString(R.string.config_server))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(ConfigApi.class).getConfig().enqueue(new SplashConfigCallback(this));
    }

    /**
     * Runs the given splash instance's launchActivity, so the splash screen's configured
     * interstitial decides what is shown.
     */
    public static void openActivity(SplashActivity splash, Activity activity, Intent intent) {
        splash.launchActivity(activity, intent);
    }

    //Shows the splash screen's interstitial before opening the given intent
    public final void launchActivity(Activity activity, Intent intent) {
        // The provider comes from the splashActivity entry of the loaded config and is read on
        // each call.
        showInterstitial(MyData.mainResponse.getActivityInterstitials().getSplashActivity(), activity, intent);
    }

    //Shows the given provider's interstitial before opening the given intent
    static void showInterstitial(String provider, Activity activity, Intent intent) {
        // The provider must not be null, because switching on a null String throws
        // NullPointerException; names are matched exactly and are case-sensitive.
        switch (provider) {
            case "random":
                showRandomInterstitial(activity, intent);
                return;
            case "max":
                showApplovinInterstitial(activity, intent);
                return;
            case "iron":
                showIronInterstitial(activity, intent);
                return;
            case "admob":
                showAdmobInterstitial(activity, intent);
                return;
            case "unity":
                showUnityInterstitial(activity, intent);
        }
    }

    /**
     * Starts an asynchronous AdMob load with the config's interstitial id; only success is
     * handled, so after a failed load the field stays null and the next AdMob show opens its
     * target at once.
     */
    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, MyData.mainResponse.getAdmobAds().getInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        admobInterstitial = ad;
                    }
                });
    }

    public static void showRandomInterstitial(Activity activity, Intent intent) {
        // nextInt(4) gives 0 to 3, so each of the four names is equally likely; 2, for example,
        // picks admob. random is not in the array, so the switch is re-entered only once.
        showInterstitial(new String[]{"max", "iron", "admob", "unity"}[random.nextInt(4)], activity, intent);
    }

    public static void showAdmobInterstitial(Activity activity, Intent intent) {
        InterstitialAd ad = admobInterstitial;
        // The field is cleared before showing, so the same ad object is never handed out again,
        // even if a new load finishes during the show.
        admobInterstitial = null;
        // With no ad ready, the target opens straight away and a new load begins, so a later call
        // can show one.
        if (ad == null) {
            activity.startActivity(intent);
            loadInterstitial(activity);
            return;
        }
        ad.setFullScreenContentCallback(new InterstitialAdCallback(activity, intent));
        ad.show(activity);
    }

    public static void showApplovinInterstitial(Activity activity, Intent intent) {
        // If the ad was never created or is not ready, the target opens now; only an existing ad
        // is reloaded, since a null one has nothing to reload.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            activity.startActivity(intent);
            if (interstitialAd != null) interstitialAd.loadAd();
            return;
        }
        // setListener replaces any earlier listener, so the target of this call, not an older one,
        // opens when the ad ends.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd ad) {
                // The target opens after the ad closes, and the next ad then starts loading so a
                // later show finds it ready.
                activity.startActivity(intent);
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display is handled like a closed ad, so the user still reaches the
                // target.
                onAdHidden(ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {}

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {}
        });
        interstitialAd.showAd();
    }

    public static void showIronInterstitial(Activity activity, Intent intent) {
        // The listener is set globally before showing, so the callbacks of this show carry this
        // call's activity and intent.
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(activity, intent));
        IronSource.showInterstitial();
    }

    public static void showUnityInterstitial(Activity activity, Intent intent) {
        String placement = MyData.mainResponse.getUnityAds().getInterstitial();
        UnityAds.show(activity, placement, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // After a show failure the target still opens, and the same placement is loaded
                // again for the next show.
                activity.startActivity(intent);
                UnityAds.load(placement);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // A finished ad takes the same path as a failure, whose body ignores the error
                // arguments, so both cases open the target and reload.
                onUnityAdsShowFailure(placementId, null, null);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {}

            @Override
            public void onUnityAdsShowClick(String placementId) {}
        });
    }

    public static void showRandomBanner(Activity activity, LinearLayout layout) {
        // pick runs from 0 to 3: 0 is AppLovin, 1 IronSource, 2 AdMob, and 3 falls to the last
        // branch, Unity.
        int pick = random.nextInt(4);
        if (pick == 0) {
            showApplovinBanner(activity, layout);
        } else if (pick == 1) {
            showIronBanner(layout);
        } else if (pick == 2) {
            showAdmobBanner(activity, layout);
        } else {
            showUnityBanner(activity, layout);
        }
    }

    public static void showAdmobBanner(Activity activity, LinearLayout layout) {
        // Each call creates a new AdView, and its size and unit id are set before loadAd, because
        // AdMob requires both before a load.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyData.mainResponse.getAdmobAds().getBanner());
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showApplovinBanner(Activity activity, LinearLayout layout) {
        MaxAdView adView = new MaxAdView(MyData.mainResponse.getApplovinAds().getBanner(), activity);
        layout.addView(adView);
        adView.loadAd();
    }

    public static void showUnityBanner(Activity activity, LinearLayout layout) {
        // The Unity banner uses a fixed 320 by 50 size, the same as AdMob's standard BANNER.
        BannerView bannerView = new BannerView(activity, MyData.mainResponse.getUnityAds().getBanner(), new UnityBannerSize(320, 50));
        layout.addView(bannerView);
        bannerView.load();
    }

    //The IronSource banner is one view, moved to the screen that shows it
    public static void showIronBanner(LinearLayout layout) {
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the banner is first detached from the screen that last showed it.
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        layout.addView(banner);
        IronSource.loadBanner(banner);
    }

    public static void showRandomNative(Activity activity, RelativeLayout layout) {
        // A coin flip between AppLovin and AdMob, the only two native providers here.
        if (random.nextBoolean()) {
            showApplovinNative(activity, layout);
        } else {
            showAdmobNative(activity, layout);
        }
    }

    public static void showAdmobNative(Activity activity, RelativeLayout layout) {
        new AdLoader.Builder(activity, MyData.mainResponse.getAdmobAds().getNativeAd())
                .forNativeAd(new NativeAdLoadedListener(activity, layout, 0)).build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void showApplovinNative(Activity activity, RelativeLayout layout) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(MyData.mainResponse.getApplovinAds().getNativeAd(), activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // The given layout must contain the ApplovinNative frame; clearing its children
                // first leaves only the newest native ad in it.
                FrameLayout frame = layout.findViewById(R.id.ApplovinNative);
                frame.removeAllViews();
                frame.addView(nativeAdView);
            }
        });
        loader.loadAd();
    }
}
