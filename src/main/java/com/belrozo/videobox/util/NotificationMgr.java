/*
 * Routes app notifications through two channels. Showing or removing the conference notification
 * sends an explicitly addressed intent to PTService and leaves the work to that service. The
 * login-expired notification is built here and posted straight to the system NotificationManager
 * under LOGIN_EXPIRED_NOTICICATION_ID, and the remove method cancels it by that same id. Each
 * entry point takes a Context, returns at once on null, and swallows any exception from the system
 * call.
 */
package com.belrozo.videobox.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.PTService;

import us.zoom.videomeetings.R;

public class NotificationMgr {
    private static final String TAG = NotificationMgr.class.getSimpleName();
    private static final int MISSEDCALL_NOTICICATION_ID = 3;
    public static final int PT_NOTICICATION_ID = 4;
    public static final int LOGIN_EXPIRED_NOTICICATION_ID = 5;
    private static final int ZOOM_MESSENGER_MESSAGE_NOTICICATION_ID = 6;
    private static final long VIBRATES[] = {0, 200, 200, 200};	// at 2nd, 4th ...
    private static Handler s_handler = new Handler();
    private static Runnable s_updateNotificationRunnable = null;
    private static Ringtone s_ringtone;
    private static long s_lastMessageNotificationTime = 0;

    /**
     * show conf notification in the notificaiton bar
     *
     */
    public static void showConfNotification(Context context) {
        // A null context makes the call a silent no-op instead of throwing.
        if (context == null)
            return;
        Intent it = new Intent();
        it.setAction(PTService.ACTION_SHOW_CONF_NOTIFICATION);
        // The class name is set explicitly, so only PTService in this app's own package receives
        // the action.
        it.setClassName(context.getPackageName(), PTService.class.getName());
        try {
            // Any exception from startService is swallowed, so a failed start leaves the
            // notification bar unchanged and nothing reports it.
            context.startService(it);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * remove conf notification from the notificaiton bar
     */
    public static void removeConfNotification(Context context) {
        if (context == null)
            return;
        Intent it = new Intent();
        it.setAction(PTService.ACTION_REMOVE_CONF_NOTIFICATION);
        it.setClassName(context.getPackageName(), PTService.class.getName());
        try {
            context.startService(it);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void showLoginExpiredNotification(Context context, int userType) {
        if (context == null)
            return;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent it = new Intent(context, IntegrationActivity.class);
        it.setAction(IntegrationActivity.ACTION_LOGIN_EXPIRED);
        it.putExtra("loginType", userType);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 for this
        // activity intent, so a tap delivers the current loginType extra rather than one from an
        // older call.
        PendingIntent pi = PendingIntent.getActivity(context, 0,
                it, PendingIntent.FLAG_CANCEL_CURRENT);
        String message = context.getString(R.string.zm_msg_login_expired);
        String title = context.getString(R.string.zm_app_name);
        int icon = android.R.drawable.ic_dialog_alert;
        // setWhen(0) sets the timestamp to zero. setAutoCancel(true) removes the notification once
        // the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setWhen(0)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pi)
                .setAutoCancel(true);
        Notification notification = builder.build();

        try {
            // Reusing the fixed id replaces an existing login-expired notification instead of
            // adding a second one.
            notificationManager.notify(LOGIN_EXPIRED_NOTICICATION_ID, notification);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void removeLoginExpiredNotificaiton(Context context) {
        if (context == null)
            return;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Cancelling by the id used when posting removes the notification; if none is showing,
            // the call changes nothing.
            notificationManager.cancel(LOGIN_EXPIRED_NOTICICATION_ID);
        } catch (Exception e) {

        }
    }

}
