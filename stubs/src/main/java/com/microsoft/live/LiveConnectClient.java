/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Answers from a local folder, not the Live REST API: get lists a folder as Live-style JSON with
 * ids that resolve maps back to files, and downloadAsync copies a file on its own thread while
 * post delivers each callback on the main looper unless the operation was canceled.
 */
public class LiveConnectClient {

    private static final String HOME = "me/skydrive";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LiveConnectClient(LiveConnectSession session) {
    }

    private static File root() {
        return new File(System.getProperty("onedrive.dir", new File(System.getProperty("java.io.tmpdir"), "onedrive").getPath()));
    }

    /** An item's id is its path below the cloud's folder, after "folder." or "file.". */
    private static File resolve(String id) {
        if (HOME.equals(id)) {
            return root();
        }
        int dot = id.indexOf('.');
        if (dot < 0 || id.contains("..")) {
            return null;
        }
        File file = new File(root(), id.substring(dot + 1));
        boolean folder = id.startsWith("folder.");
        return file.exists() && file.isDirectory() == folder ? file : null;
    }

    /** Lists a folder, "<id>/files", as Live's JSON; an unknown id gives Live's error JSON. */
    public LiveOperation get(String path) throws LiveOperationException {
        try {
            // Only paths ending in /files are listed; any other path, such as a bare item id, gets
            // the not-found JSON, where the Live API would describe that item.
            File folder = path.endsWith("/files") ? resolve(path.substring(0, path.length() - "/files".length())) : null;
            if (folder == null || !folder.isDirectory()) {
                return new LiveOperation(new JSONObject().put("error", new JSONObject()
                        .put("code", "resource_not_found").put("message", "The resource " + path + " could not be found.")));
            }
            JSONArray data = new JSONArray();
            File[] children = folder.listFiles();
            Arrays.sort(children);
            String base = root().toURI().relativize(folder.toURI()).getPath();
            for (File child : children) {
                data.put(new JSONObject().put("id", (child.isDirectory() ? "folder." : "file.") + base + child.getName())
                        .put("name", child.getName()).put("type", child.isDirectory() ? "folder" : "file")
                        .put("size", child.isDirectory() ? 0 : child.length()));
            }
            return new LiveOperation(new JSONObject().put("data", data));
        } catch (JSONException e) {
            throw new LiveOperationException(e.getMessage());
        }
    }

    /** Copies the file of "<id>/content" to the file, on its own thread, telling the progress on the main thread. */
    public LiveDownloadOperation downloadAsync(String path, final File file, final LiveDownloadOperationListener listener,
            Object userState) {
        final LiveDownloadOperation operation = new LiveDownloadOperation(userState);
        final File source = path.endsWith("/content") ? resolve(path.substring(0, path.length() - "/content".length())) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (source == null || !source.isFile()) {
                    post(listener, operation, new LiveOperationException("The file " + file.getName() + " could not be found."), 0, 0);
                    return;
                }
                int total = (int) source.length();
                int done = 0;
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0 && !operation.mCanceled) {
                        out.write(buffer, 0, n);
                        done += n;
                        post(listener, operation, null, total, total - done);
                    }
                } catch (IOException e) {
                    post(listener, operation, new LiveOperationException(e.getMessage()), 0, 0);
                    return;
                }
                if (!operation.mCanceled) {
                    post(listener, operation, null, -1, 0);
                }
            }
        }).start();
        return operation;
    }

    /** total -1 is the completion; an exception the failure; else the progress. */
    private void post(final LiveDownloadOperationListener listener, final LiveDownloadOperation operation,
            final LiveOperationException error, final int total, final int remaining) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (operation.mCanceled) {
                    return;
                }
                if (error != null) {
                    listener.onDownloadFailed(error, operation);
                } else if (total < 0) {
                    listener.onDownloadCompleted(operation);
                } else {
                    listener.onDownloadProgress(total, remaining, operation);
                }
            }
        });
    }
}
