/*
 * Builds the home screen from the activity_main layout, binds its views into a MainBinding, fills
 * the banner and native ad slots, and wires the buttons to listener objects. Ad display is left to
 * static SplashActivity methods, and which one runs is chosen by a provider key such as "max" or
 * "admob" read from MyData.mainResponse. launchActivity sends a navigation intent through the
 * interstitial chosen the same way. Pressing Back does not close the screen; it opens an exit
 * dialog with a list of more apps. onCreate, onBackPressed and launchActivity all read
 * MyData.mainResponse directly, so it must be populated before any of them runs.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewFinder;

import adapters.MoreAppsAdapter;

import bindings.MainBinding;

import app.listeners.DialogDismissListener;
import app.listeners.FinishAffinityListener;
import app.listeners.GuideOpenListener;
import app.listeners.PrivacyOpenListener;
import app.listeners.ReviewDialogListener;
import app.listeners.ShareClickListener;
import app.listeners.WallpaperOpenListener;

public class MainActivity extends AppCompatActivity {

    //Binding
    public MainBinding binding;

    //Shows the configured interstitial before opening the given intent
    public final void launchActivity(Activity activity, Intent intent){
        // The main-activity key picks one SplashActivity interstitial method, and every case
        // returns after one call. The intent is passed along, so opening the target screen is left
        // to that method. A null key makes the String switch throw NullPointerException.
        switch (MyData.mainResponse.getActivityInterstitials().getMainActivity()){
            case "random":{
                //Random Ad Cases
                SplashActivity.showRandomInterstitial(activity,intent);
                return;
            }
            case "max":{
                //Applovin Interstitial
                SplashActivity.showApplovinInterstitial(activity,intent);
                return;
            }
            case "iron":{
                //Iron Interstitial
                SplashActivity.showIronInterstitial(activity,intent);
                return;
            }
            case "admob":{
                //Admob Interstitial
                SplashActivity.showAdmobInterstitial(activity,intent);
                return;
            }
            case "unity":{
                //Unity Interstitial
                SplashActivity.showUnityInterstitial(activity,intent);
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity on its own.
        // setCancelable(false) stops Back or an outside tap from dismissing the dialog, which
        // means the user has to choose Cancel or Finish.
        final Dialog dialog = new Dialog(MainActivity.this, R.style.CustomDialogue);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.moreappsexit);
        dialog.show();

        // These views belong to the moreappsexit layout, so they are looked up on the dialog after
        // its content view is set, not on the activity.
        Button Cancel = dialog.findViewById(R.id.Cancel);
        Button Finish = dialog.findViewById(R.id.Finish);
        RecyclerView MoreApps = dialog.findViewById(R.id.MoreApps);

        dialog.show();
        Cancel.setOnClickListener(new DialogDismissListener(dialog));

        Finish.setOnClickListener(new FinishAffinityListener(MainActivity.this));

        MoreApps.setLayoutManager(new LinearLayoutManager(MainActivity.this,LinearLayoutManager.VERTICAL,false));
        // An adapter is attached only when the response has a more-apps list. Without one the
        // RecyclerView stays empty, but Cancel and Finish still work.
        if(MyData.mainResponse.getMoreApps()!=null){
            MoreApps.setAdapter(new MoreAppsAdapter(MyData.mainResponse.getMoreApps(),MainActivity.this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Binding View
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each requireView call throws during onCreate if its id is missing from activity_main. A
        // layout edit that removes a view therefore fails at startup, not later at a click.
        FrameLayout admobNative = (FrameLayout) requireView(root, R.id.AdmobNative);
        FrameLayout applovinNative = (FrameLayout) requireView(root, R.id.ApplovinNative);
        LinearLayout bannerLayout = (LinearLayout) requireView(root, R.id.Banner);
        LinearLayout data = (LinearLayout) requireView(root, R.id.Data);
        RelativeLayout guide = (RelativeLayout) requireView(root, R.id.Guide);
        ImageView guidePic = (ImageView) requireView(root, R.id.GuidePic);
        CardView nativeCard = (CardView) requireView(root, R.id.NativeCard);
        LinearLayout privacy = (LinearLayout) requireView(root, R.id.Privacy);
        LinearLayout rate = (LinearLayout) requireView(root, R.id.Rate);
        LinearLayout share = (LinearLayout) requireView(root, R.id.Share);
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) requireView(root, R.id.Shimmer);
        Button startGuide = (Button) requireView(root, R.id.StartGuide);
        Button startWallpaper = (Button) requireView(root, R.id.StartWallpaper);
        ImageView wallpaperPic = (ImageView) requireView(root, R.id.WallpaperPic);
        RelativeLayout wallpapers = (RelativeLayout) requireView(root, R.id.Wallpapers);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The constructor arguments are positional, and several of them share a type
        // (LinearLayout, RelativeLayout). Swapping two of them would still compile but would bind
        // the wrong view.
        binding = new MainBinding(rootLayout, admobNative, applovinNative, bannerLayout, data, guide, guidePic,
                nativeCard, privacy, rate, share, shimmer, startGuide, startWallpaper, wallpaperPic, wallpapers);
        setContentView(rootLayout);

        //Banner
        LinearLayout banner = binding.banner;
        // The "iron" banner method takes only the container, while the others also take the
        // activity. A key not listed here leaves the banner layout empty.
        switch (MyData.mainResponse.getActivityBannes().getMainActivity()){
            case "random":{
                //Show Random Ad
                SplashActivity.showRandomBanner(MainActivity.this,banner);
                break;
            }
            case "max":{
                //Show Applovin Banner
                SplashActivity.showApplovinBanner(MainActivity.this,banner);
                break;
            }
            case "iron":{
                //Show Iron Banner
                SplashActivity.showIronBanner(banner);
                break;
            }
            case "admob":{
                //Show Admob Banner
                SplashActivity.showAdmobBanner(MainActivity.this,banner);
                break;
            }
            case "unity":{
                //Show Unity Banner
                SplashActivity.showUnityBanner(MainActivity.this,banner);
                break;
            }
        }

        //Native
        RelativeLayout native_common = binding.rootView;
        // Only "random", "max" and "admob" are handled for natives, so any other key shows no
        // native ad. The whole root layout is passed rather than nativeCard or one of the
        // FrameLayouts, which leaves finding the slot to the SplashActivity method.
        switch (MyData.mainResponse.getActivityNatives().getMainActivity()){
            case "random":{
                //Show Random Native
                SplashActivity.showRandomNative(MainActivity.this,native_common);
                break;
            }
            case "max":{
                //Show Applovin Native
                SplashActivity.showApplovinNative(MainActivity.this,native_common);
                break;
            }
            case "admob":{
                //Show Admob Native
                SplashActivity.showAdmobNative(MainActivity.this,native_common);
                break;
            }
        }

        // Buttons
        binding.startGuide.setOnClickListener(new GuideOpenListener(MainActivity.this));
        binding.startWallpaper.setOnClickListener(new WallpaperOpenListener(MainActivity.this));
        binding.share.setOnClickListener(new ShareClickListener(MainActivity.this));
        binding.privacy.setOnClickListener(new PrivacyOpenListener(MainActivity.this));
        binding.rate.setOnClickListener(new ReviewDialogListener(MainActivity.this));
    }

    //Finds a required child view, failing with its resource name when missing
    static View requireView(View root, int id) {
        // The lookup goes through ViewFinder.findChildViewById under root. A null result becomes a
        // NullPointerException whose message adds the full resource name from getResourceName, in
        // the package:type/entry form. The method keeps no state and is package-private static, so
        // other classes in this package can call it too.
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

}
