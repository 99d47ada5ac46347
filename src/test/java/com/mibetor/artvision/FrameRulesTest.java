package com.mibetor.artvision;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Frame geometry, the 70 px orientation tolerance of the matted frames, the saved file's dpi. */
@RunWith(RobolectricTestRunner.class)
public class FrameRulesTest {
    // eleccionFrame positions (frame picker order)
    private static final int SHADOW = 0, CANVAS_WHITE = 2, FLOAT_WHITE = 4, BLACK_WHITE = 12,
            WHITE_WHITE = 13, GREY_WOOD = 16;

    @Test
    public void framesGrowTheArtworkByTheirMarginsAndRecycleWhatTheyWrap() throws Exception {
        Edit edit = artwork(null, 300, 200);
        int w = (int) edit.dWidth, h = (int) (200 / (double) 300 * edit.dWidth);

        edit.eleccionFrame(FLOAT_WHITE); // frame art+30, art padded 15, then a 23 px border
        assertSize(w + 30 + 46, h + 30 + 46, WidthRulesTest.shown(edit, 1));
        assertTrue("composite handed to the outer border is recycled", edit.rescaledMyBitmap2.isRecycled());
        edit.eleccionFrame(CANVAS_WHITE); // frame art+10, art padded 5, then 23
        assertSize(w + 10 + 46, h + 10 + 46, WidthRulesTest.shown(edit, 1));
        assertTrue(edit.rescaledMyBitmap2.isRecycled());
        edit.eleccionFrame(SHADOW); // 25 on each side
        assertSize(w + 50, h + 50, WidthRulesTest.shown(edit, 1));

        Bitmap src = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLUE);
        assertSize(77, 31, Edit.scaleBitmap(src, 77, 31));
        Bitmap bordered = edit.addBorderToBitmap(src, 9, Color.RED);
        assertSize(318, 218, bordered);
        assertTrue("addBorderToBitmap recycles its source", src.isRecycled());
        assertEquals("source drawn inside the border", Color.BLUE, bordered.getPixel(159, 109));

        Bitmap frame = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GREEN);
        Bitmap art = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.RED);
        Bitmap both = Edit.realWood(frame, art, 10, 0);
        assertSize(50, 60, both); // the larger of each side; the offset does not grow it
        assertEquals("art over frame", Color.RED, both.getPixel(20, 10));
        assertEquals("frame beside art", Color.GREEN, both.getPixel(45, 10));
        assertEquals("art below frame", Color.RED, both.getPixel(20, 50));
        assertEquals("neither", 0, both.getPixel(45, 50));
        assertSize(50, 60, Edit.realWood(art, frame, 0, 0));
        assertFalse(frame.isRecycled() || art.isRecycled());
    }

    /**
     * Landscape frame only when width > height + 70, portrait only when height > width + 70, else
     * the square one (grey wood has none and takes its landscape frame). Each variant's ring has
     * its own shade, read on the frame's left side in the framed artwork.
     */
    @Test
    public void mattedFramesPickLandscapePortraitOrSquareWithA70PixelTolerance() throws Exception {
        int[][] art = {{271, 200}, {270, 200}, {200, 270}, {200, 271}};
        // expected ring shade (red channel) per artwork: landscape, square, square, portrait
        int[] blackWhite = {0x3A, 0x5C, 0x5C, 0x1C};
        int[] whiteWhite = {0xFA, 0xBE, 0xBE, 0xDC};
        int[] greyWood = {0x8E, 0x8E, 0x8E, 0x6A};
        Edit edit = null;
        for (int i = 0; i < art.length; i++) {
            edit = artwork(edit, art[i][0], art[i][1]);
            String what = art[i][0] + "x" + art[i][1];
            edit.eleccionFrame(BLACK_WHITE);
            assertEquals("black/white " + what, blackWhite[i], ring(edit), 6);
            edit.eleccionFrame(WHITE_WHITE);
            assertEquals("white/white " + what, whiteWhite[i], ring(edit), 6);
            edit.eleccionFrame(GREY_WOOD);
            assertEquals("grey wood " + what, greyWood[i], ring(edit), 6);
        }
    }

    /** The frame follows the active artwork's shape, with slot 1 empty and then landscape. */
    @Test
    public void framesFollowTheActiveArtworkNotSlotOne() throws Exception {
        Edit edit = AppHost.startEdit();
        edit.findViewById(R.id.crop).performClick(); // the first pick is cancelled
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppHost.upload(edit, 2, 200, 271);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.tap(edit.imgWorkTwo);
        edit.eleccionFrame(BLACK_WHITE);
        assertEquals("portrait frame, slot 1 empty", 0x1C, ring(edit, 2), 6);
        AppHost.upload(edit, 1, 271, 200);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        edit.eleccionFrame(BLACK_WHITE);
        assertEquals("portrait frame, slot 1 landscape", 0x1C, ring(edit, 2), 6);
    }

    @Test
    public void setDpiWrites300DotsPerInchIntoTheJpegHeaderOnly() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] before = jpeg.toByteArray();
        byte[] after = before.clone();
        Robolectric.buildActivity(Edit.class).get().setDpi(after, 300);
        assertArrayEquals(new byte[]{1, 0x01, 0x2C, 0x01, 0x2C}, java.util.Arrays.copyOfRange(after, 13, 18));
        for (int i : new int[]{13, 14, 15, 16, 17}) {
            after[i] = before[i];
        }
        assertArrayEquals("nothing else changes", before, after);
    }

    /** Uploads a picture into slot 1 (starting Edit and making slot 1 active first), "No size". */
    private static Edit artwork(Edit edit, int width, int height) throws Exception {
        boolean first = edit == null;
        if (first) {
            edit = AppHost.startEdit();
        }
        AppHost.upload(edit, 1, width, height);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        if (first) {
            AppHost.tap(edit.imgWork);
        }
        return edit;
    }

    /** Red channel of the frame ring: 6 px inside the frame, below the 23 px outer border. */
    private static int ring(Edit edit) {
        return ring(edit, 1);
    }

    private static int ring(Edit edit, int slot) {
        Bitmap framed = WidthRulesTest.shown(edit, slot);
        return Color.red(framed.getPixel(23 + 6, framed.getHeight() / 2));
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals("width", width, bitmap.getWidth());
        assertEquals("height", height, bitmap.getHeight());
    }
}
