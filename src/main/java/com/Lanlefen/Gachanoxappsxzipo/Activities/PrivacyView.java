/*
 * Shows the privacy policy page bundled with the app in a WebView, with a banner ad above it and a
 * reload control. onCreate inflates activity_privacy_view, checks that each required view is
 * present, and wraps the views in a PrivacyBinding. The banner provider comes from the privacy key
 * in MyData.mainResponse, which must already be loaded because it is read directly.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.R;

import views.ViewFinder;

import bindings.PrivacyBinding;

import app.listeners.PrivacyRestartListener;

public class PrivacyView extends AppCompatActivity {
    //Binding
    public PrivacyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Binding View
        View root = getLayoutInflater().inflate(R.layout.activity_privacy_view, null, false);
        // Any of these ids missing from activity_privacy_view makes requireView throw before the
        // content view is set.
        LinearLayout bannerLayout = (LinearLayout) requireView(root, R.id.Banner);
        ConstraintLayout containerBar = (ConstraintLayout) requireView(root, R.id.ContainerBar);
        ImageView reload = (ImageView) requireView(root, R.id.Reload);
        WebView web = (WebView) requireView(root, R.id.Web);
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new PrivacyBinding(rootLayout, bannerLayout, containerBar, reload, web);
        setContentView(rootLayout);

        //Banner
        LinearLayout banner = binding.banner;
        // The privacy key is matched against the same five providers as the main screen. A null
        // key throws NullPointerException, and an unlisted key leaves the banner empty.
        switch (MyData.mainResponse.getActivityBannes().getPrivacy()){
            case "random":{
                //Show Random Ad
                SplashActivity.showRandomBanner(PrivacyView.this,banner);
                break;
            }
            case "max":{
                //Show Applovin Banner
                SplashActivity.showApplovinBanner(PrivacyView.this,banner);
                break;
            }
            case "iron":{
                //Show Iron Banner
                SplashActivity.showIronBanner(banner);
                break;
            }
            case "admob":{
                //Show Admob Banner
                SplashActivity.showAdmobBanner(PrivacyView.this,banner);
                break;
            }
            case "unity":{
                //Show Unity Banner
                SplashActivity.showUnityBanner(PrivacyView.this,banner);
                break;
            }
        }

        //Listeners
        binding.reload.setOnClickListener(new PrivacyRestartListener(PrivacyView.this));

        //Load Web
        binding.web.loadUrl("file:///android_asset/privacypolicy.html");
    }

    //Finds a required child view, failing with its resource name when missing
    private static View requireView(View root, int id) {
        // This repeats the missing-view check from MainActivity: a null lookup becomes a
        // NullPointerException whose message contains the resource name. Being private, it serves
        // only this activity.
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
