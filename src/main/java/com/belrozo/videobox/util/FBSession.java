package com.belrozo.videobox.util;

/**
 * The class which keeps the session information for facebook.
 */
public class FBSession {
	/**
	 * Session token and its expiry, as set by callers.
	 */
	public String token;
	public long expires;
}
