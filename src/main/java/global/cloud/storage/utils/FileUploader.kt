/*
 * Uploads a batch of files one at a time, encrypting each into an app folder before sending it as
 * a multipart Retrofit request. uploadFiles sets up the run and calls uploadNext. uploadNext moves
 * an index through the entry set and starts uploadSingleFile on a new IO coroutine. Each response,
 * skipped entry or network failure calls uploadNext again, so the entries upload in sequence and
 * not in parallel. While a body is written, ProgressRequestBody reports its bytes to
 * updateProgressToService, which turns them into a batch-wide percentage. All run state lives in
 * mutable fields, so cancel stops a run and clearData must reset them before the instance is
 * reused.
 */
package global.cloud.storage.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.models.FilesUploadResponse
import global.cloud.storage.network.FilesService
import global.cloud.storage.utils.extensions.generateThumbnail
import global.cloud.storage.utils.extensions.generateThumbnailForDrawable
import global.cloud.storage.utils.extensions.generateThumbnailForVideo
import global.cloud.storage.utils.extensions.getDirectoryPath
import global.cloud.storage.utils.extensions.isFileValid
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.singleton.CloudSingleton
import global.cloud.storage.utils.thumbnail.extractAndEncryptDrawableThumbnail

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.Source
import okio.source

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileUploader(app: Context, private val prefUtils: PreferencesDataStoreManager) {

    /**
     * -1 means no entry has been started yet; uploadNext relies on this to know whether a finished
     * entry's size should be added.
     */
    private var uploadIndex: Int = -1
    private var uploadURL: String = ""
    private var fileKey: String = ""
    private var currentFileName: String = ""
    internal var fileUploaderCallback: FileUploaderCallback? = null
    private val context: Context = app
    private var ext: String? = null
    private var mimeType: String? = null
    private var fileName: String? = null
    private val uploadInterface: FilesService
    private var call: Call<FilesUploadResponse>? = null
    /**
     * Sum of the declared sizes of entries already passed, so the percentage covers the whole
     * batch and not just the current file.
     */
    private var totalFileUploaded = 0L
    /**
     * Caller-supplied total for the batch; while it is zero, the percentage division throws and no
     * progress is reported.
     */
    private var totalFileLength = 0L
    /**
     * Highest percentage reported so far; readings below it are dropped, so the callback never
     * sees progress go backwards.
     */
    private var prevPercentage = 0
    /**
     * Entries are read by position through elementAt, so their order is the set's iteration order,
     * which is stable only while the set is not modified.
     */
    private var allPaths: HashSet<String> = HashSet()
    private var directory: String? = null
    internal var filesSuccessfullyUploaded = 0
    internal var isCancelled: Boolean = false

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 1024 * 1024 * 8
    }

    /**
     * The service is built on an OkHttp client that gets a TokenManager wrapping the same
     * preferences store.
     */
    init {
        uploadInterface = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(TokenManager(prefUtils))
        ).create(FilesService::class.java)
    }


    /**
     * Percentage is 100 * (bytes of earlier entries + bytes of this body) / batch total. Example:
     * total 1000, earlier 400, current 250 gives 65. Values above 100 are shown as 100. A zero
     * total raises ArithmeticException, which is caught so nothing is reported.
     */
    private fun updateProgressToService(mUploaded: Long) {
        try {
            val percentage =
                (100 * (totalFileUploaded + mUploaded) / this.totalFileLength).toInt()

            if (percentage >= this.prevPercentage) {
                this.prevPercentage = percentage
                fileUploaderCallback?.onProgressUpdate(
                    currentFileName,
                    if (percentage > 100) 100 else percentage,
                    filesSuccessfullyUploaded
                )
            }

        } catch (e: ArithmeticException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the index and byte counters but not filesSuccessfullyUploaded, isCancelled or
     * prevPercentage; only clearData resets those.
     */
    fun uploadFiles(
        url: String,
        fileKey: String,
        fileUploaderCallback: FileUploaderCallback?,
        paths: HashSet<String>,
        size: Long?
    ) {
        this.fileUploaderCallback = fileUploaderCallback
        uploadURL = url
        this.fileKey = fileKey
        allPaths = paths
        totalFileUploaded = 0
        totalFileLength = 0
        uploadIndex = -1
        // With a null size the total stays 0, so progress updates are skipped for the whole run.
        if (size != null) {
            totalFileLength = size
        }
        uploadNext()
    }

    /**
     * Advances the batch: with no network it reports failure at once; otherwise it starts the next
     * entry or reports success once the index passes the last entry. On the very first call with
     * an empty set, it neither uploads nor calls any callback.
     */
    internal fun uploadNext() {
        if (isNetworkAvailable(context)) {
            if (allPaths.isNotEmpty()) {
                if (uploadIndex != -1) {
                    // Adds the fourth field of the entry just handled (its size) before advancing.
                    // Example: after a 300-byte entry, totalFileUploaded goes from 0 to 300. An
                    // entry with fewer than four fields raises IndexOutOfBoundsException, which is
                    // caught, so its size is not added.
                    try {
                        totalFileUploaded += allPaths.elementAt(uploadIndex)
                            .split(Constants.CUSTOM_DELIMITER).toTypedArray()[3].toLong()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
                uploadIndex++
                if (uploadIndex < allPaths.size) {
                    // After cancel, the index still advances but no upload starts and no onFinish
                    // is sent.
                    if (!isCancelled) uploadSingleFile(uploadIndex)
                } else if (!isCancelled) fileUploaderCallback?.onFinish(
                    true,
                    null,
                    filesSuccessfullyUploaded.toString()
                )
            } else if (uploadIndex != -1 && !isCancelled)
                fileUploaderCallback?.onFinish(
                    true,
                    null,
                    filesSuccessfullyUploaded.toString()
                )
        }
        else{
            // This failure report ignores isCancelled, and it ends the chain because nothing calls
            // uploadNext afterwards.
            fileUploaderCallback?.onFinish(
                false,
                null,
                filesSuccessfullyUploaded.toString()
            )
        }
    }

    private fun uploadSingleFile(index: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            var thumbnail: Bitmap? = null
            val entry = allPaths.elementAt(index)
            // Entries are "path$-&-&-$mimeType$-&-&-$type$-&-&-$size"
            val splitArray = entry.split(Constants.CUSTOM_DELIMITER).toTypedArray()
            // Entries with fewer than three fields build no call and are skipped like unreadable
            // files.
            if (splitArray.size > 2) {
                val imagePath: String = splitArray[0]
                var file = File(imagePath)
                val fileType= splitArray[2].lowercase(Locale.ROOT)
                // ext, directory and thumbnail are chosen by type. Because ext and directory are
                // fields, a type with no matching branch keeps whatever the previous entry set.
                when (fileType) {
                    Constants.TYPE_AUDIOS -> {
                        thumbnail = if (file.exists())
                            generateThumbnailForDrawable(context, R.drawable.ic_audio_tab)
                        else null
                        // directory is overwritten only when a path is found, so a null result
                        // keeps the previous entry's folder; contacts clear it explicitly.
                        getDirectoryPath(context, imagePath)?.let { directory = it }
                        ext = "mp3"
                    }

                    Constants.TYPE_CONTACTS -> {
                        ext = "vcf"
                        directory = null
                        thumbnail = if (file.exists())
                            generateThumbnailForDrawable(context, R.drawable.ic_contact_tab)
                        else null
                    }

                    Constants.TYPE_DOCS -> {
                        thumbnail =
                            if (file.exists())
                                generateThumbnailForDrawable(context, R.drawable.ic_doc_tab)
                            else null
                        getDirectoryPath(context, imagePath)?.let { directory = it }
                        ext = "doc"
                    }

                    Constants.TYPE_IMAGES -> {
                        // Images and videos fall back to a drawable thumbnail when the file is
                        // missing or generation returns null. Audio, docs and contacts get no
                        // thumbnail when the file is missing.
                        thumbnail = if (file.exists()) {
                            generateThumbnail(context, imagePath)
                                ?: generateThumbnailForDrawable(context, R.drawable.ic_image)
                        } else
                            generateThumbnailForDrawable(context, R.drawable.ic_image)
                        ext = "jpg"
                        getDirectoryPath(context, imagePath)?.let { directory = it }
                    }

                    Constants.TYPE_VIDEOS -> {
                        thumbnail = if (file.exists()) {
                            generateThumbnailForVideo(context, imagePath, R.drawable.ic_video)
                                ?: generateThumbnailForDrawable(context, R.drawable.ic_video)
                        } else
                            generateThumbnailForDrawable(context, R.drawable.ic_video)
                        ext = "mp4"
                        getDirectoryPath(context, imagePath)?.let { directory = it }
                    }

                    else -> {}
                }
                this@FileUploader.mimeType = splitArray[1]
                fileName = ""
                try {
                    fileName = File(splitArray[0]).name
                } catch (e: Exception) {
                }


                // The encrypted copy goes to "<external files dir>/Cloud Storage/<type>/" under
                // the original file name, and the folder is created on demand.
                val cloudEncryptedFileDir = File(
                    context.getExternalFilesDir(null).toString() + File.separator + "Cloud Storage" + File.separator + fileType + File.separator
                )
                if (!cloudEncryptedFileDir.exists())
                    cloudEncryptedFileDir.mkdirs()

                val encryptedFilePath: String = try {
                    cloudEncryptedFileDir.absolutePath + File.separator + fileName
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    ""
                }

                // An unreadable source is skipped before encryption; it is not counted as
                // uploaded, and the next entry starts.
                if (!isFileValid(file)) {
                    Log.w("FileUploader", "Skipping missing/unreadable file: $imagePath")
                    uploadNext()
                    return@launch
                }

                try {
                    val inputStream = FileInputStream(imagePath)
                    val encryptedFile = File(cloudEncryptedFileDir, fileName.toString())
                    // Encrypts with the keys currently held by CloudSingleton. After this, `file`
                    // points at the encrypted copy, so the encrypted bytes are uploaded, not the
                    // original.
                    CloudEncrypts.encryptToFile(
                        CloudSingleton.CURRENT_IV_KEY,
                        CloudSingleton.CURRENT_SPACE_KEY,
                        inputStream,
                        FileOutputStream(encryptedFile)
                    )
                    file = File(encryptedFilePath)
                    inputStream.close()
                } catch (e: IOException) {
                    Log.e("FileUploader", "Failed to read file: $imagePath", e)
                    uploadNext()
                    return@launch
                }
                // The thumbnail part also reports progress, but its byte count restarts at zero.
                // Its lower percentages fall below prevPercentage and are dropped.
                val fileBody = ProgressRequestBody(file, Constants.FULL_FILE)
                val body = MultipartBody.Part.createFormData(fileKey, fileName, fileBody)
                val fileTypeBody = fileType.toRequestBody(MultipartBody.FORM)
                val extBody = ext?.toRequestBody(MultipartBody.FORM)
                val mimeType = this@FileUploader.mimeType?.toRequestBody(MultipartBody.FORM)
                val filename = fileName?.toRequestBody(MultipartBody.FORM)
                val date = CloudSingleton.CURRENT_DATE.toRequestBody(MultipartBody.FORM)
                val fldr = directory?.toRequestBody(MultipartBody.FORM)
                // Read by updateProgressToService to label progress callbacks for this entry.
                currentFileName = fileName ?: ""

                val thumbnailBody: RequestBody? = if (thumbnail != null) {
                    val thumbFile = context.extractAndEncryptDrawableThumbnail(thumbnail, fileName)
                    if (thumbFile != null) {
                        ProgressRequestBody(thumbFile, Constants.THUMBNAIL)
                    } else null
                } else null

                // The list holds null when there is no thumbnail. Both parts use the same form
                // key, and the thumbnail is named "thumbnail_" plus the file name.
                val partList = arrayListOf(
                    body, thumbnailBody?.let {
                        MultipartBody.Part.createFormData(fileKey, "thumbnail_$fileName", it)
                    }
                )
               val call = if (mimeType != null && filename != null) {
                    uploadInterface.uploadFile(
                        partList,
                        fileTypeBody,
                        extBody,
                        mimeType,
                        filename,
                        date,
                        fldr
                    )
                } else null
               // Kept in the field so cancel() can abort the request that is in flight.
               this@FileUploader.call = call
            } else {
                uploadNext()
                return@launch
            }
            call?.enqueue(object : Callback<FilesUploadResponse> {
                override fun onResponse(
                    call: Call<FilesUploadResponse>,
                    response: Response<FilesUploadResponse>
                ) {
                    // A success counts the file. totalUsedVolume such as "1.5GB" becomes 1.5. If
                    // the stored total is nonzero, it is replaced by stored minus used, truncated
                    // (15 - 1.5 stores 13); otherwise the used value, truncated, is stored. This
                    // runs in its own coroutine, and uploadNext does not wait for it.
                    if (response.isSuccessful && response.body() != null) {
                        FirebaseEventsHelper.postAnalytic(Constants.upload_success)
                        filesSuccessfullyUploaded++
                        try {
                            response.body()?.response?.totalUsedVolume?.replace("GB", "")
                                ?.toDouble()?.let { totalUsedVolume->
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val existingProgress= prefUtils.getTotalStorage().first().toInt()
                                        if (existingProgress!=0){
                                            prefUtils.setTotalStorage((existingProgress - totalUsedVolume).toInt())
                                        }else{
                                            prefUtils.setTotalStorage(totalUsedVolume.toInt())
                                        }

                                    }

                                }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        uploadNext()
                    } else {
                            val errorResponse =
                                response.errorBody()?.source().toString()
                            // Only an error containing PACKAGE_ERROR stops the batch with
                            // onFinish(false, PACKAGE_ERROR, count). Any other error skips to the
                            // next entry without counting it.
                            if (errorResponse.contains(Constants.PACKAGE_ERROR)) {
                                fileUploaderCallback?.onFinish(
                                    false,
                                    Constants.PACKAGE_ERROR,
                                    filesSuccessfullyUploaded.toString()
                                )
                            }
                            else uploadNext()
                    }
                }

                // Also runs when cancel() aborts the call; the isCancelled check keeps a cancelled
                // run from moving on.
                override fun onFailure(call: Call<FilesUploadResponse>, t: Throwable) {
                    FirebaseEventsHelper.postAnalytic(Constants.upload_cancel)
                    if (!isCancelled)
                        uploadNext()
                }
            })
        }
    }


    /**
     * uploadedFiles carries the success count as a string; fileNumber in progress updates is the
     * same count at that moment.
     */
    interface FileUploaderCallback {
        fun onFinish(isSuccess: Boolean?, message: String?, uploadedFiles: String)
        fun onError(message: String?)
        fun onProgressUpdate(fileName: String, totalPercent: Int, fileNumber: Int)
    }

    inner class ProgressRequestBody(private val mFile: File?, private val uploadType: String) :
        RequestBody() {
        override fun contentType(): MediaType? {
            return "*/*".toMediaTypeOrNull()
        }

        @Throws(IOException::class)
        override fun contentLength(): Long {
            return mFile?.length() ?: 0L
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            var uploaded: Long = 0
            FileInputStream(mFile).use { inputStream ->
                val source: Source = inputStream.source()
                var read: Long
                // Reads at most 8192 bytes into the sink's buffer per pass, and emits only
                // complete segments, until the source returns -1.
                while (source.read(sink.buffer, 8192L).also { read = it } != -1L) {
                    uploaded += read
                    updateProgressToService(uploaded)
                    sink.emitCompleteSegments()
                }
            }
        }
    }

    /**
     * Sets the flag before cancelling, so the onFailure that follows sees it and does not advance.
     * The flag stays set until clearData.
     */
    fun cancel() {
        isCancelled = true
        call?.cancel()
    }

    /**
     * Resets every run field, including the callback and the cancelled flag. uploadFiles does not
     * clear isCancelled, so a new batch after cancel() uploads nothing unless this runs first.
     */
    fun clearData() {
        directory = null
        isCancelled = false
        call = null
        fileUploaderCallback = null
        allPaths = HashSet()
        uploadIndex = -1
        totalFileLength = 0
        totalFileUploaded = 0
        fileKey = ""
        ext = null
        mimeType = null
        fileName = null
        prevPercentage = 0
        currentFileName = ""
        filesSuccessfullyUploaded = 0
    }

}
