/*
 * Browses one cloud, chosen by EXTRA_CLOUD. Box gets its client from BoxMgr and loads "/" at once;
 * any other value selects OneDrive, which signs in first and loads "/" in onAuthSuccess. Listings
 * from either cloud's callbacks go to showList, which replaces mItems and records mPath; failures
 * go to showError. Tapping a folder loads it, a non-PDF file is refused, and a PDF is downloaded
 * behind a progress dialog. finishWith then returns the local path as RESULT_PATH with RESULT_OK.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.box.BoxAsyncLoadFolder;
import com.belrozo.videobox.box.BoxFileObject;
import com.belrozo.videobox.box.BoxMgr;
import com.belrozo.videobox.box.IBoxLoadFolderListener;
import com.belrozo.videobox.onedrive.IODFileDownloadListener;
import com.belrozo.videobox.onedrive.IODFoldLoaderListener;
import com.belrozo.videobox.onedrive.OneDrive;
import com.belrozo.videobox.onedrive.OneDriveObj;
import com.box.boxandroidlibv2.BoxAndroidClient;
import com.box.restclientv2.exceptions.BoxSDKException;
import com.microsoft.live.LiveAuthException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.ZMAsyncTask;
import us.zoom.videomeetings.R;

/**
 * Browses a cloud, OneDrive or Box: lists a folder, opens a folder on tap, goes up with back, and
 * returns the PDF picked, downloaded into the share cache, as RESULT_PATH.
 */
