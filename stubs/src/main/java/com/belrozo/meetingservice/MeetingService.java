/*
 * Stand-in for the native meeting engine, which can't be had here: one client of the meeting
 * service stand-in (MeetingServer). The app's engine classes call it where the engine would be
 * called; a second instance is another client, as another user's phone would be. Each client's
 * saved session is kept by the service under the client's name, so a new application object
 * signs in again from it.
 */
package com.belrozo.meetingservice;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MeetingService {

    public static final int OK = 0;
    public static final int ERROR_EMPTY_CREDENTIAL = 1;
    public static final int ERROR_NO_SESSION = 2;
    public static final int ERROR_SESSION_EXPIRED = 3;
    public static final int ERROR_NOT_SIGNED_IN = 4;
    public static final int ERROR_INVALID_ARGUMENT = 5;
    public static final int ERROR_FILE = 6;
    public static final int ERROR_MEETING_NOT_EXIST = 7;
    public static final int ERROR_NEEDS_UPDATE = 8;
    public static final int ERROR_ALREADY_IN_MEETING = 9;

    /** What a client is told of the meeting it is in. */
    public interface ConferenceListener {
        int USER_JOINED = 0;
        int USER_LEFT = 1;
        int USER_CHANGED = 2;
        /** to the user alone: the microphone hears it while muted */
        int TALKING_WHILE_MUTED = 3;
        int ENDED = 4;

        void onConferenceEvent(int event, long userId);
    }

    private final MeetingServer server;
    private final String clientName;
    private final String webServer;
    private String session;
    private Conference conference;
    private long myUserId;
    private ConferenceListener conferenceListener;

    /**
     * @param clientName names this client's saved session
     * @param webServer the address the join URLs are built on
     */
    public MeetingService(String clientName, String webServer) {
        this.server = MeetingServer.at(MeetingServer.settingDir());
        this.clientName = clientName;
        this.webServer = webServer;
    }

    public static String getLatestVersion() {
        return MeetingServer.setting("version.latest", "1.0.0");
    }

    public static String getMinVersion() {
        return MeetingServer.setting("version.min", "1.0.0");
    }

    public static String getReleaseNote() {
        return MeetingServer.setting("version.note", "");
    }

    public int signInWithSSO(String siteUrl, String token) {
        if (isEmpty(siteUrl) || isEmpty(token)) {
            return ERROR_EMPTY_CREDENTIAL;
        }
        return signIn("sso:" + siteUrl + "#" + token);
    }

    public int signInWithGoogle(String authorizationCode) {
        if (isEmpty(authorizationCode)) {
            return ERROR_EMPTY_CREDENTIAL;
        }
        return signIn("google:" + authorizationCode);
    }

    private int signIn(String identity) {
        try {
            session = server.signIn(identity);
            server.part("saved").put(clientName, session);
            server.save();
            return OK;
        } catch (JSONException e) {
            return ERROR_INVALID_ARGUMENT;
        }
    }

    public boolean hasSavedSession() {
        return server.hasSession(server.part("saved").optString(clientName, null));
    }

    /** Signs in again with the saved session: OK, ERROR_NO_SESSION or ERROR_SESSION_EXPIRED. */
    public int resumeSavedSession() {
        String saved = server.part("saved").optString(clientName, null);
        if (!server.hasSession(saved)) {
            return ERROR_NO_SESSION;
        }
        try {
            if (server.account(saved) == null) {
                forgetSavedSession();
                return ERROR_SESSION_EXPIRED;
            }
        } catch (JSONException e) {
            return ERROR_NO_SESSION;
        }
        session = saved;
        return OK;
    }

    public void logout() {
        server.endSession(session);
        session = null;
        forgetSavedSession();
    }

    private void forgetSavedSession() {
        server.part("saved").remove(clientName);
        server.save();
    }

    public boolean isSignedIn() {
        return account() != null;
    }

    private JSONObject account() {
        try {
            return server.account(session);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getFirstName() {
        JSONObject account = account();
        return account == null ? null : account.optString("firstName");
    }

    public String getLastName() {
        JSONObject account = account();
        return account == null ? null : account.optString("lastName");
    }

    public String getPictureLocalPath() {
        JSONObject account = account();
        return account == null ? null : account.optString("picture", null);
    }

    public boolean isAutoJoinDisabled() {
        JSONObject account = account();
        return account != null && account.optBoolean("autoJoinDisabled");
    }

    public int setAutoJoinDisabled(boolean disabled) {
        return change("autoJoinDisabled", disabled);
    }

    public int updateName(String firstName, String lastName) {
        if (isEmpty(firstName) || isEmpty(lastName)) {
            return ERROR_INVALID_ARGUMENT;
        }
        int result = change("firstName", firstName);
        return result == OK ? change("lastName", lastName) : result;
    }

    /** Copies the picture into the service's store; the copy becomes the account's local picture. */
    public int uploadPicture(String path) {
        JSONObject account = account();
        if (account == null) {
            return ERROR_NOT_SIGNED_IN;
        }
        File source = new File(path == null ? "" : path);
        if (!source.isFile()) {
            return ERROR_FILE;
        }
        File copy = new File(new File(server.dir, "pictures"), Math.abs(account.optString("identity").hashCode())
                + "-" + System.currentTimeMillis() + ".jpg");
        try {
            copy.getParentFile().mkdirs();
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return ERROR_FILE;
        }
        return change("picture", copy.getPath());
    }

    private int change(String field, Object value) {
        JSONObject account = account();
        if (account == null) {
            return ERROR_NOT_SIGNED_IN;
        }
        try {
            synchronized (server) {
                account.put(field, value);
                server.save();
            }
        } catch (JSONException e) {
            return ERROR_INVALID_ARGUMENT;
        }
        return OK;
    }

    public long getPmiNumber() {
        JSONObject account = account();
        return account == null ? 0 : account.optLong("pmi");
    }

    /** Schedules a meeting of the signed-in account; its new number, or 0 when signed out or without a topic. */
    public long scheduleMeeting(String topic, long startTimeMillis, int durationMinutes) {
        JSONObject account = account();
        if (account == null || isEmpty(topic) || durationMinutes <= 0) {
            return 0;
        }
        try {
            synchronized (server) {
                long number = server.newMeetingNumber();
                server.part("meetings").put(String.valueOf(number), new JSONObject().put("number", number)
                        .put("host", account.optString("identity")).put("topic", topic)
                        .put("startTime", startTimeMillis).put("duration", durationMinutes));
                server.save();
                return number;
            }
        } catch (JSONException e) {
            return 0;
        }
    }

    /** The meeting as MeetingInfoProto bytes, or null for an unknown number. */
    public byte[] getMeetingInfo(long number) {
        JSONObject meeting = server.part("meetings").optJSONObject(String.valueOf(number));
        return meeting == null ? null : toProto(meeting).toByteArray();
    }

    /** The account's meetings that have not ended, by start time, as MeetingInfoProto bytes; the PMI is not among them. */
    public List<byte[]> getUpcomingMeetings() {
        JSONObject account = account();
        List<JSONObject> meetings = new ArrayList<JSONObject>();
        if (account == null) {
            return new ArrayList<byte[]>();
        }
        long now = System.currentTimeMillis();
        synchronized (server) {
            for (Iterator<String> it = server.meetingNumbers(); it.hasNext(); ) {
                JSONObject meeting = server.part("meetings").optJSONObject(it.next());
                if (!meeting.optBoolean("pmi") && account.optString("identity").equals(meeting.optString("host"))
                        && meeting.optLong("startTime") + meeting.optInt("duration") * 60000L > now) {
                    meetings.add(meeting);
                }
            }
        }
        Collections.sort(meetings, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(a.optLong("startTime"), b.optLong("startTime"));
            }
        });
        List<byte[]> result = new ArrayList<byte[]>();
        for (JSONObject meeting : meetings) {
            result.add(toProto(meeting).toByteArray());
        }
        return result;
    }

    public void setConferenceListener(ConferenceListener listener) {
        conferenceListener = listener;
    }

    void notifyConference(int event, long userId) {
        if (event == ConferenceListener.ENDED && conference != null) {
            conference = null;
        }
        if (conferenceListener != null) {
            conferenceListener.onConferenceEvent(event, userId);
        }
    }

    /** Below the service's minimum version a client can't join. */
    static boolean isBelowMinimum(String version) {
        String[] a = (version == null ? "0" : version).split("\\.");
        String[] b = getMinVersion().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /**
     * Starts the account's meeting of that number as its host, or a new instant meeting for 0.
     * A meeting that runs already is joined, as host.
     */
    public int startMeeting(long number, String clientVersion) {
        JSONObject account = account();
        if (account == null) {
            return ERROR_NOT_SIGNED_IN;
        }
        if (isBelowMinimum(clientVersion)) {
            return ERROR_NEEDS_UPDATE;
        }
        String name = (account.optString("firstName") + " " + account.optString("lastName")).trim();
        if (number == 0) {
            number = server.newMeetingNumber();
            try {
                synchronized (server) {
                    server.part("meetings").put(String.valueOf(number), new JSONObject().put("number", number)
                            .put("host", account.optString("identity")).put("topic", (name.isEmpty() ? "My" : name + "'s") + " meeting")
                            .put("instant", true).put("startTime", System.currentTimeMillis()).put("duration", 0));
                    server.save();
                }
            } catch (JSONException e) {
                return ERROR_INVALID_ARGUMENT;
            }
        }
        JSONObject meeting = server.part("meetings").optJSONObject(String.valueOf(number));
        if (meeting == null || !account.optString("identity").equals(meeting.optString("host"))) {
            return ERROR_MEETING_NOT_EXIST;
        }
        return enter(meeting, account.optString("identity"), name.isEmpty() ? "Host" : name);
    }

    /** Joins the meeting of that number under the screen name. */
    public int joinMeeting(long number, String screenName, String clientVersion) {
        if (isBelowMinimum(clientVersion)) {
            return ERROR_NEEDS_UPDATE;
        }
        JSONObject meeting = server.part("meetings").optJSONObject(String.valueOf(number));
        if (meeting == null) {
            return ERROR_MEETING_NOT_EXIST;
        }
        if (isEmpty(screenName)) {
            return ERROR_INVALID_ARGUMENT;
        }
        JSONObject account = account();
        return enter(meeting, account == null ? null : account.optString("identity"), screenName.trim());
    }

    private int enter(JSONObject meeting, String identity, String screenName) {
        if (conference != null) {
            return ERROR_ALREADY_IN_MEETING;
        }
        Conference c;
        synchronized (server) {
            c = server.conferences.get(meeting.optLong("number"));
            if (c == null) {
                c = new Conference(meeting.optLong("number"), meeting.optString("topic"), meeting.optString("host"),
                        meeting.optBoolean("webinar"));
                server.conferences.put(c.number, c);
            }
        }
        conference = c;
        myUserId = c.add(this, identity, screenName).userId;
        return OK;
    }

    public boolean isInMeeting() {
        return conference != null;
    }

    public long getMeetingNumber() {
        Conference c = conference;
        return c == null ? 0 : c.number;
    }

    public String getMeetingTopic() {
        Conference c = conference;
        return c == null ? null : c.topic;
    }

    public long getMyUserId() {
        return conference == null ? 0 : myUserId;
    }

    /** Copies of the participants as they are now; empty outside a meeting. */
    public List<Participant> getParticipants() {
        Conference c = conference;
        return c == null ? new ArrayList<Participant>() : c.list();
    }

    public void leaveMeeting() {
        Conference c = conference;
        conference = null;
        if (c != null) {
            c.remove(myUserId);
            synchronized (server) {
                if (c.participants.isEmpty()) {
                    server.conferences.remove(c.number);
                }
            }
        }
    }

    /** The host ends the meeting for everyone; others just leave. */
    public void endMeeting() {
        Conference c = conference;
        Participant me = c == null ? null : c.participants.get(myUserId);
        if (me == null || !me.host) {
            leaveMeeting();
            return;
        }
        synchronized (server) {
            server.conferences.remove(c.number);
        }
        conference = null;
        for (MeetingService client : new ArrayList<MeetingService>(c.clients.values())) {
            client.notifyConference(ConferenceListener.ENDED, 0);
        }
    }

    private Participant me() {
        Conference c = conference;
        return c == null ? null : c.participants.get(myUserId);
    }

    public void setMuted(boolean muted) {
        Participant me = me();
        if (me != null && me.muted != muted) {
            me.muted = muted;
            conference.tell(myUserId, ConferenceListener.USER_CHANGED);
        }
    }

    public void raiseHand(boolean raised) {
        Participant me = me();
        if (me != null && me.handRaised != raised) {
            me.handRaised = raised;
            conference.tell(myUserId, ConferenceListener.USER_CHANGED);
        }
    }

    /** The microphone stand-in: the voice level it hears now (0 for silence). */
    public void setVoiceLevel(int level) {
        Participant me = me();
        if (me == null) {
            return;
        }
        boolean wasTalking = me.isTalking();
        me.voiceLevel = level;
        if (me.isTalking() != wasTalking) {
            conference.tell(myUserId, ConferenceListener.USER_CHANGED);
        }
        if (me.muted && level > Participant.TALKING_LEVEL) {
            notifyConference(ConferenceListener.TALKING_WHILE_MUTED, myUserId);
        }
    }

    private MeetingInfoProto toProto(JSONObject meeting) {
        long number = meeting.optLong("number");
        JSONObject host = server.part("accounts").optJSONObject(meeting.optString("host"));
        String hostName = host == null ? "" : (host.optString("firstName") + " " + host.optString("lastName")).trim();
        String url = webServer + "/j/" + number;
        String topic = meeting.optString("topic");
        String invitation = (hostName.isEmpty() ? "You are" : hostName + " is") + " inviting you to a meeting.\n\n"
                + (topic.isEmpty() ? "" : "Topic: " + topic + "\n") + "Join the meeting: " + url + "\n\nMeeting ID: " + number;
        String withTime = invitation;
        if (meeting.optLong("startTime") > 0) {
            withTime = invitation.replace("Join the meeting", "Time: " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                    DateFormat.SHORT).format(new Date(meeting.optLong("startTime"))) + "\nJoin the meeting");
        }
        return MeetingInfoProto.newBuilder()
                .setId(String.valueOf(number))
                .setMeetingNumber(number)
                .setTopic(topic)
                .setStartTime(meeting.optLong("startTime") / 1000)
                .setDuration(meeting.optInt("duration"))
                .setType(meeting.optBoolean("pmi") ? MeetingInfoProto.MeetingType.REPEAT : MeetingInfoProto.MeetingType.SCHEDULE)
                .setUsePmiAsMeetingID(meeting.optBoolean("pmi"))
                .setIsWebinar(meeting.optBoolean("webinar"))
                .setJoinMeetingUrl(url)
                .setMeetingHostName(hostName)
                .setMeetingHostID(meeting.optString("host"))
                .setInviteEmailContent(invitation)
                .setInviteEmailContentWithTime(withTime)
                .build();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
