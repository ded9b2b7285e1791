/*
 * Lists the entries of a Box folder in the background and reports the outcome to a listener. The
 * folder is given either as a BoxFileObject or as a slash-separated path, which is resolved by
 * loading each folder from the root (ID "0") downward. doInBackground chooses one of four Runnable
 * outcomes (invalid parameters, cancel, error, completed), and onPostExecute runs it. The Runnable
 * then calls the listener with the folder path, any stored exception and the collected mItems.
 */
package com.belrozo.videobox.box;

import com.box.boxandroidlibv2.BoxAndroidClient;
import com.box.boxandroidlibv2.dao.BoxAndroidCollection;
import com.box.boxandroidlibv2.dao.BoxAndroidFile;
import com.box.boxandroidlibv2.dao.BoxAndroidFolder;
import com.box.boxjavalibv2.dao.BoxTypedObject;
import com.box.boxjavalibv2.requests.requestobjects.BoxPagingRequestObject;
import com.box.restclientv2.exceptions.BoxSDKException;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.ZMAsyncTask;

public class BoxAsyncLoadFolder extends ZMAsyncTask<Void, Void, Runnable>{

	private BoxAndroidClient mClient;
	
	/**
	 * Cleared and refilled by parseResult, then passed as is to onCompeleted.
	 */
	private List<BoxFileObject> mItems = new ArrayList<BoxFileObject>();
	
	/**
	 * Set only when the SDK throws; stays null when a path segment is not found.
	 */
	private BoxSDKException mException;
	
	/**
	 * Fixed by the constructor used: true means mFolderPath drives the load, false means mFolder
	 * does.
	 */
	private boolean isByPath;
	private String mFolderPath;
	private BoxFileObject mFolder;
	
	private IBoxLoadFolderListener mListener;
	
	public BoxAsyncLoadFolder(BoxAndroidClient client ,BoxFileObject folder , IBoxLoadFolderListener listener){
		mClient = client;
		mFolder = folder;
		mListener = listener;
		isByPath = false;
	}
	
	public BoxAsyncLoadFolder(BoxAndroidClient client , String folderPath , IBoxLoadFolderListener listener){
		mClient = client;
		mFolderPath = folderPath;
		mListener = listener;
		isByPath = true;
	}
	
	/**
	 * In folder mode this reads the folder's path on every call, so it is null when no folder was
	 * given.
	 */
	public String getPath(){
		String path = null;
		if (isByPath){
			path = mFolderPath;
		}else if (mFolder != null){
			path = mFolder.getPath();
		}
		return path;
	}
	
	/**
	 * Loads the items of the folder, either by folder object or by walking the path
	 * from the root folder, keeping only folders and files.
	 */
	@Override
	protected Runnable doInBackground(Void... params) {
		// Rejects a missing client, a null or non-directory folder, or an empty path, before any
		// network call.
		if (mClient == null || (!isByPath && (mFolder == null || !mFolder.isDir()))
				|| (isByPath && StringUtil.isEmptyOrNull(mFolderPath))){
			return new onInvalidParameterRunnable();
		}
		if (isCancelled()){
			return new onCancelRunnable();
		}
		BoxAndroidCollection result = null;
		try {
			// get folder items
			ArrayList<String> itemFields = new ArrayList<String>();
			itemFields.add("name");
			itemFields.add("size");
			itemFields.add("extension");
			itemFields.add("parent");
			itemFields.add("modified_at");
			itemFields.add("created_at");
			itemFields.add("type");
			itemFields.add("path_collection");
			
			// Only one page is requested: up to 1000 entries from offset 0, and later entries are
			// never fetched.
			BoxPagingRequestObject requestObj = BoxPagingRequestObject.pagingRequestObject(1000, 0);
			requestObj.getRequestExtras().addFields(itemFields);
			if (!isByPath){
				// Stored so every callback reports a path in folder mode too.
				mFolderPath = mFolder.getPath();
				result = (BoxAndroidCollection) mClient.getFoldersManager().getFolderItems(mFolder.getId(), requestObj);
			}else{
				String folderID = "0";
				if (mFolderPath.equals("/")){
					result = (BoxAndroidCollection) mClient.getFoldersManager().getFolderItems(folderID, requestObj);
				}else{
					// walk the path one folder at a time, starting at the root
					String[] folders = mFolderPath.split("/");
					BoxTypedObject obj = null;
					for (int i = 0; i < folders.length; i++) {
						if (obj != null){
							folderID = obj.getId();
						}
						result = (BoxAndroidCollection) mClient.getFoldersManager().getFolderItems(folderID, requestObj);
						if (i < folders.length - 1){
							obj = findObject(result, folders[i+1]);
							if (obj == null){
								// The listener gets a null exception here, since nothing was
								// thrown.
								return new onErrorRunnable();
							}
						}
						if (isCancelled()){
							return new onCancelRunnable();
						}
					}
				}
			}
		} catch (BoxSDKException e) {
			mException = e;
			return new onErrorRunnable();
		}
		// Checked again so a task cancelled during the last request does not report completion.
		if (isCancelled()){
			return new onCancelRunnable();
		}
		parseResult(result , mFolderPath);
		
		return new onCompletedRunnable();
	}

