/*
 * Wraps a Preferences DataStore in typed save and read calls keyed by plain string names. Every
 * save suspends on a single edit transaction. Every read returns a Flow mapped from the store's
 * data stream, with a fallback value when the key is absent. keyExists and deleteSingleKey turn a
 * type tag from Constants into the matching typed key, and clearAll wipes the whole store. One Int
 * entry named TOTAL_STORAGE has its own setter and getter.
 */
package global.cloud.storage.utils

import android.content.Context
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The store comes from getDataStore(context) once per instance, and all methods here share it.
 */
class PreferencesDataStoreManager @Inject constructor(context: Context) {

    private val dataStore: DataStore<Preferences> = getDataStore(context)
    /**
     * Plain key name, so getInt(TOTAL_STORAGE) and saveInt(TOTAL_STORAGE, …) reach the same entry
     * as the dedicated storage methods.
     */
    private val TOTAL_STORAGE = "TOTAL_STORAGE"

    // Save Operations
    suspend fun saveString(key: String, value: String) {
        val prefKey = stringPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    /**
     * Same write as saveString, but any exception thrown by the edit is printed and reported as
     * false instead of propagating, so callers can branch on success.
     */
    suspend fun saveTokenString(key: String, value:String) : Boolean{
        return try {
            val prefKey = stringPreferencesKey(key)
            dataStore.edit { preferences ->
                preferences[prefKey] = value
            }
            true
        }catch (e:Exception){
            e.printStackTrace()
            false
        }
    }

    /**
     * An absent key emits "", so an empty stored value and a missing key look the same here; use
     * keyExists to tell them apart.
     */
    fun getString(key: String): Flow<String> {
        val prefKey = stringPreferencesKey(key)
        // data emits on every change to the store, not only this key, so collectors can receive
        // the same value repeatedly.
        return dataStore.data.map { preferences ->

            preferences[prefKey] ?: ""
        }
    }

    suspend fun setTotalStorage(storage: Int) {
        val prefKey = intPreferencesKey(TOTAL_STORAGE)
        dataStore.edit { preferences ->
            preferences[prefKey] = storage
        }
    }

    /**
     * Emits 0 until setTotalStorage has run, so 0 also means "never set".
     */
    fun getTotalStorage(): Flow<Int> {
        val prefKey = intPreferencesKey(TOTAL_STORAGE)
        return dataStore.data.map { preferences ->
            preferences[prefKey] ?: 0
        }
    }

    suspend fun saveBoolean(key: String, value: Boolean) {
        val prefKey = booleanPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    /**
     * A missing key reads as false, the same as a stored false.
     */
    fun getBoolean(key: String): Flow<Boolean> {
        val prefKey = booleanPreferencesKey(key)
        return dataStore.data.map { preferences ->
            preferences[prefKey] ?: false
        }
    }

    suspend fun saveInt(key: String, value: Int) {
        val prefKey = intPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    fun getInt(key: String): Flow<Int> {
        val prefKey = intPreferencesKey(key)
        return dataStore.data.map { preferences ->
            preferences[prefKey] ?: 0
        }
    }

    suspend fun saveLong(key: String, value: Long) {
        val prefKey = longPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    suspend fun saveDouble(key: String, value: Double) {
        val prefKey = doublePreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    /**
     * Tries the double key first and falls back to a long key with the same name, so a number
     * saved through saveLong can still be read as a Double.
     */
    fun getDouble(key: String): Flow<Double> {
        return dataStore.data.map { preferences ->
            try {
                // Use key name to create the double preference key
                val doubleKey = doublePreferencesKey(key)
                val longKey = longPreferencesKey(key)

                // Get the value with proper type handling
                val value = preferences[doubleKey] ?: preferences[longKey]

                // Picks the result by runtime type: a Long such as 5L becomes 5.0, and any other
                // type or absence gives 0.0.
                when (value) {
                    is Double -> value
                    is Long -> value.toDouble()
                    else -> 0.0
                }
            } catch (e: Exception) {
                // The catch turns a read error into a logged 0.0 for that emission instead of
                // failing the flow.
                Log.e("PreferencesDataStoreManager", "Error retrieving value for key: $key, exception: ${e.message}", e)
                0.0
            }
        }
    }

    fun getLong(key: String): Flow<Long> {
        return dataStore.data.map { preferences ->
            try {
                // Use key name to create the long preference key
                val longKey = longPreferencesKey(key)
                val doubleKey = doublePreferencesKey(key)

                // Get the value with proper type handling
                val value = preferences[longKey] ?: preferences[doubleKey]

                // A Double found under the name is converted with toLong, which drops the fraction
                // toward zero, so 2.9 reads as 2 and -2.9 as -2.
                when (value) {
                    is Long -> value
                    is Double -> value.toLong()
                    else -> 0L
                }
            } catch (e: Exception) {
                Log.e("PreferencesDataStoreManager", "Error retrieving value for key: $key, exception: ${e.message}", e)
                0L
            }
        }
    }

    suspend fun saveFloat(key: String, value: Float) {
        val prefKey = floatPreferencesKey(key)
        dataStore.edit { preferences ->
            preferences[prefKey] = value
        }
    }

    fun getFloat(key: String): Flow<Float> {
        val prefKey = floatPreferencesKey(key)
        return dataStore.data.map { preferences ->
            preferences[prefKey] ?: 0f
        }
    }

    /**
     * Reads a single snapshot with first() rather than observing changes, and answers whether the
     * entry is present.
     */
    suspend fun keyExists(key: String, type: String): Boolean {
        // An unrecognised type tag throws IllegalArgumentException before the store is read.
        val prefKey = when (type) {
            Constants.STRING -> stringPreferencesKey(key)
            Constants.INT -> intPreferencesKey(key)
            Constants.BOOLEAN -> booleanPreferencesKey(key)
            Constants.LONG -> longPreferencesKey(key)
            Constants.FLOAT -> floatPreferencesKey(key)
            Constants.DOUBLE -> doublePreferencesKey(key)
            else -> throw IllegalArgumentException("Invalid type: $type")
        }
        val preferences = dataStore.data.first()
        return preferences.contains(prefKey)
    }

    suspend fun deleteSingleKey(key: String, type: String) {
        // Same tag-to-key mapping as keyExists; an unknown tag throws before any edit is made.
        val prefKey = when (type) {
            Constants.STRING -> stringPreferencesKey(key)
            Constants.INT -> intPreferencesKey(key)
            Constants.BOOLEAN -> booleanPreferencesKey(key)
            Constants.LONG -> longPreferencesKey(key)
            Constants.FLOAT -> floatPreferencesKey(key)
            Constants.DOUBLE -> doublePreferencesKey(key)
            else -> throw IllegalArgumentException("Invalid type: $type")
        }
        // Removing a key that is not present leaves the store unchanged.
        dataStore.edit { preferences ->
            preferences.remove(prefKey)
        }
    }

    /**
     * Removes every entry, including TOTAL_STORAGE and anything stored with saveTokenString;
     * afterwards the getters emit their fallback values.
     */
    suspend fun clearAll() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
