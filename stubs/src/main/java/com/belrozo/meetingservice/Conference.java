/*
 * Part of the meeting-service stand-in (see MeetingServer): a running meeting, kept in memory,
 * with its participants and their audio. Every change is told to each client in it.
 */
package com.belrozo.meetingservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Conference {

    final long number;
    final String topic;
    final String hostIdentity;
    final boolean webinar;
    final Map<Long, Participant> participants = new LinkedHashMap<Long, Participant>();
    final Map<Long, MeetingService> clients = new LinkedHashMap<Long, MeetingService>();
    /** webinar Q&A: the questions, and the names of everyone who was in it by JID */
    final List<QAQuestion> questions = new ArrayList<QAQuestion>();
    final Map<String, String> namesByJID = new HashMap<String, String>();
    final Map<Long, String> identities = new HashMap<Long, String>();
    /** who shares, and the last frame of what is shared */
    long sharingUserId;
    byte[] shareFrame;
    private long nextUserId = 16778240;
    private int nextQAId = 1;

    Conference(long number, String topic, String hostIdentity, boolean webinar) {
        this.number = number;
        this.topic = topic;
        this.hostIdentity = hostIdentity;
        this.webinar = webinar;
    }

    synchronized Participant add(MeetingService client, String identity, String screenName, String picture) {
        Participant p = new Participant(nextUserId++, screenName, identity != null && identity.equals(hostIdentity));
        p.picture = picture;
        // The same account joining again takes the webinar's stream from its other client.
        for (Map.Entry<Long, String> other : identities.entrySet()) {
            if (webinar && identity != null && identity.equals(other.getValue())) {
                clients.get(other.getKey()).notifyQA(MeetingService.QAListener.STREAM_CONFLICT, null);
            }
        }
        if (identity != null) {
            identities.put(p.userId, identity);
        }
        participants.put(p.userId, p);
        clients.put(p.userId, client);
        namesByJID.put(jid(p.userId), screenName);
        tell(p.userId, MeetingService.ConferenceListener.USER_JOINED);
        return p;
    }

    synchronized void remove(long userId) {
        if (sharingUserId == userId) {
            sharingUserId = 0;
            shareFrame = null;
            tell(userId, MeetingService.ConferenceListener.SHARE_CHANGED);
        }
        if (participants.remove(userId) != null) {
            clients.remove(userId);
            identities.remove(userId);
            tell(userId, MeetingService.ConferenceListener.USER_LEFT);
        }
    }

    /** Tells every client but the one the user is, of a change of that user. */
    synchronized void tell(long userId, int event) {
        for (Map.Entry<Long, MeetingService> client : new ArrayList<Map.Entry<Long, MeetingService>>(clients.entrySet())) {
            if (client.getKey() != userId || event == MeetingService.ConferenceListener.USER_CHANGED
                    || event == MeetingService.ConferenceListener.SHARE_CHANGED) {
                client.getValue().notifyConference(event, userId);
            }
        }
    }

    static String jid(long userId) {
        return userId + "@conference";
    }

    String newQAId(String kind) {
        return kind + (nextQAId++);
    }

    boolean isPanelist(long userId) {
        Participant p = participants.get(userId);
        return p != null && p.host;
    }

    synchronized QAQuestion question(String id) {
        for (QAQuestion q : questions) {
            if (q.id.equals(id)) {
                return q;
            }
        }
        return null;
    }

    /** Tells every client in the webinar of a Q&A change. */
    synchronized void tellQA(int event, String id) {
        for (MeetingService client : new ArrayList<MeetingService>(clients.values())) {
            client.notifyQA(event, id);
        }
    }

    synchronized List<Participant> list() {
        List<Participant> list = new ArrayList<Participant>();
        for (Participant p : participants.values()) {
            list.add(p.copy());
        }
        return list;
    }
}
