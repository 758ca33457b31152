/*
 * Shows the finished image and its saved path, then shares that file to a chosen app. The image
 * and path come from Imageslider's static finalEditedBitmapImage and _url, so they must be set
 * before this screen opens. Each icon click builds an ACTION_SEND intent with the file and a text
 * line from Glob; app icons pin it to one package, while the more icon opens a system chooser. A
 * banner ad loads on create, and an interstitial is kept loaded to show when the user backs out.
 */
package com.valberex.princess.princessbedroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class Shareactivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView imagefinal, home, whatsapp, facebook, hike, insta,back, twiter, more;
    private TextView ic_path;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareactivity);

        // bind runs after setContentView, otherwise each findViewById would return null.
        bind();

        requestForBannerAd();
        // Creates mInterstitialAd; onBackPressed dereferences it without a null check, so this
        // call has to stay in onCreate.
        requestFullScreenAd();

    }

    private void requestForBannerAd() {

        // Initializes the ads SDK before the banner request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/1111111111");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void bind() {


        imagefinal = findViewById(R.id.image_final);
        imagefinal.setImageBitmap(Imageslider.finalEditedBitmapImage);

        ic_path = findViewById(R.id.ic_path);
        // The path shown here is the same file that is attached to each share intent.
        ic_path.setText(Imageslider._url);

        whatsapp = findViewById(R.id.whatsapp_image);
        whatsapp.setOnClickListener(this);

        facebook = findViewById(R.id.fb_image);
        facebook.setOnClickListener(this);

        hike = findViewById(R.id.hike_image);
        hike.setOnClickListener(this);

        insta = findViewById(R.id.instagram_image);
        insta.setOnClickListener(this);

        twiter = findViewById(R.id.twiter_image);
        twiter.setOnClickListener(this);

        more = findViewById(R.id.more_image);
        more.setOnClickListener(this);

        back = findViewById(R.id.back_ic);
        back.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        // Built fresh on each click with the text and file already attached, so each app case only
        // needs to add setPackage.
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Created By : " + Glob.app_link);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Imageslider._url)));

        switch (v.getId()) {
            case R.id.back_ic:


                // Opens MainActivity on top without finishing this activity.
                startActivity(new Intent(Shareactivity.this, MainActivity.class));
                break;

            case R.id.whatsapp_image:

                // With a package set, startActivity throws when that app isn't installed; the
                // catch turns this into a toast, and the same pattern repeats for each app below.
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.instagram_image:

                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.fb_image:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.hike_image:
                try {
                    intent.setPackage("com.bsb.hike");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.twiter_image:
                try {
                    intent.setPackage("com.twitter.android");
                    startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.more_image:

                // The chooser uses its own intent carrying only the link as text plus the same
                // file, and lets the user pick any app that accepts images.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Create By : " + Glob.app_link);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Glob.app_link);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Imageslider._url)));

                startActivity(Intent.createChooser(sharingIntent, "Share Image using"));

                break;

        }
    }


    /**
     * Creates the interstitial and requests the first ad. Through the listener it requests a new
     * ad each time one is closed, so one is usually ready for the next back press.
     */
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

        // Marks the emulator as a test device so it receives test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // Both branches finish the activity; when an ad has loaded it is shown as the screen
        // closes, otherwise the user leaves with no ad.
        if (mInterstitialAd.isLoaded()) {
            finish();
            mInterstitialAd.show();

        } else {
            finish();
        }
    }
}
