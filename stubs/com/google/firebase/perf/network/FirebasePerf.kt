// Stand-in for Firebase Performance Monitoring's network wrappers
// (com.google.firebase.perf.network), which no registry serves. Nothing is measured or sent:
// each call hands the request on to OkHttp or the URL connection unchanged.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}

object FirebasePerfUrlConnection {
    /**
     * The connection is returned unwrapped; the library wraps it to time requests.
     */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
