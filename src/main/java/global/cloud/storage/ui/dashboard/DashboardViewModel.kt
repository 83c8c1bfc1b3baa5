/*
 * Downloads a JSON file of encryption keys into a "Cloud Storage" folder and parses its "keys"
 * array into Keys objects. It exposes them through the encryptionRequestModel LiveData and also
 * saves each entry through keysDao. downLoadEncryptionFile deletes any earlier copy and runs
 * DownLoadEncryptionFileFiles. On a true success status it calls setUpEncryptionList, which scans
 * the folder from getCloudStorageDir and reads the matching file with storageJSONFile. A failed or
 * false download, or a JSON error, posts an empty list instead.
 */
package global.cloud.storage.ui.dashboard

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import global.cloud.storage.R
import global.cloud.storage.db.AppDatabase
import global.cloud.storage.db.KeysDto
import global.cloud.storage.models.encryptionRequestModel.Keys
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.TokenManager
import global.cloud.storage.utils.corouteins.DownLoadEncryptionFileFiles
import global.cloud.storage.utils.extensions.isNullOrEmpty
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DashboardViewModel @Inject constructor(
    val app: Application,
    val tokenManager: TokenManager,
    val dataBase: AppDatabase
) : ViewModel() {

    private val _encryptionRequestModel = MutableLiveData<ArrayList<Keys>>()
    val encryptionRequestModel: LiveData<ArrayList<Keys>> = _encryptionRequestModel

    /**
     * Cleared before each parse, so it holds the entries of the latest load. Observers receive this
     * same instance.
     */
    private val encryptionRequestModelList: ArrayList<Keys> = ArrayList()

    fun downLoadEncryptionFile() {
        // Builds the path from the external files directory, the "Cloud Storage" folder, the enc
        // string resource and Constants.JSON_EXT.
        val filePath: String = app.getExternalFilesDir(null).toString() +
                File.separator + "Cloud Storage" + File.separator + app.resources.getString(R.string.enc) + Constants.JSON_EXT

        val f = File(filePath)
        // Removing the old copy first means a later parse cannot pick up keys left over from an
        // earlier download.
        if (f.exists()) {
            f.delete()
        }
        DownLoadEncryptionFileFiles(app,
            object : DownLoadEncryptionFileFiles.ContactFileDownloadCallback {
                override fun onSuccessFetched(status: Boolean) {
                    if (status) setUpEncryptionList() else _encryptionRequestModel.postValue(ArrayList())
                }

                override fun onFetchFailed(status: Boolean) {
                    _encryptionRequestModel.postValue(ArrayList())
                }
            },
            NetworkUrls.ENCRYPTION_URL,
            app.resources.getString(R.string.enc),
            tokenManager
        ).execute()
    }

    private fun setUpEncryptionList() {
        encryptionRequestModelList.clear()
        val root = getCloudStorageDir(app)
        val list = root?.listFiles()
        if (!list.isNullOrEmpty()) {
            list.forEach { file ->
                run {
                    // Splitting the full path on "/" + enc string + "." keeps only a file named
                    // exactly that with a "json" extension. For ".../Cloud Storage/K.json", where
                    // K is the enc string, the pieces are ".../Cloud Storage" and "json".
                    // "K.json.bak" yields "json.bak", and "other.json" is not split at all, so
                    // both are skipped.
                    file.toString().split("/" + app.resources.getString(R.string.enc) + ".").toTypedArray()
                        .forEach {
                            if (it == "json") {
                                // Only JSONException is caught, so an IOException thrown while
                                // storageJSONFile reads the file leaves this method uncaught.
                                try {
                                    val jsonData: String = storageJSONFile(file.toString())
                                    // An empty string, which storageJSONFile returns for a missing
                                    // file, skips parsing and posts nothing.
                                    if (!jsonData.isNullOrEmpty()) {
                                        val jsonObject = JSONObject(jsonData)
                                        val jsonArray = jsonObject.getJSONArray("keys")
                                        for (i in 0 until jsonArray.length()) {
                                            val information = jsonArray.getJSONObject(i)
                                            // Each entry needs Date as a long, spaceKey and ivKey.
                                            // A missing one throws, which ends this array and
                                            // posts an empty list; entries stored before it stay.
                                            val dateTimeLong = information.getLong("Date")
                                            val spaceKey: String = information.getString("spaceKey")
                                            val ivKey: String = information.getString("ivKey")
                                            val keys: Keys = Keys(dateTimeLong, spaceKey, ivKey)
                                            encryptionRequestModelList.add(keys)
                                            // Each insert runs in its own fire-and-forget IO
                                            // coroutine that is not tied to the ViewModel. The
                                            // list can therefore be posted before the rows are
                                            // stored, and inserts keep running after the ViewModel
                                            // is cleared.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                dataBase.keysDao.insertKeys(
                                                    KeysDto(
                                                        dateTimeLong,
                                                        spaceKey,
                                                        ivKey
                                                    )
                                                )
                                            }
                                            // The list is posted after every entry, not once after
                                            // the loop. Because postValue delivers only the latest
                                            // pending value on the main thread, observers may see
                                            // just the final, complete list.
                                            _encryptionRequestModel.postValue(encryptionRequestModelList)
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    _encryptionRequestModel.postValue(ArrayList())
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Reads the whole file in one call, sizing the buffer from available(), and decodes it as
     * UTF-8. A missing file returns an empty string, while other IO errors propagate.
     */
    fun storageJSONFile(filePath: String): String {
        var json = ""
        try {
            val fis = FileInputStream(filePath)
            val size = fis.available()
            val buffer = ByteArray(size)
            fis.read(buffer)
            fis.close()
            json = String(buffer, charset("UTF-8"))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return json
    }

    // Returns the "Cloud Storage" folder, creating it if needed; falls back to the base dir
    private fun getCloudStorageDir(context: Context): File? {
        val root = getFileDir(context)
        if (root != null && !root.exists()) {
            root.mkdirs()
        }
        val path = root?.path + File.separator + "Cloud Storage" + File.separator
        val folder = File(path)
        if (folder.exists()) return folder // folder exist
        // If the folder cannot be created, the base directory is returned, so callers scan that
        // directory instead.
        return if (folder.mkdirs()) { // folder not exist, and then create it
            folder
        } else root
    }

    private fun getFileDir(context: Context): File? {
        // External app storage is used only while it is mounted; otherwise internal files storage
        // is the base.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) { //  External Dir
            context.getExternalFilesDir(null)
        } else context.filesDir
    }

}