	@Override
	protected void onPostExecute(Runnable result) {
		// Runs whichever single outcome doInBackground chose, so exactly one listener callback
		// fires per run.
		result.run();
	}
	
	/**
	 * Keeps only folders and files, and drops any other typed entries. Each one is wrapped with
	 * the parent directory path.
	 */
	private void parseResult(BoxAndroidCollection collection , String dirPath){
		if (collection != null && !StringUtil.isEmptyOrNull(dirPath)){
			mItems.clear();
			ArrayList<BoxTypedObject> entries = collection.getEntries();
			for (BoxTypedObject boxTypedObject : entries) {
				if (boxTypedObject instanceof BoxAndroidFolder || boxTypedObject instanceof BoxAndroidFile){
					BoxFileObject fileObj = new BoxFileObject(dirPath, boxTypedObject);
					mItems.add(fileObj);
				}
			}
		}
	}
	
	/**
	 * Returns the subfolder with the given name, or null if there is none.
	 */
	private BoxTypedObject findObject(BoxAndroidCollection collection , String folderName){
		// Matches the exact name against folders only, and returns the first match.
		if (collection != null && !StringUtil.isEmptyOrNull(folderName)){
			ArrayList<BoxTypedObject> entries = collection.getEntries();
			for (BoxTypedObject boxTypedObject : entries) {
				if (boxTypedObject instanceof BoxAndroidFolder){
					BoxAndroidFolder folder = (BoxAndroidFolder) boxTypedObject;
					if (folderName.equals(folder.getName())){
						return boxTypedObject;
					}
				}
			}
		}
		return null;
	}
	
	private class onInvalidParameterRunnable implements Runnable{
		@Override
		public void run() {
			if (mListener != null){
				// Invalid input is reported as an error with no exception.
				mListener.onError(BoxAsyncLoadFolder.this, BoxAsyncLoadFolder.this.mFolderPath , null);
			}
		}
	}
	
	private class onCancelRunnable implements Runnable{
		@Override
		public void run() {
			if (mListener != null){
				mListener.onCancel(BoxAsyncLoadFolder.this , BoxAsyncLoadFolder.this.mFolderPath);
			}
		}
	}
	
	private class onErrorRunnable implements Runnable{
		@Override
		public void run() {
			if (mListener != null){
				mListener.onError(BoxAsyncLoadFolder.this , BoxAsyncLoadFolder.this.mFolderPath , BoxAsyncLoadFolder.this.mException);
			}
		}
	}
	
	private class onCompletedRunnable implements Runnable{
		@Override
		public void run() {
			if (mListener != null){
				// Passes back both the mode and the original folder object, so the caller can tell
				// which request this answers.
				mListener.onCompeleted(BoxAsyncLoadFolder.this , BoxAsyncLoadFolder.this.isByPath , BoxAsyncLoadFolder.this.mFolderPath , BoxAsyncLoadFolder.this.mFolder ,  BoxAsyncLoadFolder.this.mItems);
			}
		}
	}
}
