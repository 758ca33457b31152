/*
 * Keeps a drag anchor and a pinch starting distance across touch events and applies them to the
 * view's translation and scale on every move. One pointer drags the view; two or more pointers
 * scale it by the ratio of the current finger spacing to the spacing at the start.
 */
package com.valberex.princess.princessbedroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two. Event coordinates are in the
 * view's own space, which moves and scales with it, so they are multiplied by its scale.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Never updated on move. Because the view follows the finger, the pointer's view-local
     * position comes back near this anchor, so each move adds only the newest offset.
     */
    private float downX, downY;
    private float startDistance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Only pointers 0 and 1 are measured, so a third finger does not affect the scale.
                startDistance = distance(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down anchors the drag again.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(left);
                downY = event.getY(left);
                break;

            case MotionEvent.ACTION_MOVE:
                // Only scaleX is read. X and Y are always set to the same value here, so they stay
                // equal.
                float scale = view.getScaleX();
                if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * scale);
                    view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * scale);
                } else if (startDistance > 0) {
                    // The fingers' distance on screen now over their distance in the view at the start.
                    scale = distance(event) * scale / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture's events.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
