/*
 * Stand-in for the meeting web service behind the native meeting engine, which can't be had here.
 * Plain Java, in-process: accounts, sessions and meetings are kept in memory and saved as
 * state.json under the folder that the system property "meetingservice.dir" names. Versions come
 * from the properties "meetingservice.version.latest", ".min" and ".note", and the session
 * lifetime (milliseconds) from "meetingservice.session.lifetime".
 */
package com.belrozo.meetingservice;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class MeetingServer {

    private static final Map<File, MeetingServer> servers = new HashMap<File, MeetingServer>();
    private static final long DEFAULT_SESSION_LIFETIME = 30L * 24 * 60 * 60 * 1000;

    final File dir;
    /** accounts by identity, sessions by id, meetings by number, and the clients' saved sessions */
    final JSONObject state;
    /** running meetings by number; in memory only */
    final Map<Long, Conference> conferences = new HashMap<Long, Conference>();
    private final Random random = new Random();

    static synchronized MeetingServer at(File dir) {
        File key = dir.getAbsoluteFile();
        MeetingServer server = servers.get(key);
        if (server == null) {
            server = new MeetingServer(key);
            servers.put(key, server);
        }
        return server;
    }

    static File settingDir() {
        return new File(System.getProperty("meetingservice.dir",
                new File(System.getProperty("java.io.tmpdir"), "meetingservice").getPath()));
    }

    static String setting(String name, String def) {
        return System.getProperty("meetingservice." + name, def);
    }

    private MeetingServer(File dir) {
        this.dir = dir;
        JSONObject loaded;
        try {
            File file = new File(dir, "state.json");
            loaded = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
            for (String part : new String[] {"accounts", "sessions", "meetings", "saved"}) {
                if (!loaded.has(part)) {
                    loaded.put(part, new JSONObject());
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("meeting service state unreadable in " + dir, e);
        }
        state = loaded;
    }

    JSONObject part(String name) {
        return state.optJSONObject(name);
    }

    synchronized void save() {
        try {
            dir.mkdirs();
            Files.write(new File(dir, "state.json").toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("meeting service state not saved in " + dir, e);
        }
    }

    /** Opens the account of the identity, created on first sign-in with its own PMI; returns a new session id. */
    synchronized String signIn(String identity) throws JSONException {
        JSONObject account = part("accounts").optJSONObject(identity);
        if (account == null) {
            account = new JSONObject().put("identity", identity).put("firstName", "").put("lastName", "")
                    .put("autoJoinDisabled", false);
            part("accounts").put(identity, account);
            long pmi = newMeetingNumber();
            account.put("pmi", pmi);
            part("meetings").put(String.valueOf(pmi), new JSONObject().put("number", pmi).put("host", identity)
                    .put("topic", "").put("pmi", true).put("startTime", 0).put("duration", 0));
        }
        String session = UUID.randomUUID().toString();
        part("sessions").put(session, new JSONObject().put("identity", identity).put("created", System.currentTimeMillis()));
        save();
        return session;
    }

    /** The account of a live session, or null when the session is unknown or older than its lifetime (then it is dropped). */
    synchronized JSONObject account(String session) throws JSONException {
        JSONObject s = session == null ? null : part("sessions").optJSONObject(session);
        if (s == null) {
            return null;
        }
        long lifetime = Long.parseLong(setting("session.lifetime", String.valueOf(DEFAULT_SESSION_LIFETIME)));
        if (System.currentTimeMillis() - s.getLong("created") > lifetime) {
            part("sessions").remove(session);
            save();
            return null;
        }
        return part("accounts").getJSONObject(s.getString("identity"));
    }

    synchronized boolean hasSession(String session) {
        return session != null && part("sessions").has(session);
    }

    synchronized void endSession(String session) {
        if (session != null) {
            part("sessions").remove(session);
            save();
        }
    }

    synchronized long newMeetingNumber() {
        long number;
        do {
            number = 1000000000L + (long) (random.nextDouble() * 8999999999L);
        } while (part("meetings").has(String.valueOf(number)));
        return number;
    }

    synchronized Iterator<String> meetingNumbers() {
        return part("meetings").keys();
    }
}
