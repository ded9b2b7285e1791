/*
 * Declares three distinct int event codes, 0 to 2, for a user joining, leaving or being updated,
 * copied into using classes at compile time.
 */
package com.belrozo.videobox.confapp;

/************************************************************************************************************
 *       on user event notify
 ************************************************************************************************************
 */
public interface USER_EVENT {
	public static final int USER_EVENT_JOIN = 0;
	public static final int USER_EVENT_LEFT = 1;
	public static final int USER_EVENT_UPDATE = 2;
}
