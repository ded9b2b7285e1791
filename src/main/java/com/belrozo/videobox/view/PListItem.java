/*
 * Copies a participant's id, name, picture path, host flag, raised-hand state and audio status out
 * of a CmmUser when built, then binds those copies into a row in getView. Because the values are
 * captured once, a changed user needs a new item; PListView builds one on each user event.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.videomeetings.R;

/**
 * A participant's row: avatar, name, host mark, raised hand and audio, as they were when the item
 * was made.
 */
public class PListItem {

    public long userId;
    public String screenName;
    private final String mAvatar;
    private final boolean mIsHost;
    private final boolean mIsMyself;
    private final boolean mHandRaised;
    private final ConfAppProtos.CmmAudioStatus mAudioStatus;

    public PListItem(CmmUser user) {
        userId = user.getNodeId();
        screenName = user.getScreenName();
        mAvatar = user.getSmallPicPath();
        mIsHost = user.isHost();
        // Compared with the conference's own user id to decide whether to add the "me" label.
        mIsMyself = userId == ConfMgr.getInstance().getMyUserId();
        mHandRaised = user.getRaiseHandState();
        mAudioStatus = user.getAudioStatusObj();
    }

    public View getView(PListView plistView, Context context, View convertView) {
        // A recycled row is reused, so every widget is set on each bind to overwrite the previous
        // participant's values.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.zm_plist_item, plistView, false);
        ((AvatarView) view.findViewById(R.id.avatarView)).setAvatar(mAvatar);
        ((TextView) view.findViewById(R.id.txtScreenName)).setText(screenName);
        // Roles combine: "me" alone, "host" alone, or both joined by a space; trim drops the
        // leading space when only host applies.
        String role = mIsMyself ? context.getString(R.string.zm_lbl_me) : "";
        if (mIsHost) {
            role = (role + " " + context.getString(R.string.zm_lbl_host)).trim();
        }
        ((TextView) view.findViewById(R.id.txtRole)).setText(role);
        // GONE frees the icon's space. In the audio icon below, muted wins over talking, and
        // neither shows the "none" icon.
        view.findViewById(R.id.imgRaiseHand).setVisibility(mHandRaised ? View.VISIBLE : View.GONE);
        ((ImageView) view.findViewById(R.id.imgAudio)).setImageResource(mAudioStatus.getIsMuted() ? R.drawable.zm_audio_off
                : mAudioStatus.getIsTalking() ? R.drawable.zm_audio_on : R.drawable.zm_btn_audio_none);
        return view;
    }
}
