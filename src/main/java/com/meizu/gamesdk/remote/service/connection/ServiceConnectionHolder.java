/*
 * Binds on demand to a service in another package and blocks the caller until the binder arrives,
 * then converts it through the Callback. getService binds only while not bound, and release
 * unbinds and clears the flag so the next call binds again. The binder field is written by
 * onServiceConnected and read after the ConditionVariable opens.
 */
package com.meizu.gamesdk.remote.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.ConditionVariable;
import android.os.IBinder;

public final class ServiceConnectionHolder<T> implements ServiceConnection {

    public interface Callback<T> {
        T asInterface(IBinder service);
    }

    final ConditionVariable connected = new ConditionVariable();
    final Context context;
    final Callback<T> callback;
    final Intent intent;
    volatile boolean bound;
    IBinder binder;

    public ServiceConnectionHolder(Context context, Callback<T> callback, String action,
            String servicePackage, String callerPackage) {
        this.context = context;
        this.callback = callback;
        // The caller's package rides along as the packageName extra.
        intent = new Intent(action).setPackage(servicePackage).putExtra("packageName", callerPackage);
    }

    public T getService() {
        if (!bound) {
            // Closing first makes block wait for a new onServiceConnected instead of passing
            // straight through on an open left from an earlier binding.
            connected.close();
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                // A failed bind leaves bound false, so a later call tries again.
                return null;
            }
            bound = true;
            connected.block();
        }
        return callback.asInterface(binder);
    }

    public void release() {
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connected.open();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
