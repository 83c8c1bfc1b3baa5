/*
 * Downloads a list of remote files one at a time, decrypts each stream as it is written to
 * external storage, and reports progress and the outcome through a callback. initializeDownloader
 * resets all state and starts the chain. Each step of the chain works the same way: downloadFiles
 * advances downloadIndex and calls downloadFile, and that download's save or skip path calls
 * downloadFiles again. So only one file is in flight at a time, and all of them share the index,
 * the counters and the isCancelled flag. The chain ends with handleSuccess or handleError.
 */
package global.cloud.storage.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import global.cloud.storage.R
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.singleton.CloudSingleton

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Holds the state of one download run. initializeDownloader must be called to reset it before a
 * new list is downloaded.
 */
class FileDownloader(private val context: Context) {

    private var isDownloading = true

    /**
     * Bytes written so far across every file in the run, not per file; it is the numerator of the
     * overall percentage.
     */
    private var total: Long = 0

    private var totalProgress = 0

    var files: List<FilesResponse> = emptyList()
    /**
     * Index of the file being processed; -1 means the run has not advanced yet, and downloadFiles
     * increments it before use.
     */
    var downloadIndex = -1
    private var folderName: String = ""
    var fileDownloaderCallback: FileDownloaderCallback? = null
    private var call: Call<ResponseBody>? = null
    var isCancelled = false
    var saveJob: Job? = null
    /**
     * Count of files whose whole stream was written without an exception; it is reported as the
     * file number in progress and finish callbacks.
     */
    var filesSuccessfullyDownloaded = 0
    /**
     * Caller-supplied combined size of all files, used as the denominator for the progress
     * percentage.
     */
    private var totalFilesSize: Long = 0
    private var totalBytesDownloaded: Long = 0

    /**
     * Resets every counter and the cancel flag before storing the new list, so leftover values
     * from an earlier run cannot skew the index or the progress. It then starts the first download
     * immediately.
     */
    fun initializeDownloader(
        filesToDownload: List<FilesResponse>,
        folderName: String,
        size: Long,
        callback: FileDownloaderCallback?
    ) {
        downloadIndex = -1
        filesSuccessfullyDownloaded = 0
        total = 0
        totalProgress = 0
        isCancelled = false
        files = filesToDownload
        fileDownloaderCallback = callback
        totalFilesSize = size
        totalBytesDownloaded = 0
        this.folderName = folderName
        downloadFiles()
    }

    /**
     * Moves the run forward by one step. With no network, it reports failure with the current
     * counts. With a non-empty list, it pre-increments the index: for example, with 3 files, the
     * calls take the index to 0, 1 and 2 and download each, and the fourth call reaches 3 and
     * reports success. An empty list with the index still at -1 reports nothing at all.
     */
    fun downloadFiles() {
        if (isNetworkAvailable(context)) {
            when {
                files.isNotEmpty() -> {
                    if (++downloadIndex < files.size) {
                        if (!isCancelled) downloadFile()
                    } else {
                        if (!isCancelled) handleSuccess()
                    }
                }
                downloadIndex == -1 -> {}
                else -> {
                    if (!isCancelled) handleSuccess()
                }
            }
        } else {
            fileDownloaderCallback?.onFinish(false, null, filesSuccessfullyDownloaded, files.size)
        }
    }

