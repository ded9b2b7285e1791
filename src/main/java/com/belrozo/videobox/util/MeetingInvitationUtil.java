/*
 * Returns one of the two invitation texts a MeetingInfoProto already holds, with or without the
 * time.
 */
package com.belrozo.videobox.util;

import android.content.Context;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;

public class MeetingInvitationUtil {

    /**
     * The meeting's invitation text, with or without its time.
     */
    public static String buildEmailInvitationContent(Context context, MeetingInfoProto meetingInfo, boolean withTime) {
        // A null meeting yields an empty string, not null.
        if (meetingInfo == null) {
            return "";
        }
        return withTime ? meetingInfo.getInviteEmailContentWithTime() : meetingInfo.getInviteEmailContent();
    }
}
