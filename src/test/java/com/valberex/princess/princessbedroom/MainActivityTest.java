/*
 * Checks the path from the grid to the slider: MainActivity's grid holds 100 cells, cell 10 shows
 * screenshot_71, and tapping it starts Imageslider with POSITION_KEY 10 and stores that drawable
 * id in GridFragment.posarr.
 */
package com.valberex.princess.princessbedroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingACellOpensTheSliderAtThatCell() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // The count comes from the adapter, so it follows the picture array's length.
        assertEquals(100, grid.getAdapter().getCount());

        // A null convertView makes the adapter build a fresh cell for position 10.
        View cell = grid.getAdapter().getView(10, null, grid);
        assertEquals(R.drawable.screenshot_71, shadowOf(((ImageView) cell).getDrawable()).getCreatedFromResId());
        // Position and id are both 10, the values a real tap on that cell would pass to the item
        // click listener.
        grid.performItemClick(cell, 10, 10);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Imageslider.class.getName(), started.getComponent().getClassName());
        assertEquals(10, started.getIntExtra("POSITION_KEY", -1));
        // posarr holds the drawable id of the tapped cell, not its position.
        assertEquals(R.drawable.screenshot_71, GridFragment.posarr);
    }
}
