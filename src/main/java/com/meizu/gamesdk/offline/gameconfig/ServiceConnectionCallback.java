/*
 * Wraps the raw binder from a bound connection as a RemoteGameService proxy, the typed view that
 * ServiceConnectionHolder hands back from getService.
 */
package com.meizu.gamesdk.offline.gameconfig;

import android.os.IBinder;

import com.meizu.remote.RemoteGameService;
import com.meizu.gamesdk.remote.service.connection.ServiceConnectionHolder;

final class ServiceConnectionCallback implements ServiceConnectionHolder.Callback<RemoteGameService> {

    @Override
    public RemoteGameService asInterface(IBinder service) {
        return RemoteGameService.Stub.asInterface(service);
    }
}
