/*
 * Holds the context and a connection holder for the remote game service, both read by
 * SendConfigTask, which sends the request and releases the connection.
 */
package com.meizu.gamesdk.offline.gameconfig;

import android.content.Context;
import android.util.Log;

import com.meizu.remote.RemoteGameService;
import com.meizu.gamesdk.remote.service.connection.ServiceConnectionHolder;

public final class SetGameConfigController {

    Context context;
    ServiceConnectionHolder<RemoteGameService> serviceConnection;

    public SetGameConfigController(Context context) {
        this.context = context;

        serviceConnection = new ServiceConnectionHolder<>(context, new ServiceConnectionCallback(),
                "com.meizu.account.auth.service",
                "com.meizu.gamecenter.service",
                context.getApplicationContext().getPackageName());

    }

    public final void sendGameConfig() {
        // A new task is built on each call because an AsyncTask instance can execute only once.
        new SendConfigTask(this).execute();
    }

    static void logServiceError() {
        Log.e("SetGameConfigController", "service exception");
    }

}
