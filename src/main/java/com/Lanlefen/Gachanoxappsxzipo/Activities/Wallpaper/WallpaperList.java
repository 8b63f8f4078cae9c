/*
 * Builds a scrolling column of images from the wallpapers array, where each entry is a drawable
 * resource id, with every view created in code and no layout file.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities.Wallpaper;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.Lanlefen.Gachanoxappsxzipo.R;

//The bundled wallpapers, one under the other
public class WallpaperList extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
        for (int i = 0; i < wallpapers.length(); i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(wallpapers.getResourceId(i, 0));
            list.addView(image);
        }
        // The TypedArray must be recycled once read, and it is not touched after this.
        wallpapers.recycle();
        // ScrollView takes only one direct child, so the LinearLayout wraps all the images.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
