/*
 * Toolbar button for the participants panel: shows an unread-chat badge and picks its icon and
 * label from whether meeting chat is off and whether the user is host.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.videomeetings.R;

public class PListButton extends ToolbarButton {

    public PListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PListButton(Context context) {
        super(context);
    }
    
    public void setUnreadMessageCount(int count) {
        // 0 clears the badge, 1 to 99 show the number, and 100 or more show "99+".
        String noteMsg = count == 0 ? null : (count < 100 ? String.valueOf(count) : "99+");
        setNoteMessage(noteMsg);
    }
    
    public void setParticipantsCount(int count) {
       
    }
    
    /**
     * Does nothing when there is no conference context; with chat off the control icon is used
     * even for non-hosts.
     */
    public void setHostRole(boolean isHost) {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmConfContext confContext = confMgr.getConfContext();
        if (confContext != null) {
            if (confContext.isChatOff()) {
                setImageResource(R.drawable.zm_btn_control);
                setText(R.string.zm_btn_participants);
            } else {
                setImageResource(isHost ? R.drawable.zm_btn_control : R.drawable.zm_btn_plist);
                setText(R.string.zm_btn_participants_chat);
            }
        }
    }
    
}
