/*
 * Runs a profile-wizard step where the user picks a profile picture from an image chooser or the
 * camera, crops it to a 400x400 square and uploads it. Clicking the avatar opens a photo menu, or
 * goes straight to the chooser. Results come back through onActivityResult, which passes a chosen
 * or captured image to a crop request and the crop result to onSelectedPhoto. An upload needs web
 * sign-on: if sign-in is still in progress, the path is held in mAvatarToUploadOnSignedOn and
 * uploaded when event 0 arrives. App events come through the PTUI listener, registered in
 * onCreateView and removed in onDestroy.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PTUserProfile;
import com.belrozo.videobox.util.ImageUtil;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.AvatarView;

import java.io.File;
import java.io.FileNotFoundException;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.androidlib.widget.ZMMenuAdapter;
import us.zoom.androidlib.widget.ZMSimpleMenuItem;
import us.zoom.videomeetings.R;

public class ProfileWizardSetAvatarFragment extends ZMDialogFragment implements View.OnClickListener, PTUI.IPTUIListener, SimpleActivity.ExtListener {

	private static final String TAG = ProfileWizardSetAvatarFragment.class.getSimpleName();

	/**
	 * Request codes for the three activities started for a result; onActivityResult switches on
	 * them to decide the next step.
	 */
	private final static int REQUEST_CHOOSE_PICTURE = 100;
	private final static int REQUEST_CAPTURE_PHOTO = 101;
	private final static int REQUEST_CROP_PHOTO = 102;

	/**
	 * Square target size passed to the crop activity; the fallback crop in cropImageUri uses only
	 * the width.
	 */
	private final static int PROFILE_PHOTO_WIDTH = 400;
	private final static int PROFILE_PHOTO_HEIGHT = 400;

	/**
	 * Files larger than 50 * 1024 = 51200 bytes are recompressed at JPEG quality 60 before upload,
	 * so a 120 KB crop result is recompressed while a 40 KB one is sent unchanged.
	 */
	private static final int AVATAR_COMPRESS_QUALITY = 60;
	private static final int AVATAR_COMPRESS_THRESHOLD = 50 * 1024;

	private Button mBtnBack;

	private View mBtnDone;

	private AvatarView mAvatarView;

	/**
	 * Path waiting for sign-on to finish; it is saved in instance state and cleared once
	 * handleOnWebLogin has uploaded it.
	 */
	private String mAvatarToUploadOnSignedOn = null;

	/**
	 * mImageUri is the crop output file and mCaptureUri is the camera output file; both are kept
	 * in instance state so a recreated fragment can still handle the returning result.
	 */
	private Uri mImageUri;
	private Uri mCaptureUri;

	public static void showAsActivity(ZMActivity activity) {
		if (activity == null)
			return;

		SimpleActivity.show(activity, ProfileWizardSetAvatarFragment.class.getName(), null,
				0, false, false, 1, true, false);
	}

	/**
	 * Casts the activity's main fragment, so it throws ClassCastException if the main fragment is
	 * of another type; GetPhotoMenuFragment uses this to reach the fragment that owns the photo
	 * flow.
	 */
	public static ProfileWizardSetAvatarFragment findProfileWizardSetAvatarFragment(SimpleActivity activity) {
		return activity == null ? null : (ProfileWizardSetAvatarFragment) activity.getMainFragment();
	}

	public ProfileWizardSetAvatarFragment() {
		// make sure the PT mainboard is initialized
		Mainboard mainboard = Mainboard.getMainboard();
		if (mainboard == null || !mainboard.isInitialized()) {
			VideoBoxApplication.getInstance().initPTMainboard();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.zm_profile_wizard_set_avatar, null);
		mBtnBack = (Button) v.findViewById(R.id.btnBack);
		mBtnDone = v.findViewById(R.id.btnDone);
		mAvatarView = (AvatarView) v.findViewById(R.id.avatarView);

		mBtnBack.setOnClickListener(this);
		mAvatarView.setOnClickListener(this);
		mBtnDone.setOnClickListener(this);

		// Restores the values written by onSaveInstanceState; keys that were not written leave the
		// fields null.
		if (savedInstanceState != null) {
			String strImageUri = savedInstanceState.getString("mImageUri");
			if (strImageUri != null)
				mImageUri = Uri.parse(strImageUri);

			String strCaptureUri = savedInstanceState.getString("mCaptureUri");
			if (strCaptureUri != null)
				mCaptureUri = Uri.parse(strCaptureUri);

			mAvatarToUploadOnSignedOn = savedInstanceState.getString("mAvatarToUploadOnSignedOn");
		}

		PTUI.getInstance().addPTUIListener(this);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		Activity activity = getActivity();
		if (activity != null) {
			updateUI();

			// If already signed on, nothing happens; if authenticating, waits. Otherwise it warns
			// when there is no network, or shows the waiting dialog when auto sign-in starts;
			// handleOnWebLogin dismisses that dialog.
			if (PTApp.getInstance().isWebSignedOn()
					|| PTApp.getInstance().isAuthenticating()) {
				if (PTApp.getInstance().isAuthenticating()) {
					showWaitingDialog();
				}
			} else if (!NetworkUtil.hasDataNetwork(VideoBoxApplication.getInstance())) {
				Toast.makeText(activity, R.string.zm_mm_msg_network_unavailable, Toast.LENGTH_LONG).show();
			} else if (PTApp.getInstance().autoSignin()) {
				showWaitingDialog();
			}
		}
	}

	private void updateUI() {
		updateAvatar();
		updateButtonDone();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PTUI.getInstance().removePTUIListener(this);
	}

	@Override
	public boolean onSearchRequested() {
		return false;
	}

	@Override
	public boolean onTipLayerTouched() {
		return false;
	}

	@Override
	public void onKeyboardOpen() { }

	@Override
	public void onKeyboardClosed() { }

	@Override
	public boolean onBackPressed() {
		onClickBtnBack();
		return true;
	}

	@Override
	public void onPTAppEvent(int eventType, final long result) {
		// Events 0 and 45 are queued on the event task manager, which later runs them with this
		// fragment as the IUIElement; events 9 and 12 refresh the UI at once, but only while
		// resumed; other event types are ignored.
		switch (eventType) {
		case 0:
			getEventTaskManager().push(new EventAction("PT_EVENT_ON_LOGIN") {
				@Override
				public void run(IUIElement ui) {
					ProfileWizardSetAvatarFragment f =
						(ProfileWizardSetAvatarFragment)ui;
					if(f != null)
						f.handleOnWebLogin();
				}
			});
			break;
		case 45:
			getEventTaskManager().push(new EventAction("PT_EVENT_ON_UPLOAD_PICTURE") {
				@Override
				public void run(IUIElement ui) {
					ProfileWizardSetAvatarFragment f =
						(ProfileWizardSetAvatarFragment)ui;
					if(f != null)
						f.handleOnUploadPicture(result);
				}
			});
			break;
		case 9:
		case 12:
			if (isResumed()) {
				updateUI();
			}
			break;
		}

	}

	/**
	 * Ends the wait begun in uploadAvatar; a result of 0 counts as success and reloads the avatar,
	 * any other value shows the failure toast.
	 */
	private void handleOnUploadPicture(long result) {
		dismissWaitingDialog();
		if (0 == result) {
			updateUI();
		} else {
			showUploadProfilePhotoFailureMessage();
		}
	}

	@Override
	public void onDataNetworkStatusChanged(boolean connected) { }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Null URIs are not written, but mAvatarToUploadOnSignedOn is written even when null.
		if (outState != null) {
			if (mImageUri != null)
				outState.putString("mImageUri", mImageUri.toString());

			if (mCaptureUri != null)
				outState.putString("mCaptureUri", mCaptureUri.toString());

			outState.putString("mAvatarToUploadOnSignedOn", mAvatarToUploadOnSignedOn);
		}
	}

	private void updateAvatar() {
		Context context = getActivity();

		if (context != null) {
			String strAvatarPath = null;
			PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
			if (profile != null) {
				strAvatarPath = profile.getPictureLocalPath();
			}
			// A non-empty path that is not a valid image is deleted from disk, and the view is
			// given null instead.
			if (!StringUtil.isEmptyOrNull(strAvatarPath) && !ImageUtil.isValidImageFile(strAvatarPath)) {
				File avatarFile = new File(strAvatarPath);
				if (avatarFile.exists())
					avatarFile.delete();

				strAvatarPath = null;
			}

			mAvatarView.setAvatar(strAvatarPath);
		}

	}

	private void updateButtonDone() {
		String strAvatarPath = null;
		PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
		if (profile != null) {
			strAvatarPath = profile.getPictureLocalPath();
		}
		// Done is enabled only while the profile's local picture path is a valid image; unlike
		// updateAvatar, nothing is deleted here.
		mBtnDone.setEnabled(ImageUtil.isValidImageFile(strAvatarPath));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnBack) {
			onClickBtnBack();
		} else if (id == R.id.avatarView) {
			onClickAvatarView();
		} else if (id == R.id.btnDone) {
			onClickBtnDone();
		}
	}

	/**
	 * Opens the name step before dismissing this one; onBackPressed also routes here and returns
	 * true, so the default back handling does not run.
	 */
	private void onClickBtnBack() {
		ZMActivity activity = (ZMActivity) getActivity();
		if (activity != null) {
			ProfileWizardSetNameFragment.showAsActivity(activity);
		}
		dismiss();
	}

	/**
	 * Reports RESULT_OK, dismisses (which finishes the activity when not shown as a dialog),
	 * applies the slide transition, and records that the wizard was passed; with no activity, none
	 * of this happens.
	 */
	private void onClickBtnDone() {
		Activity activity = getActivity();
		if (null != activity) {
			activity.setResult(Activity.RESULT_OK);

			dismiss();

			activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);

			PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
		}
	}

	/**
	 * Works both when shown as a dialog and when hosted as the main fragment of its own activity,
	 * where dismissing means finishing the activity.
	 */
	@Override
	public void dismiss() {
		if(getShowsDialog()) {
			super.dismiss();
		} else {
			Activity activity = getActivity();
			if(activity != null)
				activity.finish();
		}
	}
	
	private void onClickAvatarView() {
		// The menu is offered only when a camera app exists; otherwise the only option, choosing a
		// photo, starts directly.
		if (AndroidAppUtil.hasCameraApp(getActivity())) {
			FragmentManager fm = getFragmentManager();
			if (fm != null)
				GetPhotoMenuFragment.show(fm);
		} else
			choosePhoto();
	}

	static class ContextMenuItem extends ZMSimpleMenuItem {
		/**
		 * Takes the label first but passes the action first to the superclass.
		 */
		public ContextMenuItem(String label, int action) {
			super(action, label);
		}
	}

	/**
	 * Cancelable two-item menu; the selected action is carried out by the
	 * ProfileWizardSetAvatarFragment found through the hosting SimpleActivity, so that fragment
	 * receives the later onActivityResult call.
	 */
	public static class GetPhotoMenuFragment extends ZMDialogFragment {
		private static final int ACTION_TAKE_PHOTO = 0;
		private static final int ACTION_CHOOSE_PHOTO = 1;

		private ZMMenuAdapter<ContextMenuItem> mAdapter;

		public static void show(FragmentManager fm) {
			Bundle args = new Bundle();
			GetPhotoMenuFragment f = new GetPhotoMenuFragment();
			f.setArguments(args);
			f.show(fm, GetPhotoMenuFragment.class.getName());
		}

		public GetPhotoMenuFragment() {
			setCancelable(true);
		}

		@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Activity activity = getActivity();
			// With no activity there is no dialog to build, so null is returned.
			if (activity == null)
				return null;

			mAdapter = createUpdateAdapter(activity);
			ZMAlertDialog alertDialog = new ZMAlertDialog.Builder(activity)
				.setTitle(R.string.zm_title_change_profile_photo)
				.setAdapter(mAdapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GetPhotoMenuFragment.this.onSelectItem(which);
					}
				})
				.create();

			alertDialog.setCanceledOnTouchOutside(true);

			return alertDialog;
		}

		private ZMMenuAdapter<ContextMenuItem> createUpdateAdapter(Context context) {
			ContextMenuItem[] items = new ContextMenuItem[] {
					new ContextMenuItem(context.getString(R.string.zm_lbl_take_photo), ACTION_TAKE_PHOTO),
					new ContextMenuItem(context.getString(R.string.zm_lbl_choose_photo), ACTION_CHOOSE_PHOTO),
			};

			// The adapter is reused when the dialog is rebuilt and cleared first, so the two items
			// are never added twice.
			if (mAdapter == null) {
				mAdapter = new ZMMenuAdapter<ContextMenuItem>((ZMActivity)getActivity(), false);
			}
			else {
				mAdapter.clear();
			}

			if(items != null) {
				mAdapter.addAll(items);
			}
			return mAdapter;
		}

		private void onSelectItem(int which) {
			// which is the adapter position; the item's action id, not the position, decides
			// between camera and chooser.
			ContextMenuItem menuItem = mAdapter.getItem(which);
			if (menuItem == null) {
				return;
			}

			SimpleActivity activity = (SimpleActivity)getActivity();
			if (activity == null) return;
			ProfileWizardSetAvatarFragment f = ProfileWizardSetAvatarFragment.findProfileWizardSetAvatarFragment(activity);
			if (f != null) {
				switch (menuItem.getAction()) {
				case ACTION_TAKE_PHOTO:
					f.takePhoto();
					break;
				case ACTION_CHOOSE_PHOTO:
					f.choosePhoto();
					break;
				}
			}
		}
	}

	public void choosePhoto() {
		Intent getImageByIntent = new Intent();
		getImageByIntent.setAction(Intent.ACTION_GET_CONTENT);
		getImageByIntent.setType("image/*");
		// If no activity can handle the request, the exception is caught and the click has no
		// further effect.
		try {
			startActivityForResult(getImageByIntent, REQUEST_CHOOSE_PICTURE);
		} catch (Exception e) {
		}
	}

	public void takePhoto() {
		// mCaptureUri is set before launching, because the camera writes to this file and
		// onActivityResult reads it back; a null path means nothing is launched.
		String strFileName = ImageUtil.getNewFilePathForTakingPhoto();
		if (strFileName != null) {
			mCaptureUri = Uri.parse("file://" + strFileName);
			Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
			try {
				startActivityForResult(getImageByCamera, REQUEST_CAPTURE_PHOTO);
			} catch (Exception e) {
			}
		}
	}

	private void cropImageUri(Uri uri, Uri outUri, int width, int height) {
		// Requests a 1:1 crop scaled to width x height, written as JPEG to outUri; return-data is
		// false, so the image arrives through the file, not the result Intent.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		try {
			startActivityForResult(intent, REQUEST_CROP_PHOTO);
		} catch (Exception e) {
			//if no activity, do our own crop
			try {
				// When no crop activity exists, a JPEG of PROFILE_PHOTO_WIDTH pixels is written to
				// outUri here. The crop result path is then fed directly. It reads mImageUri rather
				// than the Intent, so an empty Intent is enough.
				boolean result = ImageUtil.translateImageAsSmallJpeg(getActivity(), uri, PROFILE_PHOTO_WIDTH, true, outUri.getPath());
				Intent data = new Intent();
				onActivityResult(REQUEST_CROP_PHOTO, result ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
			} catch (FileNotFoundException e1) {
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any non-OK result ends the flow here, including a failed fallback crop reported as
		// RESULT_CANCELED.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
		case REQUEST_CHOOSE_PICTURE:
			if (data != null) {
				Uri outUri;

				// Both source paths crop into the same temp file; mImageUri is set before cropping
				// because the crop result case reads it instead of the Intent.
				String strFileName = AppUtil.getTempPath() + "/my-avatar.jpg";
				outUri = Uri.parse("file://" + strFileName);
				mImageUri = outUri;

				Uri uri = data.getData();

				// A content URI is turned into a file URI when a path can be resolved; otherwise
				// the original URI is cropped.
				strFileName = ImageUtil.getPathFromUri(getActivity(), uri);
				if (!StringUtil.isEmptyOrNull(strFileName))
					uri = Uri.parse("file://" + strFileName);

				if (uri != null) {
					cropImageUri(uri, outUri, PROFILE_PHOTO_WIDTH, PROFILE_PHOTO_HEIGHT);
				}
			}

			break;

		case REQUEST_CAPTURE_PHOTO:
			if (mCaptureUri != null) {
				// The captured photo is added to the gallery before being cropped into the avatar
				// temp file.
				AndroidAppUtil.addImageToGallery(getActivity(), mCaptureUri.getPath());
				Uri outUri;

				String strFileName = AppUtil.getTempPath() + "/my-avatar.jpg";
				outUri = Uri.parse("file://" + strFileName);
				mImageUri = outUri;

				cropImageUri(mCaptureUri, outUri, PROFILE_PHOTO_WIDTH, PROFILE_PHOTO_HEIGHT);
			}
			break;

		case REQUEST_CROP_PHOTO:
			if (mImageUri != null) {
				onSelectedPhoto(mImageUri);
			}
			break;
		}
	}

	private void onSelectedPhoto(Uri imageUri) {
		Context context = getActivity();
		if (context != null) {
			// A URI that cannot be resolved to a path is dropped without feedback.
			String strFileName = ImageUtil.getPathFromUri(context, imageUri);
			if (strFileName != null) {
				onSelectedPhoto(strFileName);
			}
		}
	}

	public void onSelectedPhoto(final String path) {
		// Signed on means upload now, authenticating means defer until login, and in any other
		// state the photo is not uploaded.
		if (!PTApp.getInstance().isWebSignedOn()) {
			if (PTApp.getInstance().isAuthenticating()) {
				uploadAvatarOnSignedOn(path);
			}
		} else {
			uploadAvatar(path);
		}
	}

	private void uploadAvatar(String path) {
		if (path != null) {
			if (!NetworkUtil.hasDataNetwork(getActivity())) {
				showConnectionError();
			} else {
				File file = new File(path);
				// The original is renamed to .bak and compressed back into path; on success the
				// backup is deleted, on failure it is renamed back. If the rename fails, the
				// uncompressed file is uploaded.
				if (file.length() > AVATAR_COMPRESS_THRESHOLD) {
					String bakPath = path + ".bak";
					File fTmp = new File(bakPath);
					if (fTmp.exists()) {
						fTmp.delete();
					}
					if (file.renameTo(new File(bakPath))) {
						if (ImageUtil.compressImageFile(bakPath, path, AVATAR_COMPRESS_QUALITY)) {
							File bakFile = new File(bakPath);
							bakFile.delete();
						} else {
							File bakFile = new File(bakPath);
							bakFile.renameTo(new File(path));
						}
					}
				}
				// A true return only means the request was started; the waiting dialog stays until
				// event 45 reaches handleOnWebLogin's counterpart, handleOnUploadPicture.
				boolean res = PTApp.getInstance().user_UploadMyPicture(path);
				if (res) {
					showWaitingDialog();
				} else {
					showUploadProfilePhotoFailureMessage();
				}
			}
		}
	}

	private void uploadAvatarOnSignedOn(String path) {
		// Keeps only the latest path; a second selection before sign-on replaces the first.
		mAvatarToUploadOnSignedOn = path;
		showWaitingDialog();
	}

	private void showConnectionError() {
		Context context = getActivity();
		if (context != null) {
			Toast.makeText(context, R.string.zm_msg_disconnected_try_again, Toast.LENGTH_SHORT).show();
		}
	}

	private static final String WAITING_DIALOG_TAG = "WaitingDialog";

	private void showWaitingDialog() {
		FragmentManager fm = getFragmentManager();
		if (fm != null) {
			ZMDialogFragment dialog = new WaitingDialog(R.string.zm_msg_waiting);
			dialog.setCancelable(true);
			// The tag lets dismissWaitingDialog find the dialog later, because no reference to it
			// is kept.
			dialog.show(fm, WAITING_DIALOG_TAG);
		}
	}

	private void dismissWaitingDialog() {
		FragmentManager fm = getFragmentManager();
		if (fm != null) {
			ZMDialogFragment dialog = (ZMDialogFragment)fm.findFragmentByTag(WAITING_DIALOG_TAG);
			if (dialog != null) {
				// dismissAllowingStateLoss does not throw if the event arrives after the
				// fragment's state was saved.
				dialog.dismissAllowingStateLoss();
			}
		}
	}

	private void showUploadProfilePhotoFailureMessage() {
		Context context = getActivity();
		if (context != null) {
			Toast.makeText(context, R.string.zm_mm_msg_upload_profile_photo_failed, Toast.LENGTH_SHORT).show();
		}
	}

	private void handleOnWebLogin() {
		// The wait is dismissed before the pending upload, because uploadAvatar may show a new
		// waiting dialog under the same tag; the pending path is cleared after one upload attempt.
		updateUI();
		dismissWaitingDialog();
		if (mAvatarToUploadOnSignedOn != null) {
			uploadAvatar(mAvatarToUploadOnSignedOn);
			mAvatarToUploadOnSignedOn = null;
		}
	}
}
