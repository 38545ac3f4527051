// Stand-in for the other app's game service.
package com.meizu.remote;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class GameServiceStandIn extends RemoteGameService.Stub {

    public final List<String> configuredPackages = new ArrayList<>();

    @Override
    public void request(Bundle bundle, IBinder callback) {
        if (bundle.getInt("type") == 3003) {
            configuredPackages.add(bundle.getString("packageName"));
        }
    }
}
