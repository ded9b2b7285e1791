/*
 * Wraps the Live SDK sign-in and file calls so one object tracks whether the user is signed in to
 * OneDrive, lists folders and downloads files. Auth requests go through LiveAuthClient, and its
 * callbacks come back to this object, told apart by which of three marker objects was passed as
 * user state. A successful callback builds the LiveConnectClient that folder loads and downloads
 * need, so call login, or initial with a still-valid session, before loading. Running folder
 * loaders and downloads are kept in two lists so cancel can stop them all; each entry removes
 * itself from its list when it finishes.
 */
package com.belrozo.videobox.onedrive;

import android.app.Activity;
import android.content.Context;

import com.microsoft.live.LiveAuthClient;
import com.microsoft.live.LiveAuthException;
import com.microsoft.live.LiveAuthListener;
import com.microsoft.live.LiveConnectClient;
import com.microsoft.live.LiveConnectSession;
import com.microsoft.live.LiveDownloadOperation;
import com.microsoft.live.LiveDownloadOperationListener;
import com.microsoft.live.LiveOperation;
import com.microsoft.live.LiveOperationException;
import com.microsoft.live.LiveStatus;
import com.belrozo.cmmlib.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.ZMAsyncTask;

public class OneDrive implements LiveAuthListener {

	/**
	 * Lifecycle: UNKNOWN at construction and after logout, INITIALED after initialize is
	 * requested, CONNECTING while a login runs, CONNECTED once a session arrives, NOT_CONNECTED
	 * after any auth error.
	 */
	private enum OneDriveStatus {
		UNKNOWN,
		INITIALED,
		CONNECTING,
		CONNECTED,
		NOT_CONNECTED,
	}

	public interface Listener {
		public void onAuthStarting();

		public void onAuthSuccess();

		public void onAuthError(LiveAuthException exception);
	}

	public interface StatusChangedListener {
		public void onLogout(OneDrive od);
	}

	private OneDriveStatus mStatus;

	private LiveAuthClient mAuthClient;
	private LiveConnectClient mConnectClient;
	/**
	 * Saved from the last session and handed back to initialize, so a later initial call can
	 * restore the session; logout clears it.
	 */
	private String mRefreshToken;

	private Listener mAuthListener;

	private StatusChangedListener mStatusListener;

	private List<AsyncFolderLoader> mFolderLoaders = new ArrayList<AsyncFolderLoader>();

	private List<LiveDownloadOperation> mDownloadOperations = new ArrayList<LiveDownloadOperation>();

	/**
	 * Markers passed as user state to the auth client; callbacks compare by identity to learn
	 * whether they answer initialize, login or logout.
	 */
	private Object mInitialStatus = new Object();
	private Object mLoginStatus = new Object();
	private Object mLogoutStatus = new Object();

	public OneDrive(Context application, StatusChangedListener l) {
		mAuthClient = new LiveAuthClient(application,
				OneDriveConfig.getClientID(application));
		mStatus = OneDriveStatus.UNKNOWN;
		mStatusListener = l;
	}

	public void setListener(Listener l) {
		mAuthListener = l;
	}

	/**
	 * Only starts initialization from UNKNOWN or NOT_CONNECTED; the result comes back through
	 * onAuthComplete or onAuthError with mInitialStatus.
	 */
	public void initial() {
		if (mStatus == OneDriveStatus.UNKNOWN
				|| mStatus == OneDriveStatus.NOT_CONNECTED) {
			mAuthClient.initialize(Arrays.asList(OneDriveConfig.SCOPES), this,
					mInitialStatus, mRefreshToken);
			mStatus = OneDriveStatus.INITIALED;
		}
	}

	/**
	 * Already connected reports success at once, and a login in progress is not restarted.
	 * Otherwise the listener hears onAuthStarting, and the outcome arrives through onAuthComplete
	 * or onAuthError with mLoginStatus.
	 */
	public void login(Activity activity) {
		if (isAuthed()) {
			if (mAuthListener != null) {
				mAuthListener.onAuthSuccess();
			}
			return;
		}
		if (isAuthing()) {
			return;
		}
		if (mStatus == OneDriveStatus.UNKNOWN
				|| mStatus == OneDriveStatus.NOT_CONNECTED) {
			initial();
		}
		mAuthClient.login(activity, Arrays.asList(OneDriveConfig.SCOPES), this,
				mLoginStatus);
		if (mAuthListener != null) {
			mAuthListener.onAuthStarting();
		}
		mStatus = OneDriveStatus.CONNECTING;
	}