public class FileListActivity extends ZMActivity implements AdapterView.OnItemClickListener, IODFoldLoaderListener,
        IODFileDownloadListener, IBoxLoadFolderListener, OneDrive.Listener {

    /**
     * Values for EXTRA_CLOUD; any value other than CLOUD_BOX, including none, selects OneDrive.
     */
    public static final String EXTRA_CLOUD = "cloud";
    public static final String CLOUD_ONEDRIVE = "onedrive";
    public static final String CLOUD_BOX = "box";
    public static final String RESULT_PATH = "path";

    /**
     * Holds OneDriveObj or BoxFileObject items, and only one kind per activity since one cloud is
     * chosen in onCreate; isFolder and nameOf cast on that basis.
     */
    private final List<Object> mItems = new ArrayList<Object>();
    private ArrayAdapter<Object> mAdapter;
    private TextView mTxtPath;
    private TextView mTxtError;
    /**
     * Null until the first listing arrives; onBackPressed uses it to find the parent folder.
     */
    private String mPath;
    /**
     * Only one of mOneDrive and mBoxClient is set, and loadPath uses whether mOneDrive is null to
     * pick the cloud.
     */
    private OneDrive mOneDrive;
    private BoxAndroidClient mBoxClient;
    private BoxAsyncLoadFolder mBoxLoader;
    private ZMAsyncTask<Void, Void, Boolean> mBoxDownload;
    private ProgressDialog mProgress;

    public static void show(Activity activity, String cloud, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileListActivity.class).putExtra(EXTRA_CLOUD, cloud), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_file_list);
        mTxtPath = (TextView) findViewById(R.id.txtPath);
        mTxtError = (TextView) findViewById(R.id.txtError);
        ListView list = (ListView) findViewById(R.id.listView);
        // Backed directly by mItems, so showList's changes appear after notifyDataSetChanged.
        // getView sets the name and folder icon itself because the items' toString is not used for
        // display.
        mAdapter = new ArrayAdapter<Object>(this, R.layout.zm_file_list_item, R.id.txtName, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.findViewById(R.id.imgFolder).setVisibility(isFolder(getItem(position)) ? View.VISIBLE : View.INVISIBLE);
                ((TextView) view.findViewById(R.id.txtName)).setText(nameOf(getItem(position)));
                return view;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
        if (CLOUD_BOX.equals(getIntent().getStringExtra(EXTRA_CLOUD))) {
            mBoxClient = BoxMgr.getClient(this);
            // Without a Box client the error is shown and nothing is loaded.
            if (mBoxClient == null) {
                showError(getString(R.string.zm_msg_cloud_sign_in_failed));
            } else {
                loadPath("/");
            }
        } else {
            mOneDrive = new OneDrive(getApplicationContext(), null);
            mOneDrive.setListener(this);
            // Sign-in progress, success and failure arrive through onAuthStarting, onAuthSuccess
            // and onAuthError.
            mOneDrive.login(this);
        }
    }

    private static boolean isFolder(Object item) {
        // Any item that is not a OneDriveObj is cast to BoxFileObject.
        return item instanceof OneDriveObj ? ((OneDriveObj) item).isFolder() : ((BoxFileObject) item).isDir();
    }

    private static String nameOf(Object item) {
        return item instanceof OneDriveObj ? ((OneDriveObj) item).getName() : ((BoxFileObject) item).getName();
    }

    private void loadPath(String path) {
        showLoading(true);
        if (mOneDrive != null) {
            mOneDrive.asyncLoadFolder(path, this);
        } else {
            mBoxLoader = new BoxAsyncLoadFolder(mBoxClient, path, this);
            mBoxLoader.execute();
        }
    }

    private void showLoading(boolean loading) {
        findViewById(R.id.progressLoading).setVisibility(loading ? View.VISIBLE : View.GONE);
        // Both showing and hiding the spinner also hide any earlier error.
        mTxtError.setVisibility(View.GONE);
    }

    private void showList(String path, List<?> items) {
        showLoading(false);
        // mPath takes the path the callback reports, which onBackPressed later trims.
        mPath = path;
        mTxtPath.setText(path);
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    private void showError(String message) {
        showLoading(false);
        // A null message becomes empty so the formatted text never contains "null".
        mTxtError.setText(getString(R.string.zm_msg_cloud_load_failed, message != null ? message : ""));
        mTxtError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = mItems.get(position);
        // Folder taps load by object rather than by path, for either cloud.
        if (item instanceof OneDriveObj && ((OneDriveObj) item).isFolder()) {
            showLoading(true);
            mOneDrive.asyncLoadFolder((OneDriveObj) item, this);
        } else if (item instanceof BoxFileObject && ((BoxFileObject) item).isDir()) {
            showLoading(true);
            mBoxLoader = new BoxAsyncLoadFolder(mBoxClient, (BoxFileObject) item, this);
            mBoxLoader.execute();
        } else if (!nameOf(item).toLowerCase().endsWith(".pdf")) {
            Toast.makeText(this, R.string.zm_msg_share_file_not_pdf, Toast.LENGTH_LONG).show();
        } else {
            download(item);
        }
    }

    private void download(Object item) {
        mProgress = new ProgressDialog(this);
        mProgress.setMessage(nameOf(item));
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A 0–100 scale matching the percent OneDrive reports in onDownloadProgress.
        mProgress.setMax(100);
        mProgress.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.zm_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog's cancel button stops every running load and download.
                cancel();
            }
        });
        mProgress.show();
        if (item instanceof OneDriveObj) {
            // OneDrive writes into the temp folder itself and reports the final path in
            // onDownloadCompleted.
            mOneDrive.asyncDownloadFile((OneDriveObj) item, AppUtil.getTempPath(), this);
            return;
        }
        final BoxFileObject file = (BoxFileObject) item;
        // A Box file goes to the share-cache name for its extension; for example, "deck.pdf"
        // becomes share.pdf in the temp folder, overwriting any earlier PDF there.
        final String outPath = AppUtil.getShareCachePathByExtension(AppUtil.getTempPath(), file.getName());
        mBoxDownload = new ZMAsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // Runs off the UI thread; a BoxSDKException becomes false and is reported as a
                    // failed download in onPostExecute.
                    mBoxClient.getFilesManager().downloadFile(file.getId(), new File(outPath));
                    return true;
                } catch (BoxSDKException e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean done) {
                // A cancelled task reports neither a result nor an error.
                if (isCancelled()) {
                    return;
                }
                if (done) {
                    finishWith(outPath);
                } else {
                    onDownloadFailed(null);
                }
            }
        };
        mBoxDownload.execute();
    }

    /**
     * Stops the downloads and loads that run.
     */
    private void cancel() {
        // Each cloud operation that exists is stopped, since the caller may not know which one is
        // running.
        if (mOneDrive != null) {
            mOneDrive.cancel();
        }
        if (mBoxDownload != null) {
            mBoxDownload.cancel(true);
        }
        if (mBoxLoader != null) {
            mBoxLoader.cancel(true);
        }
        showLoading(false);
    }

    private void finishWith(String path) {
        if (mProgress != null) {
            mProgress.dismiss();
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_PATH, path));
        finish();
    }

    @Override
    public void onBackPressed() {
        // At the root, or before any listing, back cancels running work and leaves without calling
        // setResult, so the caller sees RESULT_CANCELED.
        if (mPath == null || "/".equals(mPath)) {
            cancel();
            super.onBackPressed();
        } else {
            // The parent is found by cutting the last segment: "/Docs/Work" becomes "/Docs", and
            // "/Docs" becomes "", which maps back to "/".
            String parent = mPath.substring(0, mPath.lastIndexOf('/'));
            loadPath(parent.isEmpty() ? "/" : parent);
        }
    }

    @Override
    public void onAuthStarting() {
        showLoading(true);
    }

    @Override
    public void onAuthSuccess() {
        loadPath("/");
    }

    @Override
    public void onAuthError(LiveAuthException exception) {
        // A null exception falls back to the generic sign-in failure text.
        showError(exception != null ? exception.getMessage() : getString(R.string.zm_msg_cloud_sign_in_failed));
    }

    @Override
    public void onLoadFoldCompeleted(boolean isByPath, String path, OneDriveObj folder, List<OneDriveObj> entries) {
        showList(path, entries);
    }

    @Override
    public void onCanceled(String path) {
        showLoading(false);
    }

    @Override
    public void onError(String path, String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onCompeleted(BoxAsyncLoadFolder loader, boolean isByPath, String path, BoxFileObject folder, List<BoxFileObject> items) {
        showList(path, items);
    }

    @Override
    public void onError(BoxAsyncLoadFolder loader, String path, BoxSDKException e) {
        // A Box error without an exception shows the path in its place.
        showError(e != null ? e.getMessage() : path);
    }

    @Override
    public void onCancel(BoxAsyncLoadFolder loader, String path) {
        showLoading(false);
    }

    @Override
    public void onDownloadProgress(OneDriveObj file, int percent) {
        if (mProgress != null) {
            mProgress.setProgress(percent);
        }
    }

    @Override
    public void onDownloadCompleted(OneDriveObj file, String outPath) {
        finishWith(outPath);
    }

    @Override
    public void onDownloadFailed(OneDriveObj file) {
        // Also reached from the Box task with a null file; the dialog closes and the error shows
        // over the list.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        showError(getString(R.string.zm_msg_cloud_download_failed));
    }

    @Override
    public void onDownloadCanceled(OneDriveObj file) {
        // A cancelled download only closes the dialog; the current listing stays on screen.
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }
}
