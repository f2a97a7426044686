/*
 * Shows a saved image passed as the intent's data URI and offers four buttons that send it with
 * ACTION_SEND: three are aimed at fixed app packages and one is left to the system. Clicks go
 * through onClick to shareToPackage, while onTouch swaps each button between its pressed and
 * normal drawables. A banner ad is loaded into adViewContainer on creation.
 */
package com.renlerel.christmasframe;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    public ImageView shareButton;
    public Uri imageUri;
    public ImageView shareFbButton;
    public ImageView shareInstaButton;
    public ImageView shareWhatsappButton;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like Back and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdManager adManager = new AdManager(this);
        adManager.loadBanner(adViewContainer);
        Log.d("", "Share Activity content view set");
        // The image to show and share comes only from the launching intent's data URI.
        imageUri = getIntent().getData();
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(R.string.share_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((ImageView) findViewById(R.id.ImageSaved)).setImageURI(imageUri);
        shareFbButton = findViewById(R.id.share_fb);
        shareInstaButton = findViewById(R.id.share_insta);
        shareButton =  findViewById(R.id.share);
        shareWhatsappButton =  findViewById(R.id.share_whatsapp);
        // Each button gets both listeners: onTouch swaps the drawable and onClick shares.
        shareWhatsappButton.setOnClickListener(this);
        shareFbButton.setOnClickListener(this);
        shareInstaButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        shareFbButton.setOnTouchListener(this);
        shareInstaButton.setOnTouchListener(this);
        shareButton.setOnTouchListener(this);
        shareWhatsappButton.setOnTouchListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                // An empty package name means no target package is set.
                shareToPackage(imageUri, "");
                return;
            case R.id.share_fb:
                shareToPackage(imageUri, "com.facebook.katana");
                return;
            case R.id.share_insta:
                shareToPackage(imageUri, "com.instagram.android");
                return;
            case R.id.share_whatsapp:
                shareToPackage(imageUri, "com.whatsapp");
                return;
            default:
        }
    }

    public final void shareToPackage(Uri fileUri, String packageName) {
        Intent share = new Intent("android.intent.action.SEND");
        // NEW_TASK starts the receiving app in its own task.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra("android.intent.extra.STREAM", fileUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the receiver read access to a content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With a package set, only that app can receive the intent. The empty string leaves it
        // open to any app that accepts image sends.
        if (!packageName.equals("")) {
            share.setPackage(packageName);
        }
        share.setType("image/png");
        // When no activity matches, for example because the target app is absent, startActivity
        // throws and the user sees a toast instead.
        try {
            startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.app_is_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN shows the pressed drawable, and ACTION_UP below restores the normal one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("Down", "save");
            int id = v.getId();
            if (id == R.id.share) {
                shareButton.setImageResource(R.drawable.click_share);
            } else if (id == R.id.share_insta) {
                shareInstaButton.setImageResource(R.drawable.click_insta);
            } else if (id == R.id.share_whatsapp) {
                shareWhatsappButton.setImageResource(R.drawable.click_us);
            } else if (id == R.id.share_fb) {
                shareFbButton.setImageResource(R.drawable.click_sharefb);
            }

        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("up", "save");
            int id = v.getId();
            if (id == R.id.share) {
                shareButton.setImageResource(R.drawable.share);
            } else if (id == R.id.share_insta) {
                shareInstaButton.setImageResource(R.drawable.share_insta);
            } else if (id == R.id.share_whatsapp) {
                shareWhatsappButton.setImageResource(R.drawable.share_whatsapp);
            } else if (id == R.id.share_fb) {
                shareFbButton.setImageResource(R.drawable.share_fb);
            }
        }
        // Returning false leaves the event unconsumed, so the view still produces its click and
        // onClick runs.
        return false;
    }
}