	/**
	 * Status and token reset at once; the connect client and auth listener are only dropped when
	 * the logout callback arrives.
	 */
	public void logout() {
		if (mStatus == OneDriveStatus.UNKNOWN) {
			return;
		}
		mAuthClient.logout(this, mLogoutStatus);
		mStatus = OneDriveStatus.UNKNOWN;
		mRefreshToken = null;
	}

	public boolean isAuthed() {
		return mStatus == OneDriveStatus.CONNECTED;
	}

	public boolean isAuthing() {
		return mStatus == OneDriveStatus.CONNECTING;
	}

	@Override
	public void onAuthComplete(LiveStatus status, LiveConnectSession session,
			Object userState) {
		// A non-connected result from initialize is ignored, leaving status INITIALED so a later
		// login skips initialization.
		if (userState == mInitialStatus) {
			if (status == LiveStatus.CONNECTED) {
				// when initialing, if already connected, take over the existing session
				doConnected(session);
				
			}
		} else if (userState == mLoginStatus) {
			if (status == LiveStatus.CONNECTED) {
				doConnected(session);
			} else {
				doError(null);
			}
		} else if (userState == mLogoutStatus) {
			mConnectClient = null;
			mAuthListener = null;
			if (mStatusListener != null) {
				mStatusListener.onLogout(this);
			}
		}
	}

	@Override
	public void onAuthError(LiveAuthException exception, Object userState) {
		// Any auth error, including one from initialize, marks the object NOT_CONNECTED, so the
		// next initial or login starts over.
		mStatus = OneDriveStatus.NOT_CONNECTED;
		if (userState == mLoginStatus) {
			doError(exception);
		} else if (userState == mLogoutStatus) {
			mConnectClient = null;
		}
	}

	/**
	 * Every loader and download reads mConnectClient, so it must be set before listeners hear of
	 * success.
	 */
	private void doConnected(LiveConnectSession session) {
		mConnectClient = new LiveConnectClient(session);
		mStatus = OneDriveStatus.CONNECTED;
		mRefreshToken = session.getRefreshToken();
		if (mAuthListener != null) {
			mAuthListener.onAuthSuccess();
		}
	}

	private void doError(LiveAuthException exception) {
		mConnectClient = null;
		mStatus = OneDriveStatus.NOT_CONNECTED;
		if (mAuthListener != null) {
			mAuthListener.onAuthError(exception);
		}
	}

	public boolean asyncLoadFolder(OneDriveObj obj,
			IODFoldLoaderListener l) {
		// The loader runs even when not signed in; it then reports onError from the background
		// step rather than returning false here.
		if (obj == null || !obj.isFolder()) {
			return false;
		}
		AsyncFolderLoader loader = new AsyncFolderLoader(obj, l);
		mFolderLoaders.add(loader);
		loader.execute();
		return true;
	}

	public boolean asyncLoadFolder(String folderPath,
			IODFoldLoaderListener l) {
		if (StringUtil.isEmptyOrNull(folderPath)) {
			return false;
		}
		AsyncFolderLoader loader = new AsyncFolderLoader(folderPath, l);
		mFolderLoaders.add(loader);
		loader.execute();
		return true;
	}

