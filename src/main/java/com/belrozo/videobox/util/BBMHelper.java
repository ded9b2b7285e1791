/*
 * Sends meeting details to the package named by BBM_PACKAGE_NAME through explicit intents, and
 * reads that app's icon and label. The send and invite methods first check isPackageInstalled,
 * which asks the PackageManager for the package. sendPmiInfoToBBM then starts a service.
 * inviteToMeeting starts an activity whose intent comes from buildInviteToMeetingIntent. Both
 * return one of the ERROR_CODE constants instead of throwing. Join links get a caller=BBM query
 * parameter, and the same link inside the invitation text is rewritten to match.
 */
package com.belrozo.videobox.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.androidlib.util.AndroidAppUtil;

/**
 * A helper class for bbm-zoom intergation.
 */
public class BBMHelper {

	private static final String TAG =
	        BBMHelper.class.getSimpleName();

	public static final String ACTION_CHECK_SETUP = "com.bbm.meetings.checkSetup";
	public static final String ACTION_SET_MEETING_PMI = "com.bbm.meetings.setMeetingPmi";
	public static final String ACTION_REQUEST_PROFILE = "com.bbm.meetings.requestProfile";


	public static final String EXTRA_RESULT_RECEIVER = "com.bbm.meetings.extra.resultReceiver";
    public static final String EXTRA_MEETING_URL = "com.bbm.meetings.meetingUrl";
	public static final String EXTRA_JOIN_MEETING_URL = "com.bbm.meetings.joinMeetingUrl";
    public static final String EXTRA_INVITE_TEXT = "com.bbm.meetings.inviteText";
    public static final String EXTRA_IS_IN_MEETING = "com.bbm.meetings.isInMeeting";
	public static final String EXTRA_MEETING_PMI = "com.bbm.meetings.extra.meetingPmi";

	public static final String RESULT_DATA = "com.bbm.meetings.resultData";
	public static final String RESULT_IS_BBM_SETUP = "com.bbm.meetings.isBbmSetup";
	public static final String RESULT_CONVERSATION_ID = "com.bbm.conversation.id";
	public static final String RESULT_ERROR_CODE = "com.bbm.meetings.errorCode";

	public static final String BBM_PACKAGE_NAME = "com.bbm";

	public static final String JSON_PROFILE_DISPLAY_NAME = "displayName";
	public static final String JSON_PROFILE_AVATAR_DATA = "avatarData";
	public static final String JSON_PROFILE_PIN = "pin";

	public static final int ERROR_UNKNOWN = -1;

	/**
	 * Codes 0 to 3 are the values sendPmiInfoToBBM and inviteToMeeting return; 0 means the target
	 * component was started.
	 */
	public static final int ERROR_CODE_OK = 0;
	public static final int ERROR_CODE_INVALID_ARGUMENTS = 1;
	public static final int ERROR_CODE_BBM_NOT_INSTALLED = 2;
	public static final int ERROR_CODE_FAILED_TO_CALL_BBM_API = 3;

	public static final int ERROR_CODE_SETUP_NOT_COMPLETED = 1000;

	/**
	 * Returns INVALID_ARGUMENTS for a null context and BBM_NOT_INSTALLED when the package lookup
	 * fails. It returns OK only when startService returns a non-null component name, and
	 * FAILED_TO_CALL_BBM_API otherwise, including when any exception is thrown.
	 */
	public static final int sendPmiInfoToBBM(Context context, MeetingInfoProtos.MeetingInfoProto meetingInfo) {
		int ret = ERROR_CODE_FAILED_TO_CALL_BBM_API;
		if (context == null) {
			return ERROR_CODE_INVALID_ARGUMENTS;
		}
		if (!isPackageInstalled(context, BBM_PACKAGE_NAME)) {
			ret = ERROR_CODE_BBM_NOT_INSTALLED;
		} else {
			Intent intent = new Intent();
			try {
				// The explicit component means only that named service in that package receives
				// the action.
				intent.setComponent(new ComponentName(BBM_PACKAGE_NAME, "com.bbm.meetings.BbmMeetingIntentService"));
				intent.setAction(ACTION_SET_MEETING_PMI);

				if (meetingInfo != null) {
					// The invitation text is built while the link is still unchanged, so it holds
					// the original link that the replace below swaps for the tagged one.
					String inviteText = MeetingInvitationUtil.buildEmailInvitationContent(context, meetingInfo, false);
					String joinMeetingUrl = meetingInfo.getJoinMeetingUrl();
					String oldJoinMeetingUrl = joinMeetingUrl;
					if (joinMeetingUrl != null && joinMeetingUrl.length() > 0) {
						Uri joinMeetingUri = Uri.parse(joinMeetingUrl);
						joinMeetingUrl = joinMeetingUri.buildUpon()
                                .appendQueryParameter("caller", "BBM")
                                .build()
                                .toString();
					}

					// Non-null here only when the original link was non-null, so the text passed
					// to replace is never null. An empty link stays empty and leaves the text as is.
					if (joinMeetingUrl != null) {
                        inviteText = inviteText.replace(oldJoinMeetingUrl, joinMeetingUrl);
                    }

					// The meeting number is sent as a decimal string.
					intent.putExtra(EXTRA_MEETING_PMI, String.valueOf(meetingInfo.getMeetingNumber()));

					intent.putExtra(EXTRA_JOIN_MEETING_URL, joinMeetingUrl);

					intent.putExtra(EXTRA_INVITE_TEXT, inviteText);
				} else {
					// Without meeting info, placeholder values are sent: PMI "0" and an empty link
					// and text, so the service still receives all three extras.
					intent.putExtra(EXTRA_MEETING_PMI, "0");
					intent.putExtra(EXTRA_JOIN_MEETING_URL, "");
					intent.putExtra(EXTRA_INVITE_TEXT, "");
				}

				// A null result means no matching service was found, which leaves the failure code
				// in place.
				ComponentName cpName = context.startService(intent);

				if (cpName != null) {
					ret = ERROR_CODE_OK;
				}

			} catch (Exception e) {
			}
		}
		return ret;
	}

