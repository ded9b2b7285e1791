/*
 * Stand-in for the Box Android SDK, which is not served here, on the real boxjavalibv2 types: only
 * the members the app calls. Sign-in is a plain stand-in; the Box cloud is the folder that the
 * system property "box.dir" names, folder "0" its root.
 */
package com.box.boxandroidlibv2;

import com.box.boxandroidlibv2.dao.BoxAndroidCollection;
import com.box.boxandroidlibv2.dao.BoxAndroidFile;
import com.box.boxandroidlibv2.dao.BoxAndroidFolder;
import com.box.boxjavalibv2.dao.BoxTypedObject;
import com.box.boxjavalibv2.requests.requestobjects.BoxPagingRequestObject;
import com.box.restclientv2.exceptions.BoxRestException;
import com.box.restclientv2.exceptions.BoxSDKException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Each folder listing and download goes through resolve, so it fails with a 401 error until
 * authenticate has succeeded; the ids that getFolderItems hands out are relative paths that
 * resolve maps straight back to the listed files.
 */
public class BoxAndroidClient {

    private final String mClientId;
    private final String mClientSecret;
    private boolean mAuthenticated;

    public BoxAndroidClient(String clientId, String clientSecret) {
        mClientId = clientId;
        mClientSecret = clientSecret;
    }

    /** Signs in; refused without the app's key and secret. */
    public boolean authenticate() {
        mAuthenticated = mClientId != null && !mClientId.isEmpty() && mClientSecret != null && !mClientSecret.isEmpty();
        return mAuthenticated;
    }

    private static File root() {
        return new File(System.getProperty("box.dir", new File(System.getProperty("java.io.tmpdir"), "box").getPath()));
    }

    /** An item's id is its path below the cloud's folder; the root is "0". */
    private File resolve(String id) throws BoxSDKException {
        if (!mAuthenticated) {
            throw new BoxRestException("unauthorized", "401");
        }
        File file = "0".equals(id) ? root() : new File(root(), id);
        if (id.contains("..") || !file.exists()) {
            throw new BoxRestException("not_found", "404");
        }
        return file;
    }

    public FoldersManager getFoldersManager() {
        return new FoldersManager();
    }

    public FilesManager getFilesManager() {
        return new FilesManager();
    }

    public class FoldersManager {
        /** The folder's items. */
        public BoxAndroidCollection getFolderItems(String folderId, BoxPagingRequestObject requestObject) throws BoxSDKException {
            File folder = resolve(folderId);
            if (!folder.isDirectory()) {
                throw new BoxRestException("not_a_folder", "404");
            }
            // The request object is ignored: every child comes back in one collection with
            // total_count equal to its size, whereas the Box API pages folder items by the
            // request's limit and offset.
            File[] children = folder.listFiles();
            Arrays.sort(children);
            String base = "0".equals(folderId) ? "" : folderId + "/";
            ArrayList<BoxTypedObject> entries = new ArrayList<BoxTypedObject>();
            for (File child : children) {
                Map<String, Object> item = new HashMap<String, Object>();
                item.put("id", base + child.getName());
                item.put("name", child.getName());
                item.put("type", child.isDirectory() ? "folder" : "file");
                item.put("size", (double) child.length());
                entries.add(child.isDirectory() ? new BoxAndroidFolder(item) : new BoxAndroidFile(item));
            }
            Map<String, Object> collection = new HashMap<String, Object>();
            collection.put("entries", entries);
            collection.put("total_count", entries.size());
            return new BoxAndroidCollection(collection);
        }
    }

    public class FilesManager {
        public void downloadFile(String fileId, File destination) throws BoxSDKException {
            File file = resolve(fileId);
            try {
                Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new BoxRestException(e, "download failed");
            }
        }
    }
}
