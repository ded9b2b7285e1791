/*
 * Static helpers for picture files: checking that a path decodes as an image, making a path for a
 * new photo, finding the file behind a URI, and reading a URI into a reduced bitmap or a smaller
 * JPEG. Reading from a URI goes through the content resolver, and both JPEG writers end in
 * writeJpeg, which turns write failures into false.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belrozo.videobox.VideoBoxApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import us.zoom.androidlib.util.StringUtil;

public class ImageUtil {

    public static boolean isValidImageFile(String path) {
        if (StringUtil.isEmptyOrNull(path)) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated; a missing or non-image file leaves
        // the sizes non-positive and the check fails.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outWidth > 0 && opts.outHeight > 0;
    }

    /**
     * A new file in the pictures folder for the camera app to write to.
     */
    public static String getNewFilePathForTakingPhoto() {
        // Null when the app's external storage is unavailable.
        java.io.File dir = VideoBoxApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        // The name is IMG_ and the current time in milliseconds, so two calls in the same
        // millisecond give the same path.
        return new java.io.File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * The file behind a file or media content URI; null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI carries its path; any other URI is queried for the media DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
            // Only the first row is read; a null cursor or an empty result falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // not a media URI
        } finally {
            // Runs on every path, including the early return above.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static Bitmap decode(Context context, Uri uri, int sampleSize) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 1 decodes at full size, 2 halves each side, 4 quarters it.
            opts.inSampleSize = sampleSize;
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    /**
     * The picture scaled down so that its longer side is at most maxSize (cut to its centre square
     * when asked), written as a JPEG to outPath.
     */
    public static boolean translateImageAsSmallJpeg(Context context, Uri uri, int maxSize, boolean square, String outPath)
            throws FileNotFoundException {
        Bitmap bitmap = decode(context, uri, 1);
        if (bitmap == null) {
            return false;
        }
        if (square) {
            bitmap = centreSquare(bitmap);
        }
        // Never enlarges: scale is capped at 1. E.g. 4000×3000 with maxSize 640 gives 0.16 and a
        // 640×480 JPEG; with square, the 3000×3000 crop becomes 640×640.
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Rounding never yields a side below 1 pixel.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        return writeJpeg(bitmap, outPath, 90);
    }

    private static Bitmap centreSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Trims the longer side equally at both ends, e.g. 4000×3000 keeps x 500 to 3499.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    public static boolean compressImageFile(String srcPath, String destPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        // False when the source does not decode or the write fails.
        return bitmap != null && writeJpeg(bitmap, destPath, quality);
    }

    private static boolean writeJpeg(Bitmap bitmap, String path, int quality) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            try {
                // close runs even if compress throws; an IOException from opening or closing
                // becomes false.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The picture decoded at the smallest power-of-two reduction that fits in maxArea pixels (its
     * centre square when asked).
     */
    public static Bitmap translateImageAsSmallBitmapInArea(Context context, Uri uri, int maxArea, boolean square) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A first pass reads only the bounds; it consumes the stream, so decode opens the URI
            // again.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, opts);
            in.close();
            int sampleSize = 1;
            // Doubles the sample size until the reduced area fits, e.g. 4000×3000 with maxArea
            // 1000000: 1 gives 12M, 2 gives 3M, 4 gives 1000×750 = 750000, so 4. The long cast
            // keeps the product from overflowing int.
            while ((long) (opts.outWidth / sampleSize) * (opts.outHeight / sampleSize) > maxArea) {
                sampleSize *= 2;
            }
            Bitmap bitmap = decode(context, uri, sampleSize);
            if (bitmap != null && square) {
                // The crop comes after the reduced decode, so the square's side is the shorter
                // reduced side.
                bitmap = centreSquare(bitmap);
            }
            return bitmap;
        } catch (IOException e) {
            // Failures to open the URI end here as null.
            return null;
        }
    }
}
