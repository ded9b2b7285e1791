package com.belrozo.videobox.sdk;

/**
 * Int codes for meeting connection to the server, 0 disconnected through 3 failed.
 */
public interface ZoomStatus {
	/** Disconnected with the server.*/
	int MEETING_DISCONNECTED = 0;
	/** Connecting to the server.*/
	int MEETING_CONNECTING = 1;
	/** Has connected to the server.*/
	int MEETING_CONNECTED = 2;
	/** Failed to connect to the server.*/
	int MEETING_CONNECT_FAILED = 3;
};