	public boolean asyncDownloadFile(OneDriveObj file,
			String targetFolderPath, IODFileDownloadListener l) {
		// Unlike folder loads, downloads need an existing connect client up front.
		if (file == null || file.isFolder() || mConnectClient == null) {
			return false;
		}
		if (StringUtil.isEmptyOrNull(targetFolderPath)) {
			return false;
		}
		String outfilePath = AppUtil.getShareCachePathByExtension(targetFolderPath, file.getName());
		File outFile = new File(outfilePath);
		String id = file.getId();
		if (StringUtil.isEmptyOrNull(id)) {
			return false;
		}
		OneDriveFileUserState userState = new OneDriveFileUserState(file, l, 
				outfilePath);
		// The "/content" suffix asks for the file's bytes rather than its metadata; the user state
		// given as the last argument is read back from each operation in the callbacks.
		LiveDownloadOperation operation = mConnectClient.downloadAsync(id
				+ "/content", outFile, new LiveDownloadOperationListener() {

			@Override
			public void onDownloadProgress(int totalBytes,
					int bytesRemaining, LiveDownloadOperation operation) {
				OneDriveFileUserState state = (OneDriveFileUserState) operation
						.getUserState();
				if (state != null) {
					int comp = computePrecentCompleted(totalBytes, bytesRemaining);
					state.notifyProgress(comp);
				}
			}

			@Override
			public void onDownloadFailed(LiveOperationException exception,
					LiveDownloadOperation operation) {
				OneDriveFileUserState state = (OneDriveFileUserState) operation
						.getUserState();
				if (state != null) {
					state.notifyError();
				}
				// Failed and completed downloads leave the list so cancel only touches running
				// ones.
				mDownloadOperations.remove(operation);
			}

			@Override
			public void onDownloadCompleted(LiveDownloadOperation operation) {
				OneDriveFileUserState state = (OneDriveFileUserState) operation
						.getUserState();
				if (state != null) {
					state.notifyCompeleted();
				}
				mDownloadOperations.remove(operation);
			}
		}, userState);
		if (operation != null) {
			mDownloadOperations.add(operation);
		}

		return true;
	}

	/**
	 * Example: totalBytes 200 with 50 remaining gives 150/200 = 0.75, so 75. With totalBytes 0 the
	 * float division gives NaN, which the int cast turns into 0.
	 */
	private int computePrecentCompleted(int totalBytes,
			int bytesRemaining) {
		return (int) (((float) (totalBytes - bytesRemaining) / (float) totalBytes) * 100F);
	}

	/**
	 * Each running download is cancelled and its listener told at once; folder loaders report
	 * through onPostExecute after being cancelled.
	 */
	public void cancel() {

		for (LiveDownloadOperation operation : mDownloadOperations) {
			operation.cancel();
			OneDriveFileUserState state = (OneDriveFileUserState) operation
					.getUserState();
			if (state != null) {
				state.notifyCanceled();
			}
		}
		mDownloadOperations.clear();
		for (AsyncFolderLoader loader : mFolderLoaders) {
			loader.cancel(true);
		}
		mFolderLoaders.clear();
	}

