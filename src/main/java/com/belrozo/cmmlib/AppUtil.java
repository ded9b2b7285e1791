package com.belrozo.cmmlib;

import com.belrozo.videobox.VideoBoxApplication;

import java.io.File;

public class AppUtil {

    /**
     * A folder for the app's temporary files, made when missing.
     */
    public static String getTempPath() {
        File dir = new File(VideoBoxApplication.getInstance().getCacheDir(), "tmp");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * The share cache's file in the folder for files of that name's extension; the folder is made
     * when missing.
     */
    public static String getShareCachePathByExtension(String folderPath, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String extension = dot >= 0 ? fileName.substring(dot).toLowerCase() : "";
        File folder = new File(folderPath);
        folder.mkdirs();
        return new File(folder, "share" + extension).getPath();
    }
}
