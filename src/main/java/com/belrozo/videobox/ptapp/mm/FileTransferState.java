/*
 * Integer codes for a file transfer's state: upload states use 1 to 4, download states use 10 to
 * 13, and 18 marks cancellation.
 */
package com.belrozo.videobox.ptapp.mm;

/**
 * Define the state of file transfer.
 */
public interface FileTransferState {

	int FileTransferState_None = 0;
	int FileTransferState_Uploading = 1;
	int FileTransferState_UploadFailed = 2;
	int FileTransferState_UploadPaused = 3;
	int FileTransferState_Uploaded = 4;
	/**
	 * Download codes begin at 10, leaving a gap after the upload codes.
	 */
	int FileTransferState_Downloading = 10;
	int FileTransferState_DownloadFailed = 11;
	int FileTransferState_DownloadPaused = 12;
	int FileTransferState_Downloaded = 13;
	int FileTransferState_Canceled = 18;
};
