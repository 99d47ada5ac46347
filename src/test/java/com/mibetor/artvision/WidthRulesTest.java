/*
 * Checks the width dialog that opens after an image is uploaded into one of Edit's four artwork
 * slots. Refused text must give a toast and a newly shown dialog while leaving the slot's bitmap
 * untouched. An accepted value must close the dialog and resize the slot to value * 0.4 * unit *
 * (widthPixels / 100). A newly loaded slot must start half the screen wide in centimetres. submit
 * chooses the unit, types the text, presses OK and returns whichever dialog is latest; refused and
 * accepted build their checks on it. medida, view and shown map slot numbers 1 to 4 onto Edit's
 * per-slot fields.
 */
package com.mibetor.artvision;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The width dialog's refusals and ranges, and the half-width sizing of a freshly loaded slot. */
@RunWith(RobolectricTestRunner.class)
public class WidthRulesTest {
    /**
     * Positions in the dialog's unit list. submit clicks item 1 for inches and leaves the default
     * choice for centimetres.
     */
    private static final int CM = 0, INCH = 1;

    @Test
    public void centimetreWidthsOutsideTenTo301AreRefusedAndTheDialogReopens() throws Exception {
        Edit edit = AppHost.startEdit();
        for (int slot = 1; slot <= 4; slot++) {
            // Every slot is loaded 400 x 300, the 3:4 ratio accepted() uses for the expected
            // height.
            AppHost.upload(edit, slot, 400, 300);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog = refused(edit, slot, dialog, CM, "", "Enter image width");
            dialog = refused(edit, slot, dialog, CM, "0", "Enter image width");
            // "0010" must give the maximum-width toast, although 10 typed plainly is accepted at
            // 395.
            dialog = refused(edit, slot, dialog, CM, "0010", "Max width 300 cm's");
            dialog = refused(edit, slot, dialog, CM, "302", "Max width 300 cm's");
            dialog = refused(edit, slot, dialog, CM, "9", "Min width 10 cm's");
            accepted(edit, slot, dialog, CM, 10, 1.0);
            // An accepted value closes the dialog, so the slot is loaded again to get a fresh
            // dialog for the upper bound.
            AppHost.upload(edit, slot, 400, 300);
            accepted(edit, slot, ShadowAlertDialog.getLatestAlertDialog(), CM, 301, 1.0);
        }
    }

    @Test
    public void inchWidthsOutsideFiveTo119AreRefusedAndAcceptedOnesUse254() throws Exception {
        Edit edit = AppHost.startEdit();
        for (int slot = 1; slot <= 4; slot++) {
            AppHost.upload(edit, slot, 400, 300);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog = refused(edit, slot, dialog, INCH, "120", "Max width 118 inches");
            // a reopened dialog shows the unit its value is read in
            assertEquals(INCH, dialog.getListView().getCheckedItemPosition());
            dialog = refused(edit, slot, dialog, INCH, "4", "Min width 5 inches");
            // Accepted range in inches is 5 to 119, and an inch value sets the slot's unit factor
            // to 2.54.
            accepted(edit, slot, dialog, INCH, 5, 2.54);
            AppHost.upload(edit, slot, 400, 300);
            accepted(edit, slot, ShadowAlertDialog.getLatestAlertDialog(), INCH, 119, 2.54);
        }
    }

    /**
     * cambioTamano: each newly loaded slot is half the screen wide with its own aspect ratio and
     * unit 1 (cm); the units the other slots were given in inches stay 2.54.
     */
    @Test
    public void loadedSlotIsHalfScreenWideAndResetsOnlyItsOwnUnit() throws Exception {
        Edit edit = AppHost.startEdit();
        // Integer division, so an odd widthPixels rounds half down.
        int half = edit.getResources().getDisplayMetrics().widthPixels / 2;
        int[][] sizes = {{400, 300}, {300, 400}, {500, 200}, {250, 250}};
        for (int slot = 1; slot <= 4; slot++) {
            int w = sizes[slot - 1][0], h = sizes[slot - 1][1];
            AppHost.upload(edit, slot, w, h);
            Bitmap shown = shown(edit, slot);
            assertEquals("slot " + slot + " width", half, shown.getWidth());
            // The expected height keeps the image's ratio, truncated: with half = 160, 400 x 300
            // gives 300 / 400 * 160 = 120, and 300 x 400 gives 213.
            assertEquals("slot " + slot + " height", (int) ((double) h / w * half), shown.getHeight());
            assertEquals("slot " + slot + " own unit", 1.0, medida(edit, slot), 0);
            // Earlier slots were set to inches at 436 in their own iterations, so their unit must
            // survive the later upload.
            for (int other = 1; other < slot; other++) {
                assertEquals("slot " + other + " unit after loading " + slot, 2.54, medida(edit, other), 0);
            }
            // Submitting 20 inches sets this slot's unit to 2.54. That lets the next iteration
            // check that loading another slot leaves it alone.
            submit(ShadowAlertDialog.getLatestAlertDialog(), INCH, "20");
            assertEquals("slot " + slot + " set to inches", 2.54, medida(edit, slot), 0);
        }
    }