    /**
     * Resolves the destination path for the current file, then starts an asynchronous request on
     * the IO dispatcher. The next step of the chain is triggered from the request's callbacks or
     * from the save.
     */
    private fun downloadFile() {

        CoroutineScope(Dispatchers.IO).launch {
            if (!isCancelled) {
                val fileName: String? = files[downloadIndex]?.name
                // The lowercased file type selects the subfolder; a missing type becomes the empty
                // string and falls into the contacts branch below.
                val type: String = files[downloadIndex]?.fileType?.lowercase() ?: ""
                val outputDirname = Environment.getExternalStorageDirectory().toString() + Constants.STORAGE_DIRECTORY + "/" + type + "/" + folderName

                var destinationFilePath = Environment.getExternalStorageDirectory()
                    .toString() +
                        Constants.STORAGE_DIRECTORY +
                        "/" +
                        type +
                        "/" +
                        fileName +
                        "." +
                        files[downloadIndex]?.originalFileExt
                var f: File? = null
                when {
                    // Typed files other than contacts go to
                    // STORAGE_DIRECTORY/type/folderName/name. The name check skips the file by
                    // moving straight to the next one when the resolved path would leave the
                    // output folder.
                    type.isNotEmpty() && type != Constants.TYPE_CONTACTS -> {

                        val myDir = outputDirname + "/" + fileName
                        if (!isWithinDirectory(File(outputDirname), File(myDir))) {
                            downloadFiles()
                            return@launch
                        }
                        destinationFilePath = myDir
                        if (!File(myDir).exists()) {
                            File(myDir).parentFile?.mkdirs()
                        }
                    }
                    else -> {
                        // Contacts and untyped files go to STORAGE_DIRECTORY/type, or to the
                        // contacts folder when the type is empty, without the folderName level; f
                        // remembers this folder for building the save path later.
                        val fPath =
                            Environment.getExternalStorageDirectory()
                                .toString() +
                                    Constants.STORAGE_DIRECTORY +
                                    "/" +
                                    type.ifEmpty { Constants.TYPE_CONTACTS }
                        f = File(fPath)
                        if (!isWithinDirectory(f, File("${f.path}/$fileName"))) {
                            downloadFiles()
                            return@launch
                        }
                        if (!f.exists()) f.mkdirs()
                    }
                }

                    // Download and save the file
                files[downloadIndex]?.originalUrl?.let { url ->

                        val request = Request.Builder().url(url).build()
                        val downloadCall: okhttp3.Call = OkHttpClient.Builder()
                            .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(Constants.WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .build()
                            .newCall(request)

                    // Enqueues through the Firebase Performance wrapper so that the request is
                    // traced. The callbacks below run on the OkHttp thread.
                    FirebasePerfOkHttpClient.enqueue(
                        downloadCall,
                        object : Callback {
                            override fun onResponse(call: okhttp3.Call, response: Response) {
                                response.apply {
                                    if (isSuccessful && body != null) {
                                        if (downloadIndex < files.size) {
                                            // The body is saved only when the current key's date
                                            // matches the file's keyCreationDate. Otherwise the
                                            // body is closed and the file is skipped.
                                            if (CloudSingleton.CURRENT_DATE == files[downloadIndex]?.keyCreationDate.toString()) {
                                                saveJob = CoroutineScope(Dispatchers.IO).launch {
                                                    // use closes the response once saving ends, whether
                                                    // it succeeds or throws.
                                                    use { response ->
                                                        when {
                                                            type.isNotEmpty() && type != Constants.TYPE_CONTACTS -> {
                                                                saveDownloadedFile(
                                                                    files[downloadIndex]?.name ?: "",
                                                                    response.body,
                                                                    destinationFilePath,
                                                                    CloudSingleton.CURRENT_IV_KEY,
                                                                    CloudSingleton.CURRENT_SPACE_KEY
                                                                )
                                                            }
                                                            else -> {
                                                                f?.let {
                                                                    val savedPathWithName = "${it.path}/${files[downloadIndex]?.name}"
                                                                    saveDownloadedFile(
                                                                        files[downloadIndex]?.name ?: "",
                                                                        response.body,
                                                                        savedPathWithName,
                                                                        CloudSingleton.CURRENT_IV_KEY,
                                                                        CloudSingleton.CURRENT_SPACE_KEY
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Closes the unused body, then continues with the
                                                // next file. If the index is past the end, it
                                                // finishes with an error when no file was saved, or
                                                // with success when at least one was.
                                                body?.close()
                                                if (downloadIndex < files.size) {
                                                    downloadFiles()
                                                } else {
                                                    if (filesSuccessfullyDownloaded == 0) {
                                                        handleError()
                                                    } else {
                                                        handleSuccess()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        body?.close()
                                        if (downloadIndex < files.size) {
                                            downloadFiles()
                                        } else {
                                            if (filesSuccessfullyDownloaded == 0) {
                                                handleError()
                                            } else {
                                                handleSuccess()
                                            }
                                        }
                                    }
                                }
                            }

                            // On a network failure the file is skipped in the same way. Nothing is
                            // reported once the run has been cancelled.
                            override fun onFailure(call: okhttp3.Call, e: IOException) {
                                if (!isCancelled) {
                                    if (downloadIndex < files.size) {
                                        downloadFiles()
                                    } else {
                                        if (filesSuccessfullyDownloaded == 0) {
                                            handleError()
                                        } else {
                                            handleSuccess()
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun retryDownload(retries: Int = 3) {
        if (retries > 0) {
            downloadFile()
        } else {
            // Handle retry failure
            handleError()
        }
    }

    /**
     * Reports success with the number of files saved out of the list size; skipped files count
     * toward the total only.
     */
    fun handleSuccess() {
        fileDownloaderCallback?.onFinish(true, null, filesSuccessfullyDownloaded, files.size)
    }

    fun handleError() {
        fileDownloaderCallback?.onError(Constants.KEYS_ERROR)
    }

    /**
     * Writes the response body through a decrypting cipher stream into the target file. It always
     * calls downloadFiles afterwards, so the next file in the run starts from here.
     */
    fun saveDownloadedFile(
        fileName: String,
        body: ResponseBody?,
        pathWhereYouWantToSaveFile: String,
        ivKey: String?,
        spaceKey: String?
    ) {
        if (body == null) return
        if (!isCancelled) {
            var inputStream: InputStream? = null
            try {
                inputStream = body.byteStream()
                val destinationFile = File(pathWhereYouWantToSaveFile)

                // Never overwrites: an existing path or a directory is replaced by a numbered
                // sibling name from generateUniqueFilePath.
                var file: File = if (destinationFile.isDirectory || destinationFile.exists()) {
                    // If the path is a directory or already exists, generate a unique filename
                    generateUniqueFilePath(destinationFile)
                } else {
                    destinationFile
                }

                // When the target cannot be opened, the file falls back to Downloads/<app name>/
                // with the same base name. Clashes there get _1, _2 and so on: for example,
                // photo.jpg becomes photo_1.jpg if photo.jpg exists.
                val fileOutputStream = try {
                    FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    val appName = context.getString(R.string.app_name)
                    val myDir = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), appName
                    )
                    if (!myDir.exists()) myDir.mkdirs()
                    val baseFileName = file.nameWithoutExtension
                    val fileExtension = file.extension
                    var fileNameWithExtension = if (fileExtension.isNotEmpty()) {
                        "$baseFileName.$fileExtension"
                    } else {
                        baseFileName
                    }
                    file = File(myDir, fileNameWithExtension)
                    // handle duplicate name, adding _1 at the end of the name as suffix
                    var count = 1
                    while (file.exists()) {
                        fileNameWithExtension = if (fileExtension.isNotEmpty()) {
                            "${baseFileName}_$count.$fileExtension"
                        } else {
                            "${baseFileName}_$count"
                        }
                        file = File(myDir, fileNameWithExtension)
                        count++
                    }
                    FileOutputStream(file, false)
                }

                // The IV comes from the UTF-8 bytes of spaceKey and the key from those of ivKey.
                // DECRYPT_MODE means the file on disk holds the deciphered data.
                val ivSpec = IvParameterSpec(spaceKey?.toByteArray(Charsets.UTF_8))
                val sKey = SecretKeySpec(ivKey?.toByteArray(Charsets.UTF_8), Constants.ALGO_SECRET_KEY)
                val cipher = Cipher.getInstance(Constants.ALGO_ENCRYPTOR)
                cipher.init(Cipher.DECRYPT_MODE, sKey, ivSpec)
                val output: OutputStream = CipherOutputStream(fileOutputStream, cipher)
                output.use { os ->
                    val buffer = ByteArray(1024 * 1024) // 1 MB buffer
                    var bytesRead: Int
                    try {
                        // Reads up to 1 MB per pass until the stream returns -1, writing each
                        // chunk and sending a progress update after it.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            if (isCancelled) {
                                inputStream.close()
                                output.close()
                            }

                            os.write(buffer, 0, bytesRead)
                            total += bytesRead
                            // The percentage is overall, not per file: for example, 5,242,880
                            // bytes written out of a total of 20,971,520 gives 100 * 5242880 /
                            // 20971520 = 25.
                            totalProgress = (100 * total / totalFilesSize).toInt()
                            Log.d("TAG", "saveFile: $total, $totalFilesSize, $totalProgress")

                            fileDownloaderCallback?.onProgressUpdate(
                                fileName,
                                totalProgress,
                                filesSuccessfullyDownloaded,
                                files.size
                            )
                        }

                        filesSuccessfullyDownloaded++
                    } catch (e: Exception) {
                        e.printStackTrace()
                        file.delete()
                    }
                    isDownloading = true
                    // Starts the next file while this output stream is still open inside use; the
                    // media scan that follows makes the saved path visible to other apps.
                    downloadFiles()

                    MediaScannerConnection.scanFile(
                        context.applicationContext,
                        arrayOf(file.path),
                        null,
                        null
                    )
                }
                output.flush()
                output.close()
            } catch (e: Exception) {
                downloadIndex++
                if (downloadIndex < files.size) {
                    downloadFile()
                } else if (!isCancelled) {
                    handleSuccess()
                }
                e.printStackTrace()
            } finally {
                // The input stream is closed on every path; a failure while closing is only
                // printed.
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the flag that the chain checks before each step and during each buffer pass, then
     * cancels any pending save job.
     */
    fun cancel() {
        isCancelled = true
        call?.cancel()
        saveJob?.cancel()
    }

    /**
     * Compares canonical paths, so that ".." segments and symbolic links are resolved first. The
     * separator suffix matters: with base /a/b, the target /a/bc/x is rejected, while /a/b/x is
     * accepted. Any IOException counts as outside.
     */
    private fun isWithinDirectory(baseDir: File, target: File): Boolean {
        return try {
            val basePath = baseDir.canonicalPath
            val targetPath = target.canonicalPath
            targetPath == basePath || targetPath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Appends "(n)" before the extension, starting at 1: for example, report.pdf becomes
     * report(1).pdf, and then report(2).pdf if that exists as well.
     */
    private fun generateUniqueFilePath(file: File): File {
        val parentDir = file.parentFile
        val fileName = file.nameWithoutExtension
        val extension = file.extension

        var newFile = file
        var counter = 1

        while (newFile.exists()) {
            newFile = File(parentDir, "$fileName($counter).$extension")
            counter++
        }

        return newFile
    }

    /**
     * Implemented by the caller to receive overall progress (totalPercent across all files,
     * fileNumber as the count saved so far), the final outcome, or a keys error message.
     */
    interface FileDownloaderCallback {
        fun onProgressUpdate(
            fileName: String,
            totalPercent: Int,
            fileNumber: Int,
            totalFiles: Int
        )

        fun onFinish(
            isSuccess: Boolean?,
            message: String?,
            downloadedFiles: Int,
            totalFiles: Int
        )

        fun onError(message: String)
    }
}
