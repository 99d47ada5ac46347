/*
 * Drives the Payment and feedback screens under Robolectric and checks their button text and
 * state, toasts, dialogs, the intents each control starts, and the documents written to the
 * Feedback collection. Each screen is reached by starting Edit, tapping More and picking an item
 * from its dialog. openFromMore builds the screen from the exact intent Edit started. click pairs
 * every tap with an idle, and opened pops the next started intent and reduces it to a class name
 * or to an action and URL. feedbackDocuments reads the whole collection, so a test can compare
 * document counts before and after a send.
 */
package com.mibetor.artvision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/** The Payment and feedback screens, reached from Edit's More menu. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFeedbackTest {

    /** Starts Edit, taps More and the given item, and builds the screen that it started. */
    private static <T extends Activity> T openFromMore(int item, Class<T> screen) {
        Edit edit = AppHost.startEdit();
        edit.findViewById(R.id.more).performClick();
        // The item index picks the screen: the tests below pass 0 for Payment and 1 for feedback.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // getNextStartedActivity removes the intent it returns, so this check consumes Edit's
        // intent, and a later call sees only what the new screen starts.
        Intent started = shadowOf(edit).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is built from the started intent rather than a blank one, so it receives
        // whatever extras Edit put on it; setup() runs the lifecycle through resume.
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        AppHost.idle(100);
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.idle(100);
    }

    private static String opened(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent() != null ? started.getComponent().getClassName()
                : started.getAction() + " " + started.getData();
    }

    private static List<DocumentSnapshot> feedbackDocuments() {
        // get() is read only after idling, because getResult on a Task that has not completed
        // throws.
        Task<QuerySnapshot> read = FirebaseFirestore.getInstance().collection("Feedback").get();
        AppHost.idle(10);
        return read.getResult().getDocuments();
    }

    // Price and purchase: monthly price on the button; a tap starts the purchase, refused, retryable.
    @Test
    public void priceShownAndPurchaseStarted() {
        Payment payment = openFromMore(0, Payment.class);
        Button mes = payment.findViewById(R.id.mes);
        // The button text is the currency code, a space, then the formatted price.
        assertEquals("USD $4.99", mes.getText().toString());
        assertTrue(mes.isEnabled());
        mes.performClick();
        // Between the tap and the idle, the button shows Loading... and is disabled.
        assertEquals("Loading...", mes.getText().toString());
        assertFalse(mes.isEnabled());
        AppHost.idle(100);
        // the stand-in refuses the purchase: the price comes back and the button can be tapped again
        assertEquals("USD $4.99", mes.getText().toString());
        assertTrue(mes.isEnabled());
        assertFalse(payment.estaPago);
    }

    // Restore: with no purchase the restore gives the "no active subscription" toast.
    @Test
    public void restoreWithoutSubscriptionTellsSo() {
        Payment payment = openFromMore(0, Payment.class);
        click(payment, R.id.restore);
        assertEquals("You don't have any active subscription!", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.estaPago);
    }

    // Terms (both pages), Cancellation (dialog, store page) and Back (the editor).
    @Test
    public void termsCancellationAndBackOpenTheirTargets() {
        Payment payment = openFromMore(0, Payment.class);
        // Terms is tapped once per item, so each page is opened from a newly shown dialog.
        // pages[0] receives the terms link and pages[1] the privacy link.
        String[] pages = new String[2];
        for (int item = 0; item < 2; item++) {
            click(payment, R.id.terms);
            AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
            assertArrayEquals(new CharSequence[]{"Terms of use", "Privacy policy"}, shadowOf(terms).getItems());
            shadowOf(terms).clickOnItem(item);
            pages[item] = opened(payment);
        }
        // The message argument is the opened string itself, so a failed match reports what was
        // started.
        assertTrue(pages[0], pages[0].matches(Intent.ACTION_VIEW + " https://.*terms.*"));
        assertTrue(pages[1], pages[1].matches(Intent.ACTION_VIEW + " https://.*privacy.*"));

        click(payment, R.id.cancelation);
        AlertDialog cancel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Subscription Management & Cancellation", shadowOf(cancel).getTitle().toString());
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        // Confirming the cancellation dialog must open the store page exactly, not only a matching
        // prefix.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store", opened(payment));

        click(payment, R.id.back);
        // Back is expected to start Edit as a new activity, not only to finish.
        assertEquals(Edit.class.getName(), opened(payment));
    }

    // Send feedback: empty refused; else a stored document, "Thank you!", Continue, back.
    @Test
    public void feedbackIsStoredThenThanked() {
        // Taken before the screen opens, so the stored date must fall between this and the check's
        // own clock reading.
        long opening = System.currentTimeMillis();
        feedback screen = openFromMore(1, feedback.class);
        // The store may already hold Feedback documents, so the test checks growth from this count
        // instead of an absolute size.
        int stored = feedbackDocuments().size();
        click(screen, R.id.sendFeedback);
        assertEquals("Describe the problem or share your ideas", ShadowToast.getTextOfLatestToast());
        // An empty send shows the prompt toast and writes nothing.
        assertEquals(stored, feedbackDocuments().size());

        ((EditText) screen.findViewById(R.id.edit_feedback)).setText("More wood frames, please");
        ((EditText) screen.findViewById(R.id.edit_email)).setText("ana@example.com");
        click(screen, R.id.sendFeedback);
        List<DocumentSnapshot> docs = feedbackDocuments();
        assertEquals(stored + 1, docs.size());
        // Taking the last document assumes the read lists documents in the order they were
        // written.
        DocumentSnapshot doc = docs.get(docs.size() - 1);
        assertEquals("More wood frames, please", doc.get("text"));
        assertEquals("ana@example.com", doc.get("email"));
        // The date field is read back as a java.util.Date.
        long date = ((Date) doc.get("date")).getTime();
        assertTrue(date >= opening && date <= System.currentTimeMillis());

        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you!", shadowOf(thanks).getTitle().toString());
        // Continue on the thank-you dialog starts Edit, while Back at 142 only finishes the
        // screen.
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        assertEquals(Edit.class.getName(), opened(screen));
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }
}
