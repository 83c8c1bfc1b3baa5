/*
 * Gives every caller the same preferences DataStore, reached through the application context.
 */
package global.cloud.storage.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate builds the store on first access and returns that same instance afterwards.
 */
private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = Constants.PREF_NAME)

/** The app's one preferences store; DataStore allows a single instance per file. */
fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.appDataStore
