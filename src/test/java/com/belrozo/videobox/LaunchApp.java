/*
 * Starts the app from its launcher intent and follows every activity it opens, under Robolectric.
 * It applies the view ids listed in the tap system property one after another, and for each screen
 * it prints the visible texts and saves a PNG of the screen. show builds and sets up one activity,
 * then hands off to follow. follow pulls the application's queue of started intents back through
 * show, so a chain of screens opening other screens is walked until nothing is pending. The
 * screens counter numbers the PNG files across the whole run.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a tap on its icon does: mvn -q test -Dtest=LaunchApp [-Dtap=id1,id2].
 * Follows each activity the app starts, taps the views named in -Dtap in turn ("restart" taps the
 * icon again), prints the texts on each screen and writes its PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Incremented before each PNG is written, so the saved files are numbered 1, 2, 3 in the order
     * the screens were shown, e.g. 3-SomeActivity.png.
     */
    private int screens = 0;

    @Test
    public void launch() throws Exception {
        // Kept so that "restart" can show this intent again, which builds a fresh activity instead
        // of reusing the current one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = show(launch);
        // With no property, the split of "" gives one empty string, and the empty check skips it;
        // "a,,b" likewise skips its empty middle entry.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            if (tap.equals("restart")) {
                current = show(launch);
                continue;
            }
            // Resolves the tap name as an id resource in the current activity's package, so names
            // are given without the R.id prefix.
            int id = current.getResources().getIdentifier(tap, "id", current.getPackageName());
            System.out.println("tap " + tap);
            current.findViewById(id).performClick();
            // Runs the work the click posted to the main looper, so any activity it starts is
            // queued before follow looks for it.
            ShadowLooper.idleMainLooper();
            current = follow(current);
        }
    }

    private Activity follow(Activity current) throws Exception {
        Intent next;
        // Each call removes one intent from the queue, so the loop takes them in order; a show
        // call inside the loop may itself drain intents that its own screen started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            current = show(next);
        }
        return current;
    }

    private Activity show(Intent intent) throws Exception {
        // Only explicit intents with a component work here: the class is loaded by its name and
        // must be an Activity subclass.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // An activity that finishes during setup gets no PNG, but the activities it started are
        // still followed.
        if (activity.isFinishing()) {
            System.out.println("== " + cls.getSimpleName() + " (finished)");
            return follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getSimpleName());
        printTexts(root);
        // Each side is at least 1 because Bitmap.createBitmap rejects a zero width or height,
        // which an unlaid-out decor view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, (++screens) + "-" + cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png);
        return follow(activity);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so typed field contents are printed as well; an empty text
        // prints nothing, and hints are not read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
