/*
 * Static helpers that query the PackageManager about installed apps and ask the media scanner to
 * index a picture. getApplicationInfo returns null for a package that is not installed, and the
 * icon and label helpers pass a null app through as null, so the three can be chained without
 * checks in between.
 */
package us.zoom.androidlib.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

public class AndroidAppUtil {

    public static boolean hasCameraApp(Context context) {
        // True when at least one activity handles the image capture intent; flags of 0 apply no
        // extra filtering.
        return !context.getPackageManager().queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0).isEmpty();
    }

    /**
     * Asks the media scanner to add the picture at the path to the gallery.
     */
    public static void addImageToGallery(Context context, String path) {
        // The path is turned into a file URI as given; nothing checks that the file exists.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * The activities that open a calendar.
     */
    public static List<ResolveInfo> queryCalendarActivities(Context context) {
        // Launcher-style intent in the calendar category; the returned list is empty when no app
        // matches.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * Null when the package is not installed.
     */
    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getApplicationIcon(Context context, ApplicationInfo app) {
        return app == null ? null : context.getPackageManager().getApplicationIcon(app);
    }

    public static String getApplicationLabel(Context context, ApplicationInfo app) {
        // The PackageManager gives a CharSequence label, converted here to a String.
        return app == null ? null : context.getPackageManager().getApplicationLabel(app).toString();
    }
}
