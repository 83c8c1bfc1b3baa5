/*
 * Downloads one file from a URL, sending the stored bearer token, and writes it under the app's
 * external files directory as fileName plus the JSON extension. execute launches on the Main
 * dispatcher under this object's job. The transfer runs on the IO dispatcher, and a non-null
 * result goes to the callback on Main. A non-200 response cancels the job and reports
 * onFetchFailed. Otherwise onSuccessFetched receives true, or false if an exception occurred
 * during the transfer.
 */
package global.cloud.storage.utils.corouteins

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.TokenManager

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownLoadEncryptionFileFiles(
    private var mContext: Context, private var callBack: ContactFileDownloadCallback,
    url: String, var fileName: String, val tokenManager: TokenManager
) : CoroutineScope {
    /**
     * Set to true only on a 200 response and reset to false by any exception; its final value is
     * the result that reaches onSuccessFetched.
     */
    private var serverResponding = false
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    private var downloadUrl: String = url



    /**
     * A null result, from a non-200 response or an aborted read, skips onPostExecute, so no
     * success callback is made.
     */
    fun execute() = launch {
        onPreExecute()
        val result = doInBackground() // runs in background thread without blocking the Main Thread
        if (result != null) onPostExecute(result)
    }


    private suspend fun doInBackground(): Boolean? = withContext(Dispatchers.IO) { // to run code in Background Thread
        // do async work

        try {

            val SAVE_PATH: String = "${mContext.getExternalFilesDir(null)}" + File.separator + "Cloud Storage" + File.separator


            val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(
                URL(downloadUrl).openConnection()
            ) as HttpURLConnection
            // With no stored token, the Authorization header is sent with an empty value.
            connection.setRequestProperty(
                Constants.AUTHORIZATION,
                getFormattedToken(tokenManager)
            )


            connection.connect()

            // onFetchFailed is called here on the IO thread, not Main, after the job has already
            // been cancelled.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                cancel()
                serverResponding = false
                callBack.onFetchFailed(false)
                return@withContext null
            } else {
                serverResponding = true
            }

            val lengthOfFile: Int = connection.contentLength

            val dirFile: File = File(SAVE_PATH)

            if (!dirFile.exists()) {
                dirFile.mkdir()
            }

            // With fileName "a", the target is SAVE_PATH + "a" + JSON_EXT; FileOutputStream
            // replaces any existing file at that path.
            val path = SAVE_PATH + fileName + Constants.JSON_EXT

            val inputStream: InputStream = connection.inputStream

            val fos = FileOutputStream(path)

            val data = ByteArray(1024 * 4)

            var total = 0
            var count: Int

            // Copies the stream in 4096-byte chunks until read returns -1.
            while (inputStream.read(data).also { count = it } != -1) {
                if (!NonCancellable.isCancelled) {
                    total += count

                    if (lengthOfFile > 0) {
                        val percentage: Int = (total * 100) / lengthOfFile
                    }
                    fos.write(data, 0, count)
                } else {
                    inputStream.close()
                    return@withContext null
                }
            }

            fos.flush()
            fos.close()
            inputStream.close()
            connection.disconnect()


        } catch (e: Exception) {
            // A failed read or write after a 200 response returns false: the file is not whole.
            serverResponding = false
            e.printStackTrace()
        }

        return@withContext serverResponding
    }


    private fun getFormattedToken(tokenManager: TokenManager): String {
        val token = tokenManager.getToken()

        return token ?: ""
    }


    private fun onPostExecute(result: Boolean) {
        // runs in Main Thread
        callBack.onSuccessFetched(result)
        // Cancelling after the callback ends this object's scope, so it serves a single download.
        cancel()
    }


    private fun onPreExecute() {


    }



    /**
     * Cancels every coroutine in this scope; any coroutine launched later on the same job starts
     * out already cancelled.
     */
    private fun cancel() {
        job.cancel()
    }

    interface ContactFileDownloadCallback {
        fun onSuccessFetched(isFileDownloaded: Boolean)
        fun onFetchFailed(status: Boolean)
    }
}
