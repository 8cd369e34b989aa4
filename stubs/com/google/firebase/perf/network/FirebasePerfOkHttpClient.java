// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance is not
// served): runs the call without tracing it.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
