/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class LiveAuthClient {

    private final String mClientId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public LiveAuthClient(Context context, String clientId) {
        mClientId = clientId;
    }

    /** Takes a saved session over: connected when a refresh token is given. */
    public void initialize(Iterable<String> scopes, final LiveAuthListener listener, final Object userState,
            final String refreshToken) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshToken != null) {
                    listener.onAuthComplete(LiveStatus.CONNECTED, new LiveConnectSession(refreshToken), userState);
                } else {
                    listener.onAuthComplete(LiveStatus.NOT_CONNECTED, null, userState);
                }
            }
        });
    }

    /** The user signs in; refused without a client id. */
    public void login(Activity activity, Iterable<String> scopes, final LiveAuthListener listener, final Object userState) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mClientId == null || mClientId.isEmpty()) {
                    listener.onAuthError(new LiveAuthException("invalid_client"), userState);
                } else {
                    listener.onAuthComplete(LiveStatus.CONNECTED, new LiveConnectSession(UUID.randomUUID().toString()), userState);
                }
            }
        });
    }

    public void logout(final LiveAuthListener listener, final Object userState) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAuthComplete(LiveStatus.UNKNOWN, null, userState);
            }
        });
    }
}
