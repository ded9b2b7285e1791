/*
 * Orders participant list items for display. Items with userId 0 or -1 go to the end, and -1 comes
 * before 0. Other items are looked up through ConfMgr and ranked in this order: the local user,
 * the host, raised hand, talking, and finally screen name through a locale collator. If the user
 * or audio status lookup fails, the comparator returns 0 and stops comparing.
 */
package com.belrozo.videobox.util;

import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.view.PListItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class PListItemComparator implements Comparator<PListItem> {

    /**
     * PRIMARY strength compares base letters only, so accent and case differences do not separate
     * two names.
     */
    Collator mCollator;
    public PListItemComparator(Locale locale) {
        mCollator = Collator.getInstance(locale);
        mCollator.setStrength(Collator.PRIMARY); //ignore cases
    }
    @Override
    public int compare(PListItem lhs, PListItem rhs)
    {
        // Trace: lhs 0 and rhs -1 returns 1, and lhs -1 and rhs 0 returns -1. Two items with the
        // same special id fall through to the lookup.
        if(lhs.userId == 0 && rhs.userId != 0) return 1;
        else if(rhs.userId == 0 && lhs.userId != 0) return -1;
        else if(lhs.userId ==-1 && rhs.userId != -1) return 1;
        else if(rhs.userId ==-1 && lhs.userId != -1) return -1;

        ConfMgr zoomMgr = ConfMgr.getInstance();
        CmmUser user1 = zoomMgr.getUserById(lhs.userId);
        CmmUser user2 = zoomMgr.getUserById(rhs.userId);

        // A missing user makes the pair compare equal, and the later criteria are skipped.
        if(user1 == null || user2 == null)
            return 0;

        // When there is no conference status object, the local-user rule is skipped and comparison
        // goes on to the host check.
        CmmConfStatus status = zoomMgr.getConfStatusObj();
        if(status != null) {
            if(status.isMyself(lhs.userId) && !status.isMyself(rhs.userId))
                return -1;
            else if(status.isMyself(rhs.userId) && !status.isMyself(lhs.userId))
                return 1;
        }

        if(user1.isHost() && !user2.isHost())
            return -1;
        else if(user2.isHost() && !user1.isHost())
            return 1;

        boolean isHandRaised1 = user1.getRaiseHandState();
        boolean isHandRaised2 = user2.getRaiseHandState();
        if(isHandRaised1 != isHandRaised2)
            return isHandRaised1 ? -1 : 1;

        ConfAppProtos.CmmAudioStatus audioStatus1 = user1.getAudioStatusObj();
        ConfAppProtos.CmmAudioStatus audioStatus2 = user2.getAudioStatusObj();
        // A missing audio status also returns 0, so such pairs are never compared by name.
        if(audioStatus1 == null || audioStatus2 == null)
            return 0;

        if(audioStatus1.getIsTalking() != audioStatus2.getIsTalking())
            return audioStatus1.getIsTalking() ? -1 : 1;

        String name1 = lhs.screenName;
        String name2 = rhs.screenName;

        return mCollator.compare(name1, name2);
    }
}
