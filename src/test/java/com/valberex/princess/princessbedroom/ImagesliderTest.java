/*
 * Robolectric tests that drive Imageslider, Zoomactivity and Shareactivity through their buttons
 * and check the started intents, the toasts and the statics they share. openSlider opens the
 * slider at a page. follow asserts that the next started intent targets a given screen, then
 * builds that screen from it. Pictures are compared by their top-left pixel against the decoded
 * screenshot_71 drawable. Ad behaviour comes from the stub InterstitialAd.
 */
package com.valberex.princess.princessbedroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImagesliderTest {

    /**
     * setup() runs create, start and resume, so the pager and click listeners exist when this
     * returns.
     */
    private static Imageslider openSlider(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Imageslider.class).putExtra("POSITION_KEY", position);
        return Robolectric.buildActivity(Imageslider.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be followed
     * once. If nothing was started, started is null and getComponent throws.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static Shareactivity openShare() {
        // Page 10 is the picture MainActivityTest ties to screenshot_71, which the pixel checks
        // expect.
        Imageslider slider = openSlider(10);
        slider.findViewById(R.id.share).performClick();
        return follow(slider, Shareactivity.class);
    }

    /**
     * Only the top-left pixel is compared, not the whole image.
     */
    private static int colourOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static int screenshot71() {
        return BitmapFactory.decodeResource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.screenshot_71).getPixel(0, 0);
    }

    @Test
    public void opensAtTheGivenPictureAndZoomsIt() {
        Imageslider slider = openSlider(10);
        assertEquals(10, ((ViewPager) slider.findViewById(R.id.pager)).getCurrentItem());

        slider.findViewById(R.id.zoom).performClick();
        Zoomactivity zoom = follow(slider, Zoomactivity.class);
        assertEquals(screenshot71(), colourOf(zoom.findViewById(R.id.zoom_image)));
    }

    @Test
    public void shareSavesThePictureAndShowsItsPath() {
        Shareactivity share = openShare();
        // Decodes the PNG back from the path stored in the static, which shows the file was really
        // written.
        assertEquals(screenshot71(), BitmapFactory.decodeFile(Imageslider._url).getPixel(0, 0));
        assertEquals(screenshot71(), colourOf(share.findViewById(R.id.image_final)));
        assertEquals(Imageslider._url, ((TextView) share.findViewById(R.id.ic_path)).getText().toString());
    }

    @Test
    public void shareSaysSoWhenThePictureCannotBeSaved() throws Exception {
        Imageslider slider = openSlider(0);
        File folder = slider.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Replaces the pictures folder with a plain file of the same name, so opening the output
        // stream fails and the catch branch runs.
        assertTrue(folder.delete() && folder.createNewFile());

        slider.findViewById(R.id.share).performClick();
        assertEquals("The picture can't be saved", ShadowToast.getTextOfLatestToast());
        // No started intent means the catch's break skipped Shareactivity.
        assertNull(shadowOf(slider).getNextStartedActivity());
    }

    @Test
    public void namedAppGetsThePictureOrAToastWhenNotInstalled() {
        Shareactivity share = openShare();
        share.findViewById(R.id.whatsapp_image).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Uri.fromFile(new File(Imageslider._url)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Glob.app_name + " Created By : " + Glob.app_link, sent.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, an intent that no installed app handles fails to start, as on
        // a device without WhatsApp.
        shadowOf(share.getApplication()).checkActivities(true);
        share.findViewById(R.id.whatsapp_image).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheChooserWithThePictureAndLink() {
        Shareactivity share = openShare();
        share.findViewById(R.id.more_image).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(Imageslider._url)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Glob.app_link, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonsLeaveTheScreensThroughTheInterstitial() {
        Shareactivity share = openShare();
        share.findViewById(R.id.back_ic).performClick();
        // The back icon must start MainActivity; follow fails otherwise.
        follow(share, MainActivity.class);
        share.onBackPressed();
        assertTrue(share.isFinishing());
        // In the stub, show sets loaded to false. So true here means loadAd ran after the last
        // show, or show never ran.
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(share, "mInterstitialAd").isLoaded());

        // Built with no intent, so this part depends on neither the slider nor the zoom static.
        Zoomactivity zoom = Robolectric.buildActivity(Zoomactivity.class).setup().get();
        zoom.findViewById(R.id.back_zoom).performClick();
        assertTrue(zoom.isFinishing());
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(zoom, "mInterstitialAd").isLoaded());
    }
}
