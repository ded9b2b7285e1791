package com.belrozo.videobox.ptapp.mm;

/**
 * IM Presence
 */
public interface ZoomIMPresence {

	/**
	 * Offline
	 */
	int ZoomIMPresence_Offline = 0;
	
	/**
	 * Away
	 */
	int ZoomIMPresence_Away = 1;
	
	/**
	 * Do not Disturb
	 */
	int ZoomIMPresence_DND = 2;
	
	/**
	 * Online
	 */
	int ZoomIMPresence_Online = 3;
};
