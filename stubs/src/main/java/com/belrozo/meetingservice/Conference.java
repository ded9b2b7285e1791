/*
 * Part of the meeting-service stand-in (see MeetingServer): a running meeting, kept in memory,
 * with its participants and their audio. Every change is told to each client in it.
 */
package com.belrozo.meetingservice;

import java.util.ArrayList;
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
    private long nextUserId = 16778240;

    Conference(long number, String topic, String hostIdentity, boolean webinar) {
        this.number = number;
        this.topic = topic;
        this.hostIdentity = hostIdentity;
        this.webinar = webinar;
    }

    synchronized Participant add(MeetingService client, String identity, String screenName) {
        Participant p = new Participant(nextUserId++, screenName, identity != null && identity.equals(hostIdentity));
        participants.put(p.userId, p);
        clients.put(p.userId, client);
        tell(p.userId, MeetingService.ConferenceListener.USER_JOINED);
        return p;
    }

    synchronized void remove(long userId) {
        if (participants.remove(userId) != null) {
            clients.remove(userId);
            tell(userId, MeetingService.ConferenceListener.USER_LEFT);
        }
    }

    /** Tells every client but the one the user is, of a change of that user. */
    synchronized void tell(long userId, int event) {
        for (Map.Entry<Long, MeetingService> client : new ArrayList<Map.Entry<Long, MeetingService>>(clients.entrySet())) {
            if (client.getKey() != userId || event == MeetingService.ConferenceListener.USER_CHANGED) {
                client.getValue().notifyConference(event, userId);
            }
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
