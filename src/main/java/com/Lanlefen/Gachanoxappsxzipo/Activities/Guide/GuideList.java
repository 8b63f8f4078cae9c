/*
 * Shows the guide_entries string array as a plain list built in code with no layout file: a
 * ListView becomes the content view, and the platform's one-line row layout displays each string.
 */
package com.Lanlefen.Gachanoxappsxzipo.Activities.Guide;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.Lanlefen.Gachanoxappsxzipo.R;

//The guide's entries, one row each
public class GuideList extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.guide_entries)));
        setContentView(list);
    }
}
