package com.meizu.remote;

import android.os.Bundle;

interface RemoteGameService {
    void request(in Bundle bundle, IBinder callback);
}