	public static boolean isBBMInstalled(Context context) {
		return isPackageInstalled(context, BBM_PACKAGE_NAME);
	}

	public static int inviteToMeeting(Context context, long meetingNumber, String joinMeetingUrl, String inviteText, boolean isFromWithinMeeting) {
		int ret = ERROR_CODE_FAILED_TO_CALL_BBM_API;
		if (context == null) {
			return ERROR_CODE_INVALID_ARGUMENTS;
		}

		if (!isPackageInstalled(context, BBM_PACKAGE_NAME)) {
			ret = ERROR_CODE_BBM_NOT_INSTALLED;
		} else {
			try {
				Intent intent = buildInviteToMeetingIntent(context, meetingNumber, joinMeetingUrl, inviteText, isFromWithinMeeting);
				context.startActivity(intent);
				// OK is set only if startActivity returns without throwing; any exception keeps
				// FAILED_TO_CALL_BBM_API.
				ret = ERROR_CODE_OK;
			} catch (Exception e) {
			}
		}

		return ret;
	}

	public static Intent buildInviteToMeetingIntent(Context context, long meetingNumber, String joinMeetingUrl, String inviteText, boolean isFromWithinMeeting) {
		Intent intent = null;
		// This method returns null, not an error code, for a null context, link or text, or when
		// the package is not installed.
		if (context == null || joinMeetingUrl == null || inviteText == null) {
			return null;
		}

		if (!isPackageInstalled(context, BBM_PACKAGE_NAME)) {
			return null;
		}
		String token = joinMeetingUrl;
		token =  token + (token.indexOf('?') > 0 ? "&caller=BBM" : "?caller=BBM");
		// Every occurrence of the original link in the text is replaced with the tagged one; text
		// without the link is left unchanged.
		String updatedInviteText = inviteText.replace(joinMeetingUrl, token);

		intent = new Intent();
		intent.setComponent(new ComponentName(BBM_PACKAGE_NAME, "com.bbm.meetings.activities.InviteToMeetingActivity"));
		// The meeting URL extra is the fixed prefix string followed by the meeting number in
		// decimal, independent of the join link.
		intent.putExtra(EXTRA_MEETING_URL, "www.bbm.com/meetings/" + meetingNumber);
		intent.putExtra(EXTRA_JOIN_MEETING_URL, token);
	    intent.putExtra(EXTRA_INVITE_TEXT, updatedInviteText);
	    intent.putExtra(EXTRA_IS_IN_MEETING, isFromWithinMeeting);

	    return intent;
	}

	public static Drawable getBBMAppIcon(Context context) {
        if (context == null) {
            return null;
        }

        if (!isPackageInstalled(context, BBM_PACKAGE_NAME)) {
            return null;
        }

		// This is reached only after the installation check passes; the lookup and icon loading
		// are left to AndroidAppUtil.
		ApplicationInfo app =
		        AndroidAppUtil.getApplicationInfo(context, BBM_PACKAGE_NAME);
        return AndroidAppUtil.getApplicationIcon(context, app);
    }

	public static String getBBMAppLabel(Context context) {
		ApplicationInfo app =
		        AndroidAppUtil.getApplicationInfo(context, BBM_PACKAGE_NAME);
		return AndroidAppUtil.getApplicationLabel(context, app);
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
		boolean ret = false;
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			try {
			    // Only whether getPackageInfo throws NameNotFoundException matters; the returned
			    // info is discarded. A null context skips the lookup and gives false.
			    pm.getPackageInfo(packageName,
				        PackageManager.GET_ACTIVITIES);
				ret = true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return ret;
	}

}
