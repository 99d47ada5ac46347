package com.mibetor.artvision;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Pinch scaling from 1.0 and the double tap that opens an artwork's width dialog once. */
@RunWith(RobolectricTestRunner.class)
public class TouchRulesTest {

    /** The first pinch on each artwork scales from 1.0: spans 200 -> 250 (start) -> 300. */
    @Test
    public void firstPinchOnEachArtworkScalesFromOne() {
        Edit edit = AppHost.startEdit();
        for (int slot = 1; slot <= 4; slot++) {
            ImageView view = WidthRulesTest.view(edit, slot);
            AppHost.tap(view);
            AppHost.idle(1000);
            long t = SystemClock.uptimeMillis();
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_DOWN, 1, 0));
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200));
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_MOVE, 2, 250));
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_MOVE, 2, 300));
            assertEquals("scale of artwork " + slot, 300f / 250f, view.getScaleX(), 1e-4);
            assertEquals(300f / 250f, view.getScaleY(), 1e-4);
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 300));
            edit.onTouchEvent(pinch(t, MotionEvent.ACTION_UP, 1, 0));
        }
    }

    /** Two quick presses open the width dialog; a third quick press does not open another. */
    @Test
    public void aThirdQuickPressDoesNotReopenTheWidthDialog() {
        Edit edit = AppHost.startEdit();
        for (int slot = 1; slot <= 4; slot++) {
            ImageView view = WidthRulesTest.view(edit, slot);
            AppHost.idle(1000);
            int shown = ShadowDialog.getShownDialogs().size();
            AppHost.tap(view);
            AppHost.tap(view);
            assertEquals("double press on artwork " + slot, shown + 1, ShadowDialog.getShownDialogs().size());
            AppHost.tap(view);
            assertEquals("third press on artwork " + slot, shown + 1, ShadowDialog.getShownDialogs().size());
        }
    }

    /** A press on artwork 2, later one on artwork 1 and at once a second on 2: no pair, no dialog. */
    @Test
    public void pressesOnTwoArtworksDoNotPair() throws InterruptedException {
        Edit edit = AppHost.startEdit();
        int shown = ShadowDialog.getShownDialogs().size();
        AppHost.tap(edit.imgWorkTwo);
        Thread.sleep(400); // the tap stamps are wall-clock times
        AppHost.tap(edit.imgWork);
        AppHost.tap(edit.imgWorkTwo);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Pointer 0 at (100,300); pointer 1 span px to its right. */
    private static MotionEvent pinch(long time, int action, int pointers, int span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + i * span;
            coords[i].y = 300;
        }
        return MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
