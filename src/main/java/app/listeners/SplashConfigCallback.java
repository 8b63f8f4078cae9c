/*
 * Handles the result of the splash screen's remote config request. A response with a body is
 * stored in MyData.mainResponse, which the other listeners read later. The AppLovin, Google Mobile
 * Ads, IronSource and Unity Ads SDKs are then set up with keys from it, and the first ads are
 * requested. The start button becomes visible five seconds later and leads on through
 * SplashContinueListener. A missing body or a network failure shows "Connection Failed" instead,
 * with a start button that restarts the splash screen.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.Lanlefen.Gachanoxappsxzipo.Activities.SplashActivity;
import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.Models.MainResponse;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashConfigCallback implements Callback<MainResponse> {
    public final SplashActivity activity;


    // Once the config is loaded, initializes the ad networks and reveals the start button after a delay
    @Override
    public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
        MainResponse body = response.body();
        // Retrofit returns a null body for an unsuccessful HTTP status, so that case is sent to
        // onFailure with a null throwable.
        if (body != null) {
            // This must come first, because the pendingUpdate lookup, the SDK init listeners and
            // the continue button all read MyData.mainResponse.
            MyData.mainResponse = body;
            SplashActivity splashActivity = this.activity;
            // getLaunchIntentForPackage returns null when the update package has no launchable
            // entry on the device. SplashContinueListener tests that null later.
            splashActivity.pendingUpdate = splashActivity.getPackageManager().getLaunchIntentForPackage(MyData.mainResponse.getUpdadteApp().getPackageName());
            String appKey = MyData.mainResponse.getIronAds().getAppKey();
            String gameID = MyData.mainResponse.getUnityAds().getGameID();
            Objects.requireNonNull(splashActivity);
            // The mediation provider is set on the SDK instance before initializeSdk runs.
            AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(splashActivity, new AppLovinInitListener(splashActivity));
            MobileAds.initialize(splashActivity, new AdMobInitListener(splashActivity));
            IronSource.AD_UNIT interstitialUnit = IronSource.AD_UNIT.INTERSTITIAL;
            IronSource.AD_UNIT bannerUnit = IronSource.AD_UNIT.BANNER;
            IronSource.init(splashActivity, appKey, interstitialUnit, bannerUnit);
            UnityAds.initialize(splashActivity, gameID, false);
            IronSource.init(splashActivity, MyData.mainResponse.getIronAds().getAppKey(), bannerUnit);
            // The banner is created now and kept in the static SplashActivity.banner, with its
            // callbacks going to IronSourceBannerListener.
            SplashActivity.banner = IronSource.createBanner(splashActivity, ISBannerSize.BANNER);
            SplashActivity.banner.setBannerListener(new IronSourceBannerListener());
            UnityAds.load(MyData.mainResponse.getUnityAds().getInterstitial());
            // The button is shown 5000 ms later, replacing the loading view and label, but its
            // click listener is attached right away below.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashConfigCallback.this.activity.binding.startButton.setVisibility(View.VISIBLE);
                    SplashConfigCallback.this.activity.binding.loadingView.setVisibility(View.GONE);
                    SplashConfigCallback.this.activity.binding.loadingLabel.setVisibility(View.GONE);
                }
            }, 5000);
            // The continue listener holds this callback so it can reach the splash activity when
            // clicked.
            this.activity.binding.startButton.setOnClickListener(new SplashContinueListener(this));
        } else {
            onFailure(call, null);
        }
    }

    // Without the config, Start reloads the splash screen
    @Override
    public void onFailure(Call<MainResponse> call, Throwable throwable) {
        // The throwable is not read, because onResponse also calls this method with null.
        this.activity.binding.loadingView.setVisibility(View.GONE);
        this.activity.binding.loadingLabel.setText("Connection Failed");
        this.activity.binding.startButton.setVisibility(View.VISIBLE);
        // Finishing and restarting with the same intent gives the splash screen a fresh start.
        this.activity.binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
        });
    }

    public SplashConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
