package com.belrozo.videobox.util;

/**
 * app information contants used by authorize-related apis.
 */
public class FBAuthUtil {
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	
	/**
	 * Permission names requested together when authorizing.
	 */
	public static final String[] PERMISSIONS = new String[] { "email", 
		"xmpp_login", "user_birthday", "user_education_history", "user_location", "user_relationships" };
}
