// The app's start on the Robolectric host: what the device does when the user taps the app's icon.
// It registers the media-store stand-in as the "media" provider, resolves the launcher activity from
// the manifest (MAIN/LAUNCHER), starts it, lets its timers and image loads run, then prints what the
// screen shows and writes target/start.png. It does none of the app's jobs for it.
// Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
// (not a Test*/*Test class, so a plain `mvn test` leaves it out)
package com.mibetor.artvision.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mibetor.artvision.R;
import com.mibetor.artvision.stubs.MediaStoreStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final String[] VIEWS = {"imageBackground", "imageBackground2", "imgWork", "imgWorkTwo",
            "imgWorkThree", "imgWorkFour", "myScroll", "recycler_view_grid", "recycler_view_frame",
            "progressBar", "progressBarLoad", "navigation"};

    @Test
    public void start() throws Exception {
        // the device's media store
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");

        // the launcher: the activity the manifest names for MAIN/LAUNCHER
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        ActivityInfo info = found.get(0).activityInfo;
        Intent intent = new Intent(main).setClassName(info.packageName, info.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
        System.out.println("launcher: " + info.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();

        // time passes: the screen's 2 s timer, then Glide's loads on its own threads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView grid = activity.findViewById(R.id.recycler_view_grid);
        for (int i = 0; i < 100 && (i < 10 || !gridImagesLoaded(grid)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // what the screen shows
        List<String> rooms = new ArrayList<>();
        if (grid != null) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView t = grid.getChildAt(i).findViewById(R.id.premium);
                rooms.add(t == null ? "?" : String.valueOf(t.getText()));
            }
        }
        int total = grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
        System.out.println("grid: " + total + " rooms, " + rooms.size() + " on screen: " + rooms);
        for (String name : VIEWS) {
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View v = id == 0 ? null : activity.findViewById(id);
            System.out.println("view " + name + ": " + (v == null ? "absent" : v.isShown() ? "visible"
                    : v.getVisibility() == View.GONE ? "gone" : "hidden"));
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            CharSequence title = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle()
                    : shadowOf(d).getTitle();
            System.out.println("dialog: " + title);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }

        // a picture of the window
        View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File png = new File(System.getProperty("basedir", "."), "target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
    }

    /** true once the grid has items and each item's picture has a drawable */
    private static boolean gridImagesLoaded(RecyclerView grid) {
        if (grid == null || grid.getChildCount() == 0) return false;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            for (ImageView img : images(item, new ArrayList<>())) {
                if (img.getDrawable() == null) return false;
            }
        }
        return true;
    }

    private static List<ImageView> images(View v, List<ImageView> into) {
        if (v instanceof ImageView && v.getVisibility() == View.VISIBLE) into.add((ImageView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) images(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }
}