    static AlertDialog submit(AlertDialog dialog, int unit, String text) {
        // Fails at once if the expected width dialog is not open, instead of clicking a closed
        // one.
        assertTrue("width dialog open", dialog.isShowing());
        if (unit == INCH) {
            shadowOf(dialog).clickOnItem(1);
        }
        field(dialog).setText(text);
        // Resetting here makes the toast checks in refused and accepted see only what this OK
        // press produced.
        ShadowToast.reset();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        // The same dialog comes back when nothing reopened, and a different one when the value was
        // refused. refused and accepted compare identities on that.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static AlertDialog refused(Edit edit, int slot, AlertDialog dialog, int unit, String text,
                                       String toast) {
        Bitmap before = shown(edit, slot);
        AlertDialog next = submit(dialog, unit, text);
        assertEquals("toast for \"" + text + "\" in slot " + slot, toast, ShadowToast.getTextOfLatestToast());
        assertNotSame("dialog reopened for \"" + text + "\"", dialog, next);
        assertTrue(next.isShowing());
        // assertSame compares bitmap identity, so a refused value must not even replace the bitmap
        // with an equal one.
        assertSame("artwork unchanged after \"" + text + "\"", before, shown(edit, slot));
        return next;
    }

    static void accepted(Edit edit, int slot, AlertDialog dialog, int unit, int value, double medida) {
        AlertDialog next = submit(dialog, unit, Integer.toString(value));
        assertSame("no dialog reopened for " + value, dialog, next);
        assertFalse(dialog.isShowing());
        // An accepted value must show no toast at all.
        assertEquals("no toast for " + value, 0, ShadowToast.shownToastCount());
        assertEquals("unit of slot " + slot, medida, medida(edit, slot), 0);
        // widthPixels / 100 is integer division before the multiply. With 320 pixels that is 3, so
        // 10 cm gives 10 * 0.4 * 1.0 * 3 = 12.0 px, and 5 inches gives 5 * 0.4 * 2.54 * 3 = 15.24
        // px, shown 15 wide.
        double px = value * 0.4 * medida * (edit.getResources().getDisplayMetrics().widthPixels / 100);
        if (slot == 1) {
            // Only slot 1's width is also checked against Edit's dWidth field.
            assertEquals(px, edit.dWidth, 1e-9);
        }
        Bitmap shown = shown(edit, slot);
        assertEquals("width of slot " + slot + " at " + value, (int) px, shown.getWidth());
        // The height is 0.75 times px, truncated. This holds because every slot tested with
        // accepted() was loaded 400 x 300.
        assertEquals("height of slot " + slot + " at " + value, (int) (300 / (double) 400 * px), shown.getHeight());
    }

    static double medida(Edit edit, int slot) {
        // Any slot number other than 1, 2 or 3 maps to slot 4.
        return slot == 1 ? edit.medida : slot == 2 ? edit.medida2 : slot == 3 ? edit.medida3 : edit.medida4;
    }

    static ImageView view(Edit edit, int slot) {
        return slot == 1 ? edit.imgWork : slot == 2 ? edit.imgWorkTwo : slot == 3 ? edit.imgWorkThree : edit.imgWorkFour;
    }

    static Bitmap shown(Edit edit, int slot) {
        // Assumes the slot's drawable is a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) view(edit, slot).getDrawable()).getBitmap();
    }

    static EditText field(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns the first EditText in the dialog's view tree, or null when
     * there is none.
     */
    private static EditText find(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
