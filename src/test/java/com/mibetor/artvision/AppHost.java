package com.mibetor.artvision;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mibetor.artvision.stubs.MediaStoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The host's part for the tests: the media store, the launcher, the gallery's answer. */
final class AppHost {
    private AppHost() {
    }

    /** Registers the media store and starts Edit through the launcher intent; rooms loaded. */
    static Edit startEdit() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Edit edit = Robolectric.buildActivity(Edit.class, main).setup().get();
        idle(2000);
        return edit;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's press and release on the view, near its top-left corner. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A tap that a GestureDetector confirms as single: the double-tap timeout passes after it. */
    static void singleTap(View view) {
        tap(view);
        idle(ViewConfiguration.getDoubleTapTimeout() + 50);
    }

    /** A picture of width x height in the media store, with its orientation column. */
    static Uri pictureInGallery(int width, int height, int orientation) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put("orientation", orientation);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap art = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(art).drawColor(Color.rgb(200, 40, 40));
        try (OutputStream out = resolver.openOutputStream(uri)) {
            art.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** Answers the gallery picker that the activity opened last with the given picture. */
    static void pick(Activity activity, Uri picture) {
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * Uploads a width x height picture into the given slot (1 to 4) through the "crop" tab, its
     * upload menu after the first time, and the gallery. The width dialog is left open.
     */
    static void upload(Edit edit, int slot, int width, int height) throws Exception {
        edit.findViewById(R.id.crop).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        if (menu != null && menu.isShowing() && menu.getListView() != null) {
            shadowOf(menu).clickOnItem(slot - 1);
        }
        pick(edit, pictureInGallery(width, height, 0));
    }
}