	/**
	 * Lists the children of a folder, given either as an object or as a slash path, on a
	 * background thread and reports on completion; entries is filled only when the final listing
	 * parses.
	 */
	private class AsyncFolderLoader extends
			ZMAsyncTask<Void, Long, Result> {

		private OneDriveObj folderObj;
		private String mFolderPath;
		private boolean isByPath;
		private IODFoldLoaderListener listener;
		private List<OneDriveObj> entries;
		private String mErrorMessage;

		public AsyncFolderLoader(OneDriveObj obj,
				IODFoldLoaderListener l) {
			entries = new ArrayList<OneDriveObj>();
			folderObj = obj;
			listener = l;
			isByPath = false;
		}

		public AsyncFolderLoader(String folderPath, IODFoldLoaderListener l) {
			entries = new ArrayList<OneDriveObj>();
			mFolderPath = folderPath;
			listener = l;
			isByPath = true;
		}

		@Override
		protected Result doInBackground(Void... args) {
			if (mConnectClient == null) {
				return Result.NOT_AUTHED;
			}
			if (isCancelled()) {
				return Result.CANCELED;
			}
			LiveOperation operation = null;
			try {
				// By object: list the folder's id, or the drive root when no object was given.
				if (!isByPath) {
					String path = null;
					if (folderObj == null) {
						path = OneDriveConfig.HOME_FOLDER;
					} else {
						if (!folderObj.isFolder()) {
							return Result.NOT_FOLDER;
						}
						path = folderObj.getId();
					}
					if (StringUtil.isEmptyOrNull(path)) {
						return Result.INVALID_PATH;
					}
					operation = mConnectClient.get(path + "/files");
				} else {
					String basePath = OneDriveConfig.HOME_FOLDER;
					// "/".split("/") gives an empty array, so the loop below would run zero times
					// and leave operation null; the root is listed directly instead.
					if (mFolderPath.equals("/")) {
						operation = mConnectClient.get(basePath + "/files");
					} else {
						// Walks one level per segment. Example "/Videos/Clips" splits into "",
						// "Videos", "Clips": step 0 lists the root and finds "Videos", step 1
						// lists Videos and finds "Clips", step 2 lists Clips, whose listing is
						// kept in operation.
						String[] paths = mFolderPath.split("/");
						OneDriveObj obj = null;
						for (int i = 0; i < paths.length; i++) {
							if (obj != null) {
								basePath = obj.getId();
							}
							operation = mConnectClient.get(basePath
									+ "/files");
							if (i < paths.length - 1) {
								String seekPath = paths[i + 1];
								obj = findFromOperation(operation, seekPath);
								if (obj == null) {
									return Result.FAILED;
								}
							}
						}
					}
				}
			} catch (LiveOperationException e) {
				mErrorMessage = e.getLocalizedMessage();
				return Result.FAILED;
			}
			catch(NullPointerException | IllegalArgumentException npe) {
				return Result.INVALID_PATH;
			} 
			// For object loads the parent path is derived here so that children get paths under
			// it.
			if (!isByPath) {
				if (folderObj == null) {
					mFolderPath = "/";
				} else {
					mFolderPath = folderObj.getPath();
				}
			}
			return parserOperation(operation, mFolderPath);
		}

		/**
		 * Matches exact names among the listed children; with duplicate names the first in the
		 * listing wins.
		 */
		private OneDriveObj findFromOperation(LiveOperation operation,
				String seekPath) {
			if (operation == null) {
				return null;
			}
			JSONObject json = operation.getResult();
			if (json.has("error")) {
				getJSONErrorMessage(json);
				return null;
			} else {
				JSONArray datas = json.optJSONArray("data");
				// look only among the direct children of this folder
				for (int i = 0; i < datas.length(); i++) {
					OneDriveObj obj = OneDriveObj
							.create(datas.optJSONObject(i));
					if (obj != null) {
						if (seekPath.equals(obj.getName())) {
							return obj;
						}
					}
				}
				return null;
			}
		}

		/**
		 * Stores the error as "code:message", which onPostExecute passes to onError.
		 */
		private void getJSONErrorMessage(JSONObject json) {
			if (json != null) {
				JSONObject errObj = json.optJSONObject("error");
				String message = errObj.optString("message");
				String code = errObj.optString("code");
				mErrorMessage = code + ":" + message;
			}
		}

		@Override
		protected void onPostExecute(Result result) {
			// A finished load leaves the list, as finished downloads do.
			mFolderLoaders.remove(this);
			if (result == Result.OK) {
				if (listener != null) {
					listener.onLoadFoldCompeleted(isByPath, mFolderPath,
							folderObj, entries);
				}
			} else {
				// A non-OK result reports cancellation if the task was cancelled, otherwise an
				// error whose message may be null, for example for NOT_AUTHED.
				if (isCancelled()) {
					if (listener != null) {
						listener.onCanceled(mFolderPath);
					}
				} else {
					if (listener != null) {
						listener.onError(mFolderPath, mErrorMessage);
					}
				}
			}
		}

		/**
		 * Items that OneDriveObj.create rejects are skipped; an empty data array still counts as
		 * OK with no entries.
		 */
		private Result parserOperation(LiveOperation operation, String parentPath) {
			if (operation == null) {
				return Result.FAILED;
			}
			JSONObject json = operation.getResult();
			if (json.has("error")) {
				getJSONErrorMessage(json);
				return Result.FAILED;
			} else {
				JSONArray datas = json.optJSONArray("data");
				for (int i = 0; i < datas.length(); i++) {
					OneDriveObj skyDriveObj = OneDriveObj.create(datas
							.optJSONObject(i));
					if (skyDriveObj != null) {
						skyDriveObj.setPathByParent(parentPath);
						entries.add(skyDriveObj);
					}
				}
				return Result.OK;
			}
		}
	}

	private enum Result {
		OK, INVALID_PATH, NOT_AUTHED, CANCELED, FAILED, NOT_FOLDER
	}

}
