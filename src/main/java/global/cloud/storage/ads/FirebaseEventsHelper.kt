package global.cloud.storage.ads

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseEventsHelper {
    private var myFirebaseAnalytics: FirebaseAnalytics? =null

    fun initializeFirebaseAnalytics(activity: Activity){
        myFirebaseAnalytics =  FirebaseAnalytics.getInstance(activity)
    }
    /**
     * Events logged before initializeFirebaseAnalytics runs are silently dropped, because the
     * instance is still null.
     */
    fun postAnalytic(event:String){
        val params  = Bundle()
        params.putString(event,event)
        myFirebaseAnalytics?.logEvent(event, params)
    }
}
