/*
 * Service driven by two start actions: one posts an ongoing notification whose tap brings
 * ConfActivity to the front, and the other cancels it by the same ID and stops the service. Any
 * other or missing action changes nothing.
 */
package com.belrozo.videobox;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.belrozo.videobox.util.NotificationMgr;

import us.zoom.videomeetings.R;

/**
 * Posts and removes the meeting notification, whose tap returns to the meeting.
 */
public class PTService extends Service {

    public static final String ACTION_SHOW_CONF_NOTIFICATION = "com.belrozo.videobox.action.SHOW_CONF_NOTIFICATION";
    public static final String ACTION_REMOVE_CONF_NOTIFICATION = "com.belrozo.videobox.action.REMOVE_CONF_NOTIFICATION";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as no action.
        String action = intent == null ? null : intent.getAction();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (ACTION_SHOW_CONF_NOTIFICATION.equals(action)) {
            // A new task is needed to start an activity from a service, and reordering brings an
            // existing meeting screen forward rather than opening another.
            Intent conf = new Intent(this, ConfActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // FLAG_UPDATE_CURRENT reuses any matching pending intent, updating its extras.
            PendingIntent pi = PendingIntent.getActivity(this, 0, conf, PendingIntent.FLAG_UPDATE_CURRENT);
            manager.notify(NotificationMgr.PT_NOTICICATION_ID, new NotificationCompat.Builder(this)
                    .setSmallIcon(android.R.drawable.stat_sys_phone_call)
                    .setContentTitle(getString(R.string.zm_app_name))
                    .setContentText(getString(R.string.zm_msg_meeting_in_progress))
                    .setContentIntent(pi)
                    .setOngoing(true)
                    .build());
        } else if (ACTION_REMOVE_CONF_NOTIFICATION.equals(action)) {
            manager.cancel(NotificationMgr.PT_NOTICICATION_ID);
            stopSelf();
        }
        // The system does not recreate the service after killing it unless start requests are
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }
}
