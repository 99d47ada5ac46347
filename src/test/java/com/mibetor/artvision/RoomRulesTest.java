/*
 * Checks two rules of Edit's rooms grid. The first is paging by 28 rooms, highest id first, with
 * each reload of the "select" tab continuing after the last room shown. The second is that only
 * the first three rooms are free until the purchase listener reports a Premium entitlement. The
 * paging test swaps FirebaseFirestore's private static instance through reflection, seeds the
 * Images collection and compares Edit.fotoList ids after each reload. The Premium test taps grid
 * items and reads Edit.selectFotoOnResume, the background a tap sets. It then fires the listener
 * held inside Purchases to turn Premium on.
 */
package com.mibetor.artvision;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rooms grid: paging by 28 after the last room shown, three free rooms, Premium rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {

    /**
     * 62 rooms: ids 62..35 first, then the "select" tab loads 34..7, then 6..1, then empty pages
     * that add nothing. The store is one per process and cannot delete, so the test runs on a
     * fresh store (seeded like the shared one) and puts the shared one back.
     */
    @Test
    public void roomsComeInPagesOf28HighestIdFirstEachStartingAfterTheLastShown() throws Exception {
        // The finally block puts the shared store back even when an assertion fails, so later
        // tests in the same process still see it.
        Object shared = swapStore(null);
        try {
            // Only ids 7 to 62 are written here. The test expects ids 1 to 6 to come from the
            // fresh store's own seeding, for 62 rooms in all.
            for (int id = 7; id <= 62; id++) {
                Map<String, Object> room = new HashMap<>();
                // The id is stored as a long, matching how the store keeps integers.
                room.put("id", (long) id);
                room.put("image", "file:///x%2Fy" + id + ".png");
                room.put("texto", "Room " + id);
                room.put("size", "1");
                room.put("tresd", false);
                FirebaseFirestore.getInstance().collection("Images").document().set(room);
            }
            Edit edit = AppHost.startEdit();
            // The first load is the 28 highest ids: 62 down to 35 inclusive is 62 - 35 + 1 = 28.
            assertEquals(ids(62, 35), shownIds(edit));
            // Each entry is the lowest id expected after one more reload. 34..7 is 28 more, 6..1
            // is the last 6, and the two further reloads find nothing new, so 1 stays the last.
            int[] lastShown = {7, 1, 1, 1};
            for (int last : lastShown) {
                edit.findViewById(R.id.select).performClick();
                AppHost.idle(100);
                assertEquals(ids(62, last), shownIds(edit));
            }
        } finally {
            swapStore(shared);
        }
    }

    /** Puts store (null: a fresh seeded one at next use) in the process's place; returns the old. */
    static Object swapStore(Object store) throws Exception {
        // The field is static, so get(null) and set(null, ...) act on the class, not on an
        // instance.
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object old = instance.get(null);
        instance.set(null, store);
        return old;
    }

    @Test
    public void firstThreeRoomsAreFreeTheFourthNeedsPremium() throws Exception {
        Edit edit = AppHost.startEdit();
        // Positions 0 to 2 must each become the background and hide the grid.
        for (int position = 0; position <= 2; position++) {
            assertEquals("room " + position, image(edit, position), tapRoom(edit, position));
            assertEquals(View.GONE, edit.findViewById(R.id.recycler_view_grid).getVisibility());
        }
        // The background is remembered before the unpaid tap, so the test can show that tapping
        // room 3 leaves it unchanged.
        String shown = edit.selectFotoOnResume;
        // Resetting first makes the latest toast the one from this tap.
        ShadowToast.reset();
        assertEquals("unpaid: room 3 not shown", shown, tapRoom(edit, 3));
        assertEquals("Premium room", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.recycler_view_grid).getVisibility());

        // The listener is a private field of the shared Purchases instance. Calling it directly
        // delivers purchaser info with a "Premium" entitlement built with true, as if the store
        // had reported it.
        Field field = Purchases.class.getDeclaredField("updatedPurchaserInfoListener");
        field.setAccessible(true);
        UpdatedPurchaserInfoListener listener = (UpdatedPurchaserInfoListener) field.get(Purchases.getSharedInstance());
        listener.onReceived(new PurchaserInfo(new EntitlementInfos(
                Collections.singletonMap("Premium", new EntitlementInfo("Premium", true)))));
        ShadowToast.reset();
        // With Premium, room 3 becomes the background, and assertNull shows no toast appears.
        assertEquals("Premium: room 3 shown", image(edit, 3), tapRoom(edit, 3));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Reloads the grid with the "select" tab, single-taps the room, returns the background set. */
    private static String tapRoom(Edit edit, int position) {
        edit.findViewById(R.id.select).performClick();
        AppHost.idle(100);
        RecyclerView grid = edit.findViewById(R.id.recycler_view_grid);
        // findViewHolderForAdapterPosition gives null for a position not laid out, which would
        // throw here.
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        AppHost.singleTap(item);
        return edit.selectFotoOnResume;
    }

    private static String image(Edit edit, int position) {
        return edit.fotoList.get(position).getImage();
    }

    private static List<Integer> shownIds(Edit edit) {
        List<Integer> ids = new ArrayList<>();
        for (Foto foto : edit.fotoList) {
            ids.add(foto.getId());
        }
        // Also asserts that the adapter shows exactly the list, so a list and grid out of step
        // fails every paging check.
        assertEquals("grid shows the list", ids.size(),
                ((RecyclerView) edit.findViewById(R.id.recycler_view_grid)).getAdapter().getItemCount());
        return ids;
    }

    /**
     * Inclusive and descending: ids(62, 35) holds 28 values, starting with 62.
     */
    private static List<Integer> ids(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int id = from; id >= to; id--) {
            ids.add(id);
        }
        return ids;
    }
}
