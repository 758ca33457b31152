/*
 * Shows a swipeable pager of pictures and lets the user zoom or share the one on screen. onCreate
 * builds the pager over GridFragment.imgarr and jumps to the page given in the intent. Each button
 * click decodes the current page's drawable again. Zoom stores that bitmap in a static field and
 * starts Zoomactivity. Share first writes the bitmap as a PNG into the app's external pictures
 * folder, then stores both the bitmap and the file path before starting Shareactivity. Those
 * static fields are the only channel to the next screen, so they must be set before startActivity.
 */
package com.valberex.princess.princessbedroom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pages through every GridFragment.imgarr picture, opening at the "POSITION_KEY" index, and hands
 * the shown picture to Zoomactivity and Shareactivity through the static fields below.
 */
public class Imageslider extends AppCompatActivity implements View.OnClickListener {
    /**
     * Overwritten on every zoom click and never cleared, so it keeps the last zoomed picture.
     */
    public static Bitmap bitmap;
    /**
     * This field and _url are assigned only after the PNG is written, so a failed save leaves both
     * holding the previous share's values.
     */
    public static Bitmap finalEditedBitmapImage;
    public static String _url;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageslider);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the array's length, so an empty array gives a pager with
                // no pages.
                return GridFragment.imgarr.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setImageResource(GridFragment.imgarr[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the key view, which is the page itself, keeps the container holding
                // only the pages that ViewPager has kept.
                container.removeView((View) object);
            }
        });
        // A missing extra opens page 0, and ViewPager clamps an index that is past the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("POSITION_KEY", 0));

        findViewById(R.id.zoom).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
    }

    private Bitmap shownPicture() {
        // Decodes a new bitmap from the drawable id on every call instead of reading it back from
        // the ImageView, so each click gets its own copy.
        return BitmapFactory.decodeResource(getResources(), GridFragment.imgarr[viewPager.getCurrentItem()]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zoom:
                bitmap = shownPicture();
                startActivity(new Intent(this, Zoomactivity.class));
                break;

            case R.id.share:
                Bitmap picture = shownPicture();
                // getExternalFilesDir can return null when external storage is unavailable. The
                // check sits inside the try so that case takes the same toast path as a write
                // failure.
                File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The file name is fixed, so each share overwrites the previous picture.
                File file = new File(folder, "princess_bedroom.png");
                try {
                    if (folder == null) {
                        throw new IOException("no external storage");
                    }
                    // FileOutputStream throws FileNotFoundException, an IOException, when the path
                    // cannot be opened, for example when the folder is a plain file.
                    // try-with-resources closes the stream even if compress fails.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } catch (IOException e) {
                    Toast.makeText(this, "The picture can't be saved", Toast.LENGTH_LONG).show();
                    // Leaves the switch before the statics are set and before Shareactivity
                    // starts.
                    break;
                }
                // Shareactivity needs both fields set before it starts.
                finalEditedBitmapImage = picture;
                _url = file.getAbsolutePath();
                startActivity(new Intent(this, Shareactivity.class));
                break;
        }
    }
}
