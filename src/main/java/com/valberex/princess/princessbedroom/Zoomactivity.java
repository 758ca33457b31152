/*
 * Shows Imageslider's static bitmap full screen, with touches on the main_rel layout handed to a
 * MultiTouchListener. The back icon calls onBackPressed, so it follows the same path as the system
 * back key: finish, and show the interstitial if one has loaded. Ad setup matches Shareactivity: a
 * banner on create and an interstitial reloaded after each close.
 */
package com.valberex.princess.princessbedroom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Zoomactivity extends AppCompatActivity {


    ImageView imageView;

    ImageView back;
    private RelativeLayout mlayout;
    private Bitmap bitmap;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoomactivity);


        imageView = findViewById(R.id.zoom_image);
        mlayout = findViewById(R.id.main_rel);

        back = findViewById(R.id.back_zoom);

        // Reads the static bitmap set elsewhere; if it is null the view stays empty.
        imageView.setImageBitmap(Imageslider.bitmap);


        // The listener is attached to the layout rather than the ImageView, so touches that reach
        // the layout, not only the image, go to it.
        mlayout.setOnTouchListener(new MultiTouchListener());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        requestForBannerAd();
        // Must run before any back press, since onBackPressed reads mInterstitialAd without a null
        // check.
        requestFullScreenAd();



    }

    private void requestForBannerAd() {

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/1111111111");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void requestFullScreenAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        // Request for Ads
        requestNewInterstitial();

        // Set an AdListener to listen to ad closes the full screen ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Request for Ads after finishing the current Ad
                requestNewInterstitial();
            }
        });
    }


    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // finish comes first in both branches; a loaded ad is shown as the screen closes.
        if (mInterstitialAd.isLoaded()) {
            finish();
            mInterstitialAd.show();

        } else {
            finish();
        }
    }


}
