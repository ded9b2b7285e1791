/*
 * Exposes the signed-in user's names, picture path and auto-join flag by passing each call
 * straight to the MeetingService given at construction. It keeps no copy of these values, so each
 * read reflects the service at that moment.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.meetingservice.MeetingService;

/**
 * The signed-in user's profile.
 */
public class PTUserProfile {

    private final MeetingService mService;

    /**
     * Package-private, so only classes in this package can build a profile.
     */
    PTUserProfile(MeetingService service) {
        mService = service;
    }

    public String getFirstName() {
        return mService.getFirstName();
    }

    public String getLastName() {
        return mService.getLastName();
    }

    /**
     * Null while the user has no picture.
     */
    public String getPictureLocalPath() {
        return mService.getPictureLocalPath();
    }

    public boolean isAutoJoinDisabled() {
        return mService.isAutoJoinDisabled();
    }

    public void setAsAutoJoinDisabled(boolean disabled) {
        mService.setAutoJoinDisabled(disabled);
    }
}
