/*
 * Every subclass shows the up arrow from onCreate on and may call hideToolbar later; both need the
 * theme to supply a support action bar.
 */
package com.zaldelor.chitfund.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen. It shows the up arrow, which the screens close on through android.R.id.home.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void hideToolbar() {
        getSupportActionBar().hide();
    }
}
