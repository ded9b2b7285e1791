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
}
