/*
 * Sends a request bundle carrying the app's package name and type 3003 to the remote game service
 * on a background thread, then releases the controller's service connection on the main thread. If
 * no service is available, or the call throws RemoteException, the controller's error logger is
 * posted to the main thread.
 */
package com.meizu.gamesdk.offline.gameconfig;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.meizu.remote.RemoteGameService;
import com.meizu.gamesdk.utils.MainThreadRunner;

final class SendConfigTask extends AsyncTask<Void, Void, Void> {

    final SetGameConfigController controller;

    SendConfigTask(SetGameConfigController controller) {
        this.controller = controller;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return sendConfigInBackground();
    }

    private Void sendConfigInBackground() {
        // A null service skips the request entirely and only logs the error.
        RemoteGameService gameService = controller.serviceConnection.getService();
        if (gameService != null) {
            try {
                Bundle bundleIn = new Bundle();
                bundleIn.putString("packageName", controller.context.getPackageName());
                bundleIn.putInt("type", 3003);
                gameService.request(bundleIn, null);
            } catch (RemoteException e) {
                Log.w("SetGameConfigController", e);
                MainThreadRunner.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        SetGameConfigController.logServiceError();
                    }
                });
            }

        } else {
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    SetGameConfigController.logServiceError();
                }
            });
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Void v) {
        // This runs after either failure path too, since the exception is caught, so the
        // connection is released whether or not the request went out.
        controller.serviceConnection.release();
    }
}
