/*
 * Builds its binding by inflating the layout and fetching each view through
 * MainActivity.requireView. It then gives the Next button a listener that receives this activity
 * and the WHERE extra, and gives the reload icon one that receives this activity. launchActivity
 * opens a target through this screen's configured interstitial by handing the provider name to
 * SplashActivity.showInterstitial.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.Lanlefen.Gachanoxappsxzipo.Api.MyData;
import com.Lanlefen.Gachanoxappsxzipo.R;

import app.listeners.GenderNavigationListener;
import app.listeners.GenderRestartListener;
import bindings.GenderBinding;

//Asks for the gender, then opens the guide or the wallpapers, as the WHERE extra says
public class GenderSelect extends AppCompatActivity {

    //Binding
    public GenderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Binding View
        View root = getLayoutInflater().inflate(R.layout.activity_gender_select, null, false);
        // The casts must match the layout's view types, or a ClassCastException is thrown while
        // the screen is created.
        binding = new GenderBinding((RelativeLayout) root, (RadioButton) MainActivity.requireView(root, R.id.Male),
                (RadioButton) MainActivity.requireView(root, R.id.Female), (Button) MainActivity.requireView(root, R.id.Next),
                (ImageView) MainActivity.requireView(root, R.id.Reload));
        setContentView(root);

        //Listeners
        binding.next.setOnClickListener(new GenderNavigationListener(GenderSelect.this, getIntent().getStringExtra("WHERE")));
        binding.reload.setOnClickListener(new GenderRestartListener(GenderSelect.this));
    }

    //Shows this screen's interstitial before opening the given intent
    public final void launchActivity(Activity activity, Intent intent) {
        // MyData.mainResponse must already be loaded, because the provider name is read from it on
        // every call.
        SplashActivity.showInterstitial(MyData.mainResponse.getActivityInterstitials().getGenderSelect(), activity, intent);
    }
}
