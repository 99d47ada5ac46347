/*
 * Checks that the feedback screen refuses only an exactly empty text, so a whitespace-only text is
 * stored and then thanked. The test swaps in another store through RoomRulesTest.swapStore and
 * restores the previous one in finally, so the store it replaced is back in place for later tests.
 * The count of Feedback documents is read before and after the send, and the newest document is
 * compared with what was typed.
 */
package com.mibetor.artvision;

import android.app.AlertDialog;
import android.widget.EditText;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackRulesTest {

    /** Only an exactly empty text is refused: whitespace is sent (to a fresh store), with an empty email. */
    @Test
    public void onlyAnEmptyTextIsRefused() throws Exception {
        // The value returned here is kept so that finally can put it back even when an assertion
        // fails.
        Object shared = RoomRulesTest.swapStore(null);
        try {
            sendOnlyNonEmpty();
        } finally {
            RoomRulesTest.swapStore(shared);
        }
    }

    private static void sendOnlyNonEmpty() {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        EditText text = screen.findViewById(R.id.edit_feedback);
        // The count is taken first, so the check does not depend on whatever the store already
        // holds.
        int before = sent().size();

        // the empty text's refusal is in PaymentFeedbackTest.feedbackIsStoredThenThanked
        text.setText(" \t ");
        screen.findViewById(R.id.sendFeedback).performClick();
        AppHost.idle(100);
        // No toast at all must have been shown, because a refusal would appear as one.
        assertNull("no refusal for whitespace", ShadowToast.getTextOfLatestToast());
        List<DocumentSnapshot> after = sent();
        assertEquals(before + 1, after.size());
        DocumentSnapshot stored = after.get(after.size() - 1);
        assertEquals(" \t ", stored.get("text"));
        // The email field was left empty, so the stored email is expected to be the empty string
        // and not null.
        assertEquals("", stored.get("email"));
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(thanks.isShowing());
        assertEquals("Thank you!", shadowOf(thanks).getTitle().toString());
    }

    private static List<DocumentSnapshot> sent() {
        // getResult is read at once, so the store's task must already be complete when this runs.
        return FirebaseFirestore.getInstance().collection("Feedback").get().getResult().getDocuments();
    }
}
