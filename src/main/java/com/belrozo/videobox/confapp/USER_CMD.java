/*
 * Defines fifty distinct int command codes, numbered consecutively from 0 to 49. They are
 * compile-time constants on an interface, so any class that implements or imports it can use them
 * as switch labels or compare them against a received code.
 */
package com.belrozo.videobox.confapp;

/************************************************************************************************************
 *       on notify
 ************************************************************************************************************
 */
public interface USER_CMD {
	/**
	 * Each value is a compile-time constant, so the compiler copies the number into every class
	 * that uses it; a changed value here takes effect elsewhere only after those classes are
	 * recompiled.
	 */
	public static final int CMD_PRESENTER_CHANGED = 0; 
	public static final int CMD_HOST_CHANGED = 1; 
	public static final int CMD_ROSTER_CHANGE = 2; 
	public static final int CMD_VIDEO_JOIN = 3; 
	public static final int CMD_VIDEO_STATUS = 4; 
	public static final int CMD_VIDEO_LEFT = 5; 
	public static final int CMD_ACTIVE_VIDEO_FOR_DECK = 6; 
	public static final int CMD_ACTIVE_VIDEO_FOR2NDSCREEN = 7; 
	public static final int CMD_MYVIDEO_STATUS = 8; 
	public static final int CMD_AUDIO_STATUS = 9; 
	public static final int CMD_ACTIVE_VIDEO = 10;
	public static final int CMD_ACTIVE_AUDIO = 11;
	public static final int CMD_VOICE_LEVEL = 12;
	public static final int CMD_PIC_READY = 13;
	public static final int CMD_VIDEO_QUALITY_CHANGED = 14;
	public static final int CMD_VIDEO_DATASIZECHANGED = 15;
	public static final int CMD_TALKING_VIDEO = 16;
	public static final int CMD_NETWORKBW_CHANGED = 17;
	public static final int CMD_RECORD_PRIVILEGE_CHANGED = 18;
	public static final int CMD_AUDIO_TYPE_CHANGED = 19;
	/**
	 * From here the codes come in runs sharing a name prefix: VIDEO_ at 20 and 21, USER_ from 22
	 * to 30, AUDIO_ from 31 to 34, SHARE_ from 35 to 45, and VIDEO_ again from 46 to 49.
	 */
	public static final int CMD_VIDEO_MUTEBYHOST = 20;
	public static final int CMD_VIDEO_REQUEST_UNMUTE_BYHOST = 21;
	public static final int CMD_USER_EXPEL = 22;
	public static final int CMD_USER_PASSHOST = 23;
	public static final int CMD_USER_ALLOW_RECORD = 24;
	public static final int CMD_USER_DISALLOW_RECORD = 25;
	public static final int CMD_USER_RAISE_HAND = 26;
	public static final int CMD_USER_LOWER_HAND = 27;
	public static final int CMD_USER_LOWR_ALLHANDS = 28;
	public static final int CMD_USER_ENTER_SILENTMODE = 29;
	public static final int CMD_USER_LEAVE_SILENTMODE = 30;
	public static final int CMD_AUDIO_MUTE = 31; 
	public static final int CMD_AUDIO_UNMUTE = 32;
	public static final int CMD_AUDIO_MUTEALL = 33; 
	public static final int CMD_AUDIO_UNMUTEALL = 34;
	public static final int CMD_SHARE_ALLOWANOTA = 35;
	public static final int CMD_SHARE_ALLOWCONTROL = 36;
	public static final int CMD_SHARE_ACTIVEUSER = 37;
	public static final int CMD_SHARE_USERRECEIVINGSTATUS = 38;
    public static final int CMD_SHARE_USERSENDINGSTATUS = 39;
	public static final int CMD_SHARE_DATASIZECHANGED = 40;
	public static final int CMD_SHARE_CAN_REMOTE_CONTROL = 41;
	public static final int CMD_SHARE_START_REMOTE_CONTROL = 42;
	public static final int CMD_SHARE_REQUEST_REMOTE_CONTROL = 43;
	public static final int CMD_SHARE_DECLINE_REMOTE_CONTROL = 44;
	public static final int CMD_SHARE_EXTERNAL_PLUGIN_CHANGED = 45;
	/**
	 * New codes go after 49, because reusing a number already taken makes two names
	 * indistinguishable, and two case labels with the same value in one switch fail to compile.
	 */
	public static final int CMD_VIDEO_HOST_MUTEATTENDEE = 46;
	public static final int CMD_VIDEO_HOST_UNMUTEATTENDEE = 47;
	public static final int CMD_VIDEO_PARTICIPANT_UNMUTE_LATE = 48;
	public static final int CMD_VIDEO_INCONTROL_CAMERA_TYPE_CHANGED = 49;

}
