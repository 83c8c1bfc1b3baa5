// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry
// serves. There is no Remote Config server here: fetches bring no remote values, so the active
// values are the app's in-app defaults, read from the XML resource given to setDefaultsAsync.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()

    /**
     * The settings, fetch interval included, are ignored here.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads a <defaultsMap> of <entry><key/><value/></entry> items into the defaults. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        context.resources.getXml(resourceId).use { xml ->
            var key: String? = null
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG) continue
                when (xml.name) {
                    "key" -> key = xml.nextText()
                    "value" -> key?.let { defaults[it] = xml.nextText() }
                }
            }
        }
        return Tasks.forResult(null)
    }

    /** No remote values arrive, so nothing new is activated: the task completes with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** No realtime updates arrive here, so the listener is kept by no one and never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) = Unit

    /** The default for the key, or "" as Remote Config gives for an unknown key. */
    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default FirebaseApp, which must be initialised first. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val context = FirebaseApp.getInstance().applicationContext
            return instance?.takeIf { it.context === context }
                ?: FirebaseRemoteConfig(context).also { instance = it }
        }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class ConfigUpdate

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
