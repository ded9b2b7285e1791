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
        /** a user started or stopped sharing, or sent a new frame of it */
        int SHARE_CHANGED = 5;

        void onConferenceEvent(int event, long userId);
    }

    /** What a client in a webinar is told of its Q&A; the id is a question's or an answer's. */
    public interface QAListener {
        int RECEIVE_QUESTION = 0;
        int RECEIVE_ANSWER = 1;
        int MARKED_ANSWERED = 2;
        int LIVING_REPLY = 3;
        int REFRESH = 4;
        /** the same account joined the webinar from another client, which now has its stream */
        int STREAM_CONFLICT = 5;

        void onQAEvent(int event, String id);
    }

    private final MeetingServer server;
    private final String clientName;
    private final String webServer;
    private String session;
    private Conference conference;
    private long myUserId;
    private ConferenceListener conferenceListener;
    private QAListener qaListener;
    private boolean streamConflict;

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
        return scheduleMeeting(topic, startTimeMillis, durationMinutes, false);
    }

    /** As scheduleMeeting; a webinar has panelists and attendees, and Q&A. */
    public long scheduleMeeting(String topic, long startTimeMillis, int durationMinutes, boolean webinar) {
        JSONObject account = account();
        if (account == null || isEmpty(topic) || durationMinutes <= 0) {
            return 0;
        }
        try {
            synchronized (server) {
                long number = server.newMeetingNumber();
                server.part("meetings").put(String.valueOf(number), new JSONObject().put("number", number)
                        .put("host", account.optString("identity")).put("topic", topic)
                        .put("startTime", startTimeMillis).put("duration", durationMinutes).put("webinar", webinar));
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
        return enter(meeting, account, name.isEmpty() ? "Host" : name);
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
        return enter(meeting, account, screenName.trim());
    }

    private int enter(JSONObject meeting, JSONObject account, String screenName) {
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
        streamConflict = false;
        myUserId = c.add(this, account == null ? null : account.optString("identity"), screenName,
                account == null ? null : account.optString("picture", null)).userId;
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

    /** The user's audio joins the meeting (or leaves it). */
    public void setAudioConnected(boolean connected) {
        Participant me = me();
        if (me != null && me.audioConnected != connected) {
            me.audioConnected = connected;
            conference.tell(myUserId, ConferenceListener.USER_CHANGED);
        }
    }

    public boolean isAudioConnected() {
        Participant me = me();
        return me != null && me.audioConnected;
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

    /** The user shares: the frame is what the others see now (PNG bytes). */
    public boolean sendShareFrame(byte[] frame) {
        Conference c = conference;
        if (c == null || frame == null) {
            return false;
        }
        synchronized (c) {
            if (c.sharingUserId != 0 && c.sharingUserId != myUserId) {
                return false;
            }
            c.sharingUserId = myUserId;
            c.shareFrame = frame.clone();
        }
        c.tell(myUserId, ConferenceListener.SHARE_CHANGED);
        return true;
    }

    public void stopShare() {
        Conference c = conference;
        if (c != null && c.sharingUserId == myUserId) {
            synchronized (c) {
                c.sharingUserId = 0;
                c.shareFrame = null;
            }
            c.tell(myUserId, ConferenceListener.SHARE_CHANGED);
        }
    }

    /** Who shares in the meeting (0 for no one), and the frame they sent last. */
    public long getSharingUserId() {
        Conference c = conference;
        return c == null ? 0 : c.sharingUserId;
    }

    public byte[] getShareFrame() {
        Conference c = conference;
        byte[] frame = c == null ? null : c.shareFrame;
        return frame == null ? null : frame.clone();
    }

    public void setQAListener(QAListener listener) {
        qaListener = listener;
    }

    void notifyQA(int event, String id) {
        if (event == QAListener.STREAM_CONFLICT) {
            streamConflict = true;
        }
        if (qaListener != null) {
            qaListener.onQAEvent(event, id);
        }
    }

    public boolean isWebinar() {
        Conference c = conference;
        return c != null && c.webinar;
    }

    public boolean isStreamConflict() {
        return isWebinar() && streamConflict;
    }

    public boolean isWebinarHost() {
        Participant me = me();
        return isWebinar() && me != null && me.host;
    }

    /** Hosts count as panelists too. */
    public boolean isWebinarPanelist() {
        Conference c = conference;
        return isWebinar() && c.isPanelist(myUserId);
    }

    public String getMyJID() {
        return conference == null ? null : Conference.jid(myUserId);
    }

    /** The name of whoever had that JID in the meeting, or null. */
    public String getUserNameByJID(String jid) {
        Conference c = conference;
        return c == null ? null : c.namesByJID.get(jid);
    }

    /** The webinar's questions as this participant sees them, oldest first. */
    public List<QAQuestion> getQuestions() {
        Conference c = conference;
        List<QAQuestion> list = new ArrayList<QAQuestion>();
        if (isWebinar() && !streamConflict) {
            synchronized (c) {
                for (QAQuestion q : c.questions) {
                    list.add(q.seenBy(getMyJID(), c.isPanelist(myUserId)));
                }
            }
        }
        return list;
    }

    /** An attendee asks; the new question's id, or null. */
    public String askQuestion(String text, boolean anonymous) {
        Conference c = conference;
        Participant me = me();
        if (!isWebinar() || streamConflict || c.isPanelist(myUserId) || isEmpty(text)) {
            return null;
        }
        QAQuestion q;
        synchronized (c) {
            q = new QAQuestion(c.newQAId("q"), text.trim(), anonymous, getMyJID(), me.screenName, System.currentTimeMillis());
            c.questions.add(q);
        }
        c.tellQA(QAListener.RECEIVE_QUESTION, q.id);
        return q.id;
    }

    /** A panelist answers by text, to everyone or to the asker alone; the answer's id, or null. */
    public String answerQuestion(String questionId, String text, boolean isPrivate) {
        Conference c = conference;
        QAQuestion q = c == null ? null : c.question(questionId);
        if (q == null || !isWebinarPanelist() || streamConflict || isEmpty(text)) {
            return null;
        }
        QAAnswer a;
        synchronized (c) {
            a = new QAAnswer(c.newQAId("a"), questionId, text.trim(), isPrivate, false, getMyJID(), me().screenName,
                    System.currentTimeMillis());
            q.answers.add(a);
        }
        c.tellQA(QAListener.RECEIVE_ANSWER, a.id);
        return a.id;
    }

    /** A panelist starts answering the question live. */
    public boolean startLiving(String questionId) {
        Conference c = conference;
        QAQuestion q = c == null ? null : c.question(questionId);
        if (q == null || !isWebinarPanelist() || streamConflict) {
            return false;
        }
        synchronized (c) {
            if (!q.liveAnsweringJIDs.contains(getMyJID())) {
                q.liveAnsweringJIDs.add(getMyJID());
            }
        }
        c.tellQA(QAListener.LIVING_REPLY, questionId);
        return true;
    }

    /** The panelist is done answering live: a live answer is kept and the question is answered. */
    public boolean endLiving(String questionId) {
        Conference c = conference;
        QAQuestion q = c == null ? null : c.question(questionId);
        if (q == null || !q.liveAnsweringJIDs.contains(getMyJID())) {
            return false;
        }
        synchronized (c) {
            q.liveAnsweringJIDs.remove(getMyJID());
            q.answers.add(new QAAnswer(c.newQAId("a"), questionId, null, false, true, getMyJID(), me().screenName,
                    System.currentTimeMillis()));
            q.state = QAQuestion.STATE_ANSWERED;
        }
        c.tellQA(QAListener.LIVING_REPLY, questionId);
        c.tellQA(QAListener.MARKED_ANSWERED, questionId);
        return true;
    }

    private MeetingInfoProto toProto(JSONObject meeting) {
        long number = meeting.optLong("number");
        JSONObject host = server.part("accounts").optJSONObject(meeting.optString("host"));
        String hostName = host == null ? "" : (host.optString("firstName") + " " + host.optString("lastName")).trim();
        String url = webServer + "/j/" + number;
        String topic = meeting.optString("topic");
        String invitation = (hostName.isEmpty() ? "You are invited" : hostName + " is inviting you") + " to a meeting.\n\n"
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
