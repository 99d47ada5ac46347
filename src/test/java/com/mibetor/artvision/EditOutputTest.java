/*
 * Tests how Edit turns its artwork into output: the frames picker, saving a JPEG to the media
 * store, sharing the saved image, and the More menu's targets. Each test starts Edit through
 * AppHost, and addArtwork fills slot 1 and closes its width dialog. save then walks through the
 * two presses the save button needs and returns the dialog shown after rendering. Every click
 * idles the main looper for 100 ms, so the toasts, dialogs and started intents it posts can be
 * read right after it.
 */
package com.mibetor.artvision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** Edit's frames, save, share and the More menu, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class EditOutputTest {

    /** Uploads a 400x300 artwork to slot 1 and closes its width dialog with "No size". */
    private static void addArtwork(Edit edit) throws Exception {
        AppHost.upload(edit, 1, 400, 300);
        // "No size" closes the width dialog without rescaling, so the artwork keeps the size it
        // was given on upload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle(100);
    }

    private static void click(Edit edit, int id) {
        edit.findViewById(id).performClick();
        // The 100 ms idle runs whatever the click posted before the caller asserts.
        AppHost.idle(100);
    }

    /** Save with artwork: first the frame prompt and picker, then the render; the dialog shown. */
    private static AlertDialog save(Edit edit) throws Exception {
        addArtwork(edit);
        click(edit, R.id.save);
        // The first press with artwork does not save; it suggests a frame and opens the frame
        // picker.
        assertEquals("Why not add a frame to your artwork?", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.recycler_view_frame).getVisibility());
        // The second press renders and saves, then shows the dialog that save returns.
        click(edit, R.id.save);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // Frames: no picker before artwork; a tap on the float-black frame frames the active one.
    @Test
    public void framesPickerAppliesTappedFrameToActiveArtwork() throws Exception {
        Edit edit = AppHost.startEdit();
        RecyclerView frames = edit.findViewById(R.id.recycler_view_frame);
        click(edit, R.id.shadow);
        // With no artwork, the frame button only shows this toast and leaves the picker hidden.
        assertEquals("Upload your artwork first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, frames.getVisibility());

        addArtwork(edit);
        ImageView art = edit.findViewById(R.id.imgWork);
        AppHost.singleTap(art); // makes slot 1 the active artwork
        Bitmap before = ((BitmapDrawable) art.getDrawable()).getBitmap();
        click(edit, R.id.shadow);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // The picker is expected to offer 24 frames, and position 3 is the float-black one.
        assertEquals(24, frames.getAdapter().getItemCount());
        AppHost.singleTap(frames.findViewHolderForAdapterPosition(3).itemView);
        Bitmap after = ((BitmapDrawable) art.getDrawable()).getBitmap();
        // float black: 15 px mat, then a 23 px outer border, on every side
        assertEquals(before.getWidth() + 76, after.getWidth());
        assertEquals(before.getHeight() + 76, after.getHeight());
        // Choosing a frame is expected to hide the picker again.
        assertEquals(View.GONE, frames.getVisibility());
    }

    // Save: frame prompt first, then a 1440 px JPEG in Pictures/ArtVision and the dialog.
    @Test
    public void saveWritesJpegToGalleryAndShowsSavedDialog() throws Exception {
        Edit edit = AppHost.startEdit();
        AlertDialog saved = save(edit);
        assertEquals("Saved in your device's gallery!", shadowOf(saved).getTitle().toString());
        Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor rows = edit.getContentResolver().query(table,
                new String[]{"_id", "relative_path", "mime_type"}, null, null, null)) {
            // Uploads also insert rows, so the saved image is taken to be the last row the cursor
            // returns.
            assertTrue(rows.moveToLast());
            assertEquals("Pictures/ArtVision", rows.getString(1));
            assertEquals("image/jpeg", rows.getString(2));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the header is decoded, which is enough to read the saved width and its format.
            o.inJustDecodeBounds = true;
            try (InputStream in = edit.getContentResolver()
                    .openInputStream(Uri.withAppendedPath(table, rows.getString(0)))) {
                BitmapFactory.decodeStream(in, null, o);
            }
            assertEquals(1440, o.outWidth);
            assertEquals("image/jpeg", o.outMimeType);
        }
    }

    // Share: the Saved dialog's button sends the cached image's FileProvider uri via a chooser.
    @Test
    public void shareSendsCachedImageThroughChooser() throws Exception {
        Edit edit = AppHost.startEdit();
        // The Saved dialog's positive button starts the share.
        save(edit).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Stripping the file name leaves the FileProvider prefix, so the check does not depend on
        // the generated name.
        assertEquals("content://com.mibetor.artvision/images/", stream.toString().replace(stream.getLastPathSegment(), ""));
        // The shared name must point to a file under cache/images that is not empty.
        assertTrue(new File(new File(edit.getCacheDir(), "images"), stream.getLastPathSegment()).length() > 0);
    }

    // More menu: Premium, Feedback, FAQ, Rate (its Feedback button) and Framed Art.
    @Test
    public void moreMenuItemsOpenTheirTargets() throws Exception {
        Edit edit = AppHost.startEdit();
        String[] opened = new String[5];
        // The menu is reopened for each item, because a click on an item dismisses it.
        for (int item = 0; item < 5; item++) {
            click(edit, R.id.more);
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            assertArrayEquals(new CharSequence[]{"Premium", "Feedback", "FAQ", "Rate", "Framed Art"},
                    shadowOf(menu).getItems());
            shadowOf(menu).clickOnItem(item);
            AppHost.idle(100);
            // Rate first opens a thank-you dialog, and its positive button is what starts the
            // store intent.
            if (item == 3) {
                AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("Thank you for using this app", shadowOf(rate).getTitle().toString());
                rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                AppHost.idle(100);
            }
            Intent started = shadowOf(edit).getNextStartedActivity();
            // Explicit intents are recorded by their target class, and the others by their action
            // and data uri.
            opened[item] = started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getAction() + " " + started.getData();
        }
        assertEquals(Payment.class.getName(), opened[0]);
        assertEquals(feedback.class.getName(), opened[1]);
        // The FAQ link is checked only against this pattern, so any https uri containing faq
        // passes.
        assertTrue(opened[2], opened[2].matches(Intent.ACTION_VIEW + " https://.*faq.*"));
        assertEquals(Intent.ACTION_VIEW
                + " https://play.google.com/store/apps/details?id=com.mibetor.artvision", opened[3]);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.mibetor.framedArt", opened[4]);
    }
}
