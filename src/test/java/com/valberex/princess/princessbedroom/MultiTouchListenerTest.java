/*
 * Sends synthetic MotionEvents to Zoomactivity's main_rel layout and checks that a one-finger drag
 * translates it and a two-finger spread scales it. touch builds an event with one pointer per (x,
 * y) pair, so each step of the gesture is written out as plain coordinates.
 */
package com.valberex.princess.princessbedroom;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        // An odd trailing value has no partner and is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indices, so getX(0) and getX(1) read the first and second
            // pairs.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesAndPinchScalesTheZoomLayout() {
        Zoomactivity zoom = Robolectric.buildActivity(Zoomactivity.class).setup().get();
        View layout = zoom.findViewById(R.id.main_rel);

        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 110, 210));
        // From (110, 210) to (140, 230) at scale 1 gives offsets of 30 and 20, which become the
        // translation.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 140, 230));
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 140, 230));
        assertEquals(30, layout.getTranslationX(), 0.01);
        assertEquals(20, layout.getTranslationY(), 0.01);

        // A new DOWN resets the anchor before the pinch, so the translation above is left
        // unchanged.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // The pointer index 1 is packed into the action's upper bits, and getActionMasked strips
        // it back to POINTER_DOWN. The fingers start 100 apart.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200));
        // Now 200 apart with scale 1: 200 * 1 / 100 = 2.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 200, 250, 200));
        assertEquals(2, layout.getScaleX(), 0.01);
        assertEquals(2, layout.getScaleY(), 0.01);
    }
}
