package com.belrozo.videobox.ptapp.mm;

/**
 * MessageType:
 * The message type for GroupChat
 */
public interface MessageType {

	/**
	 * Text
	 */
	int MessageType_Text = 0;
	
	/**
	 * Picture
	 */
	int MessageType_Picture = 1;
	
	/**
	 * Audio
	 */
	int MessageType_Audio = 2;
	
	/**
	 * Video
	 */
	int MessageType_Video = 3;
	
	/**
	 * Invitation
	 */
	int MessageType_Invitation = 4;
	
	/**
	 * Other File
	 */
	int MessageType_OtherFile = 10;
	
	/**
	 * Create Group
	 */
	int MessageType_CreateGroup = 20;
	
	/**
	 * Add to Group
	 */
	int MessageType_AddToGroup = 21;
	
	/**
	 * Remove from Group
	 */
	int MessageType_RemoveFromGroup = 22;
	
	/**
	 * Quit Group
	 */
	int MessageType_QuitGroup = 23;
	
	/**
	 * Modify Group
	 */
	int MessageType_ModifyGroup = 24;
	
	/**
	 * Notification
	 */
	int MessageType_Note = 88;
	
	/**
	 * TimeStamp
	 */
	int MessageType_TimeStamp = 99;
	
	/**
	 * Unknown
	 */
	int MessageType_Unknown = 100;
	
	/**
	 * Call Missed
	 */
	int MessageType_Call_Missed = 50;
	
	/**
	 * Call Accepted
	 */
	int MessageType_Call_Accepted = 51;
	
	/**
	 * Call Declined
	 */
	int MessageType_Call_Declined = 52;
};
