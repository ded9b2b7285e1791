/*
 * Three on/off options for joining a meeting, each read from and written to preferences under its
 * own key. Each option is off until it has been saved. The getter and setter of a pair must use
 * the same key string.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.util.PreferenceUtil;

/**
 * The meeting options applied when joining; they are kept where they were last set.
 */
public class PTSettingHelper {

    public boolean alwaysUseVoIPWhenJoinMeeting() {
        return PreferenceUtil.readBooleanValue("always_use_voip_when_join_meeting", false);
    }

    public void setAlwaysUseVoIPWhenJoinMeeting(boolean on) {
        PreferenceUtil.saveBooleanValue("always_use_voip_when_join_meeting", on);
    }

    public boolean alwaysMuteMicWhenJoinVoIP() {
        return PreferenceUtil.readBooleanValue("always_mute_mic_when_join_voip", false);
    }

    public void setAlwaysMuteMicWhenJoinVoIP(boolean on) {
        PreferenceUtil.saveBooleanValue("always_mute_mic_when_join_voip", on);
    }

    public boolean neverStartVideoWhenJoinMeeting() {
        return PreferenceUtil.readBooleanValue("never_start_video_when_join_meeting", false);
    }

    public void setNeverStartVideoWhenJoinMeeting(boolean on) {
        PreferenceUtil.saveBooleanValue("never_start_video_when_join_meeting", on);
    }
}
