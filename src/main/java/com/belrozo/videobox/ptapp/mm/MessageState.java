package com.belrozo.videobox.ptapp.mm;

/**
 * Group Message State
 */
public interface MessageState {

	/**
	 * Unknown
	 */
	int MessageState_Unknown = 0;
	
	/**
	 * Sending
	 */
	int MessageState_Sending = 1;
	
	/**
	 * Sent
	 */
	int MessageState_Sent = 2;
	
	/**
	 * Received
	 */
	int MessageState_Received = 3;
	
	/**
	 * Send fail
	 */
	int MessageState_SendFail = 4;
	
	/**
	 * The member is not part of this group.
	 */
	int MessageState_NotInGroup = 5;
	
	/**
	 * The message is canceled.
	 */
	int MessageState_Canceled = 6;
};
