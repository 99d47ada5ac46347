/*
 * Robolectric tests that drive the Edit activity from its launcher intent and check its room,
 * artwork and billing jobs. Each test starts a fresh Edit through AppHost and then acts on it with
 * taps, raw touch events, dialog buttons and gallery results. Between steps the main looper is
 * idled so that posted work runs. Most checks read the shown bitmaps, margins and scale, or the
 * latest dialog and toast. The private helpers at the end build the touch streams and read the
 * dialog and bitmap state that every test shares.
 */
package com.mibetor.artvision;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.view.MotionEvent.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.mibetor.artvision.AppHost.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.revenuecat.purchases.*;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    // Open: permission explanation and request; the rooms fill the 4-column grid, highest id first.
    @Test
    public void openShowsPermissionDialogAndRoomGrid() {
        Edit edit = AppHost.startEdit();
        // The first dialog Edit shows is the storage permission explanation, so title() reads it
        // before anything else opens a dialog.
        assertEquals("Why do I need to allow access to photos, media, and files?", title());
        assertTrue(Arrays.asList(shadowOf(edit).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        RecyclerView grid = edit.findViewById(R.id.recycler_view_grid);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] rooms = {"Loft", "Kitchen", "Dining room", "Office", "Bedroom", "Living room"};
        assertEquals(rooms.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < rooms.length; i++) {
            // Each room's name is read from the item view's R.id.premium text, and the names must
            // appear in the order of the rooms array.
            assertEquals(rooms[i], ((TextView) item(grid, i).findViewById(R.id.premium)).getText());
        }
        // By the end of startEdit's 2000 ms idle, the test expects the first page to have loaded
        // and the progress bar to be hidden.
        assertEquals(GONE, edit.progressBar.getVisibility());
    }

    // More rooms: the bottom of the scroll queries the page after the last room; "select" shows the grid and loads.
    @Test
    public void scrollToBottomAndSelectLoadTheNextPage() {
        Edit edit = AppHost.startEdit();
        RecyclerView grid = edit.findViewById(R.id.recycler_view_grid);
        NestedScrollView scroll = edit.findViewById(R.id.myScroll);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        // Scrolling to the child's height minus the viewport's height reaches the very bottom, and
        // that is what triggers the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        idle(100);
        // The first argument is evaluated before the assignment, so this compares the old adapter
        // with the new one and keeps the new one in before for the next checks.
        assertNotSame(before, before = grid.getAdapter()); // a new page was queried
        assertEquals(6, before.getItemCount()); // and the page after the last room adds nothing
        // Choosing room 1 hides the grid, which is the state the select button is expected to
        // undo.
        AppHost.singleTap(item(grid, 1));
        assertEquals(GONE, grid.getVisibility());
        edit.findViewById(R.id.select).performClick();
        idle(100);
        assertEquals(VISIBLE, grid.getVisibility());
        assertNotSame(before, grid.getAdapter());
        assertEquals(6, grid.getAdapter().getItemCount());
    }

    // Choose a room: a premium room is refused while unpaid; Loft shows both pictures, hides the grid, resizes artwork.
    @Test
    public void tapOnRoomShowsItAndResizesArtwork() throws Exception {
        Edit edit = AppHost.startEdit();
        RecyclerView grid = edit.findViewById(R.id.recycler_view_grid);
        AppHost.upload(edit, 1, 400, 200);
        widthDialog("50", BUTTON_POSITIVE);
        // Integer division, so for example a widthDisplay of 1080 gives perCent 10, and 50 cm
        // before any room gives (int) (50 * 0.4 * 10) = 200 px.
        int perCent = edit.widthDisplay / 100;
        assertEquals((int) (50 * 0.4 * perCent), width(edit.imgWork));
        // estaPago starts false, so position 3 is expected to be refused with a toast and to
        // change neither the grid nor the background.
        AppHost.singleTap(item(grid, 3));
        assertEquals("Premium room", ShadowToast.getTextOfLatestToast());
        assertEquals(VISIBLE, grid.getVisibility());
        assertNull(edit.imageBackground.getDrawable());
        AppHost.singleTap(item(grid, 0));
        assertEquals(GONE, grid.getVisibility());
        assertEquals(VISIBLE, edit.imageBackground2.getVisibility());
        awaitDrawable(edit.imageBackground);
        awaitDrawable(edit.imageBackground2);
        // With the same 1080 example, Loft's factor of 1 makes the artwork 50 * 10 = 500 px wide.
        assertEquals(50 * perCent, width(edit.imgWork)); // Loft's size is 1
    }

    // Upload artwork: the first "crop" opens the picker; the pick comes upright at half the screen width, width dialog open.
    @Test
    public void cropUploadsUprightHalfWidthArtwork() throws Exception {
        Edit edit = AppHost.startEdit();
        edit.findViewById(R.id.crop).performClick();
        IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker is expected to use request code 100.
        assertEquals(100, picker.requestCode);
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(AppHost.pictureInGallery(300, 200, 90)));
        // The orientation column of 90 turns the 300x200 picture into a 200x300 bitmap.
        assertEquals("200x300", edit.bmp.getWidth() + "x" + edit.bmp.getHeight());
        assertEquals(edit.widthDisplay / 2, width(edit.imgWork));
        // At half the screen width, the 2:3 upright picture is 0.5 * 1.5 = 0.75 screen widths
        // tall, and the delta of 1 allows for rounding to whole pixels.
        assertEquals(edit.widthDisplay * 0.75, bitmap(edit.imgWork).getHeight(), 1);
        assertEquals("Piece width:", title());
        assertTrue(dialog().isShowing());
        edit.findViewById(R.id.crop).performClick();
        // Once slot 1 is filled, crop opens a menu instead of the picker, and item 0 sends the
        // next pick to slot 1.
        assertEquals("[Artwork 1, Artwork 2, Remove artwork]", Arrays.toString(shadowOf(dialog()).getItems()));
        shadowOf(dialog()).clickOnItem(0);
        File plain = new File(edit.getCacheDir(), "plain.png");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.pick(edit, Uri.fromFile(plain)); // no orientation row: left unrotated
        assertEquals("300x200", edit.bmp.getWidth() + "x" + edit.bmp.getHeight());
    }

    // Artwork width: Done rescales to the typed centimetres; "No size" leaves the artwork as it is.
    @Test
    public void widthDialogDoneRescalesAndNoSizeLeaves() throws Exception {
        Edit edit = AppHost.startEdit();
        AppHost.upload(edit, 1, 400, 200);
        widthDialog("50", BUTTON_POSITIVE);
        int expected = (int) (50 * 0.4 * 1 * (edit.widthDisplay / 100));
        assertEquals(expected, width(edit.imgWork));
        touch(edit.imgWork, ACTION_DOWN, 5, 5); // double tap reopens the dialog
        touch(edit.imgWork, ACTION_DOWN, 5, 5);
        // Cancelling leaves the typed 200 unused, so the width must still equal the value from the
        // first Done.
        widthDialog("200", BUTTON_NEGATIVE);
        assertEquals(expected, width(edit.imgWork));
    }

    // Move and scale: a drag moves the artwork, a double tap opens its width dialog, a pinch scales it within 0.5..2.0.
    @Test
    public void dragDoubleTapAndPinchOnArtwork() throws Exception {
        Edit edit = AppHost.startEdit();
        AppHost.upload(edit, 1, 400, 200);
        AlertDialog first = dialog();
        first.getButton(BUTTON_NEGATIVE).performClick();
        // Slot 1's margins are expected to start at 0, so a drag from (10,10) to (40,60) must
        // leave them at the finger's offset of 30,50.
        touch(edit.imgWork, ACTION_DOWN, 10, 10);
        touch(edit.imgWork, ACTION_MOVE, 40, 60);
        touch(edit.imgWork, ACTION_UP, 40, 60);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) edit.imgWork.getLayoutParams();
        assertEquals("30,50", lp.leftMargin + "," + lp.topMargin);
        assertSame(first, dialog()); // a single press opens nothing
        // This wait lets the earlier press fall outside the double-tap window, so that only the
        // next two presses form the double tap.
        idle(1000);
        touch(edit.imgWork, ACTION_DOWN, 40, 60);
        touch(edit.imgWork, ACTION_DOWN, 40, 60);
        assertNotSame(first, dialog());
        assertEquals("Piece width:", title());
        // A span going from 200 to 2000 asks for ten times the size, and the scale must stop at
        // the upper limit of 2.
        pinch(edit, 200, 2000);
        assertEquals(2f, edit.imgWork.getScaleX(), 0f);
        // Going from 2000 back to 200 asks for a tenth of the current 2, which is 0.2, and the
        // scale must stop at the lower limit of 0.5.
        pinch(edit, 2000, 200);
        assertEquals(0.5f, edit.imgWork.getScaleY(), 0f);
    }

    // Remove artwork: with two artworks, "Remove artwork" clears every slot and the next upload goes to slot 1.
    @Test
    public void removeArtworkClearsAllSlots() throws Exception {
        Edit edit = AppHost.startEdit();
        AppHost.upload(edit, 1, 400, 200);
        AppHost.upload(edit, 2, 400, 200);
        assertNotNull(bitmap(edit.imgWorkTwo));
        edit.findViewById(R.id.crop).performClick();
        assertEquals("Remove artwork", shadowOf(dialog()).getItems()[3].toString());
        shadowOf(dialog()).clickOnItem(3);
        for (ImageView v : new ImageView[] {edit.imgWork, edit.imgWorkTwo, edit.imgWorkThree, edit.imgWorkFour}) {
            assertNull(bitmap(v)); // setImageBitmap(null) leaves an empty BitmapDrawable
        }
        // fotoAcambiar going back to 1 is what makes the next crop open the picker directly, with
        // no menu to click.
        assertEquals(1, edit.fotoAcambiar);
        edit.findViewById(R.id.crop).performClick();
        AppHost.pick(edit, AppHost.pictureInGallery(400, 200, 0));
        assertEquals(edit.widthDisplay / 2, width(edit.imgWork));
        assertNull(bitmap(edit.imgWorkTwo));
    }

    // Premium status: an active "Premium" entitlement from the billing listener sets estaPago.
    @Test
    public void premiumEntitlementSetsEstaPago() throws Exception {
        Edit edit = AppHost.startEdit();
        assertFalse(edit.estaPago);
        PurchaserInfo paid = new PurchaserInfo(new EntitlementInfos(
                Collections.singletonMap("Premium", new EntitlementInfo("Premium", true))));
        // The listener is reached through a private field by reflection, so this step relies on
        // Edit having registered a listener there by the time startEdit returns.
        Field f = Purchases.class.getDeclaredField("updatedPurchaserInfoListener");
        f.setAccessible(true);
        ((UpdatedPurchaserInfoListener) f.get(Purchases.getSharedInstance())).onReceived(paid);
        assertTrue(edit.estaPago);
    }

    /**
     * Robolectric keeps the most recently created AlertDialog, so each helper below reads
     * whichever dialog opened last.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    private static View item(RecyclerView grid, int position) {
        // This works only for positions the grid has laid out; for any other position the view
        // holder is null and the call throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap bitmap(ImageView v) {
        // This returns null only when there is no drawable at all; an ImageView cleared with a
        // null bitmap still holds a BitmapDrawable whose bitmap is null.
        return v.getDrawable() == null ? null : ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static int width(ImageView v) {
        return bitmap(v).getWidth();
    }

    /** Types into the open width dialog's field and presses one of its buttons. */
    private static void widthDialog(String text, int button) {
        assertEquals("Piece width:", title());
        ((EditText) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText(text);
        dialog().getButton(button).performClick();
        // A short idle lets the button's posted work finish before the caller reads sizes.
        idle(10);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time equals the event time, so each call starts a fresh event, and two quick
        // ACTION_DOWNs count as a double tap.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Glide decodes on its own threads. */
    private static void awaitDrawable(ImageView v) throws InterruptedException {
        // This allows at most 200 rounds of a 10 ms looper idle plus 50 ms of real sleep, which is
        // about 12 s before the assertion gives up.
        for (int i = 0; i < 200 && v.getDrawable() == null; i++) {
            idle(10);
            Thread.sleep(50);
        }
        assertNotNull(v.getDrawable());
    }

    /** Two fingers spread from one span to the other, through the activity's onTouchEvent. */
    private static void pinch(Activity activity, float from, float to) {
        // The pointer index is placed in the action's index bits, so the POINTER_DOWN and
        // POINTER_UP events refer to the second finger.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        activity.onTouchEvent(fingers(ACTION_DOWN, 1, from));
        activity.onTouchEvent(fingers(ACTION_POINTER_DOWN | second, 2, from));
        // Ten MOVE events step the span evenly, for example 200, 380, ... 2000, so the detector
        // sees a gradual spread.
        for (int step = 1; step <= 10; step++) {
            activity.onTouchEvent(fingers(ACTION_MOVE, 2, from + (to - from) * step / 10));
        }
        activity.onTouchEvent(fingers(ACTION_POINTER_UP | second, 2, to));
        activity.onTouchEvent(fingers(ACTION_UP, 1, to));
    }

    private static MotionEvent fingers(int action, int count, float span) {
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        // The fingers sit symmetrically around x = 1500 at y = 0, so the distance between them
        // always equals span.
        at[0].x = 1500 - span / 2;
        at[1].x = 1500 + span / 2;
        long now = SystemClock.uptimeMillis();
        // The pointer count picks how many of the two ids and coordinates are used; the trailing
        // arguments are meta state 0, precision 1 and 1, and zero device, edge flags, source and
        // flags.
        return MotionEvent.obtain(now, now, action, count, new int[] {0, 1}, at, 0, 1, 1, 0, 0, 0, 0);
    }
}
