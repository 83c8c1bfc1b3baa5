/*
 * Scans the device's media store for images, videos, audio and documents, groups each kind into
 * per-folder entries and publishes them through LiveData. It also reads phone contacts, writes the
 * selected ones into a vCard file and totals the byte sizes of whatever callers have selected.
 * Each lookup queries a ContentResolver and encodes every kept row as one delimited info string.
 * It then groups the rows by bucket name, fills in any empty folder names, stores the list in the
 * matching Directories field and posts it to the matching List LiveData. Callers fill the
 * selection sets and size sets directly. findBackUpSize and findSelectedSize sum them, and
 * resetValues swaps them all for empty ones. Contacts must be placed in selectedContactFiles
 * before getVcf or findBackUpSize can include them.
 */
package global.cloud.storage.ui.dashboard

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.media.document_picker.DocumentExtension

import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.domain.UploadRepository
import global.cloud.storage.models.ContactModel
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.FolderData
import global.cloud.storage.network.UploadProgress
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.FileUploader
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.PreferencesDataStoreManager

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nearly all state lives in public mutable fields that callers read and assign directly. The
 * lookups and resetValues reassign them from IO coroutines, while the size methods read them on
 * whatever thread calls them.
 */
class UploadViewModel @Inject constructor(
    private val app: Application,
    private val prefs: PreferencesDataStoreManager,
    val repository: RemoteRepository,
    val uploadRepository: UploadRepository
) : ViewModel() {

    /**
     * Set by field injection after the constructor runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileUtils: FileUtils
    /**
     * Byte total stored by the last findBackUpSize call, vCard included; it stays null until that
     * method has run once.
     */
    var totalFileLength: Long? = null
    /**
     * Byte length of the last vCard file that getVcf wrote and passed back.
     */
    private var contactsVCFFileSize = 0L
    /**
     * Sum of the findContactsSpace estimates for the contacts kept by the last fetchContacts; each
     * fetch resets it to zero before summing.
     */
    private var totalSpaceOccupiedByContacts: Long = 0
    /**
     * Handed to uploadRepository by saveDataToUpload; nothing else in this class touches it.
     */
    var dataToUpload: HashSet<String> = HashSet()


    val showSeparator = MutableLiveData<Boolean>()

    /**
     * Each LiveData receives the whole folder list from its lookup; the same list object is also
     * stored in the matching Directories field.
     */
    val imagesList: MutableLiveData<ArrayList<FolderData>> = MutableLiveData()
    val videosList: MutableLiveData<ArrayList<FolderData>> = MutableLiveData()
    val audiosList: MutableLiveData<ArrayList<FolderData>> = MutableLiveData()
    val docsList: MutableLiveData<ArrayList<FolderData>> = MutableLiveData()

    /**
     * Replaced as a whole by photosLookUp. The paths of each FolderData hold the delimited info
     * strings, newest first.
     */
    var imageDirectories = ArrayList<FolderData>()
    var selectedImageDirectories = ArrayList<FolderData>()
    var selectedImageFiles = HashSet<String>()
    /**
     * Holds pairs of a key and a size in bytes. Because these are sets, the same pair added twice
     * counts once in the sums, but one key with two different sizes counts twice.
     */
    var imagesFileSize = HashSet<Pair<String, Long>>()
    var videosFileSize = HashSet<Pair<String, Long>>()
    var audioFileSize = HashSet<Pair<String, Long>>()
    var documentsFileSize = HashSet<Pair<String, Long>>()

    var videoDirectories = ArrayList<FolderData>()
    var selectedVideoDirectories = ArrayList<FolderData>()
    var selectedVideoFiles = HashSet<String>()


    var audioDirectories = ArrayList<FolderData>()
    var selectedAudiosDirectories = ArrayList<FolderData>()
    var selectedAudiosFiles = HashSet<String>()


    var docFolders = ArrayList<FolderData>()
    var selectedDocDirectories = ArrayList<FolderData>()
    var selectedDocFiles = HashSet<String>()


    /**
     * Posted by fetchContacts. Entries are unique by stripped phone number and by vCard URI.
     */
    var contactsList: MutableLiveData<List<ContactModel>> = MutableLiveData()
    var selectedContactFiles: MutableList<ContactModel> = ArrayList()
    /**
     * Five flags, all false at first; resetValues posts all five as true.
     */
    var dataListsCleared: MutableLiveData<List<Boolean>> =
        MutableLiveData(mutableListOf(false, false, false, false, false))


    private var mSelectedFilesRestore = HashSet<FilesResponse>()

    /**
     * Reset to zero by resetValues. Because that reset uses setValue, it has to run on the main
     * thread.
     */
    internal var restoreFilesSize = MutableLiveData(0)
    private var cacheDir: String = ""
    var files: ArrayList<String> = ArrayList()


    /**
     * The mutable backing value, which only this class can set; observers get the read-only
     * progress below.
     */
    private val _progress = MutableLiveData<UploadProgress>()
    val progress: LiveData<UploadProgress> = _progress



    /**
     * Unlike the video and audio lookups, this runs entirely on the caller's thread. postValue
     * makes the final publish work from a background thread too. The query returns every external
     * image with the newest DATE_TAKEN first, so folders come out in the order of their newest
     * image and each folder's paths stay newest first.
     */
    fun photosLookUp(context: Context?) {
        val list: ArrayList<FolderData> = ArrayList()
        val columns = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        val orderBy = MediaStore.Images.Media.DATE_TAKEN
        val imagecursor: Cursor? = context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
            null, null, "$orderBy DESC"
        )

        // The OrThrow lookups throw IllegalArgumentException when the provider lacks the column.
        // MIME_TYPE and SIZE use getColumnIndex, which returns -1 instead.
        val columnIndexData = imagecursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val columnIndexFolderName =
            imagecursor?.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val columnMimeType = imagecursor?.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
        val columnSize = imagecursor?.getColumnIndex(MediaStore.Images.Media.SIZE)
        val columnDateTaken =
            imagecursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
        val columnDateModified =
            imagecursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
        while (imagecursor != null && imagecursor.moveToNext()) {
            if (columnSize != null) {
                val size = imagecursor.getLong(columnSize)
                var timeStamp: String
                // DATE_TAKEN is already in milliseconds, but DATE_MODIFIED is in seconds, so the
                // fallback is scaled. Example: DATE_TAKEN 0 and DATE_MODIFIED 1,600,000,000 give
                // 1,600,000,000,000 ms.
                val dateTaken = imagecursor.getLong(columnDateTaken ?: -1)
                if (dateTaken > 0) {
                    timeStamp = dateTaken.toString()
                } else {
                    val dateModified = imagecursor.getLong(columnDateModified ?: -1).times(1000)
                    timeStamp = dateModified.toString()
                }

                // Rows with no positive time or with zero size are dropped. For kept rows, the
                // millisecond value is replaced by a yyyy-MM-dd day string in the default locale.
                if (timeStamp.toLong() > 0 && size != 0L) {
                    timeStamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        Date(timeStamp.toLong())
                    )
                    // path, mime type, media type, size and date joined by the separator
                    val info = columnIndexData?.let { imagecursor.getString(it) }
                        .toString() + Constants.CUSTOM_DELIMITER +
                            columnMimeType?.let { imagecursor.getString(it) }
                        .toString() + Constants.CUSTOM_DELIMITER +
                            Constants.TYPE_IMAGES + Constants.CUSTOM_DELIMITER +
                            "$size" + Constants.CUSTOM_DELIMITER + timeStamp

                    // A null bucket never equals a stored folder name, which is always a non-null
                    // String. So each such row starts its own entry with an empty name, and the
                    // backfill below names it later.
                    val bucket = columnIndexFolderName?.let { imagecursor.getString(it) }
                    val findIt = list.indexOfFirst {
                        it.folder == bucket
                    }

                    // The paths are copied into a new list and reassigned, so the FolderData ends
                    // up holding a fresh ArrayList instead of being appended in place.
                    if (findIt >= 0) {
                        val paths: ArrayList<String> = ArrayList()
                        paths.addAll(list[findIt].paths)
                        paths.add(info)
                        list[findIt].paths = paths
                    } else {
                        val paths = ArrayList<String>()
                        paths.add(info)
                        val folderData = FolderData()
                        folderData.folder = bucket ?: ""
                        folderData.paths = paths
                        list.add(folderData)
                    }
                }
            }
        }


        // Any entry whose name is still empty takes the parent directory of the path field of its
        // first info string. For example, /storage/x/a.jpg gives /storage/x, and a path with no
        // parent gives 0/. An exception is printed and leaves the name empty.
        for (folder in list) {
            if (folder.folder.isEmpty()) {
                try {
                    if (folder.paths.isNotEmpty()) {
                        val parentFile =
                            folder.paths.first().split(Constants.CUSTOM_DELIMITER)[0].let {
                                File(it).parentFile
                            }
                        val path = parentFile?.path ?: "0/"
                        folder.folder = path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        imagecursor?.close()
        // The field is assigned before posting, so reading imageDirectories gives the same list
        // that observers receive.
        imageDirectories = list
        imagesList.postValue(list)

    }


    /**
     * Does the same work as photosLookUp, but inside a viewModelScope coroutine on Dispatchers.IO.
     * The coroutine is cancelled when the ViewModel is cleared, and the context stays referenced
     * until it finishes.
     */
    fun videosLookUp(context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<FolderData> = ArrayList()
            val columns = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DATE_MODIFIED
            )
            val orderBy = MediaStore.Video.Media.DATE_TAKEN
            val videoCursor: Cursor? = context?.contentResolver?.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, "$orderBy DESC"
            )

            val columnIndexData = videoCursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val columnMimeType =
                videoCursor?.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
            val columnSize = videoCursor?.getColumnIndex(MediaStore.Video.Media.SIZE)
            val columnIndexFolderName =
                videoCursor?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val columnDateTaken =
                videoCursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)
            val columnDateModified =
                videoCursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)


            while (videoCursor != null && videoCursor.moveToNext()) {
                if (columnSize != null) {
                    val size = videoCursor.getLong(columnSize)
                    var timeStamp: String
                    // The units match the image lookup: DATE_TAKEN is in milliseconds, and the
                    // DATE_MODIFIED fallback is in seconds, so it is scaled by 1000.
                    val dateTaken = videoCursor.getLong(columnDateTaken ?: -1)
                    if (dateTaken > 0) {
                        timeStamp = dateTaken.toString()
                    } else {
                        val dateModified = videoCursor.getLong(columnDateModified ?: -1).times(1000)
                        timeStamp = dateModified.toString()
                    }

                    if (timeStamp.toLong() > 0 && size != 0L) {
                        timeStamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            Date(timeStamp.toLong())
                        )
                        val info = columnIndexData?.let { videoCursor.getString(it) }
                            .toString() + Constants.CUSTOM_DELIMITER +
                                columnMimeType?.let { videoCursor.getString(it) }
                            .toString() + Constants.CUSTOM_DELIMITER +
                                Constants.TYPE_VIDEOS + Constants.CUSTOM_DELIMITER +
                                "$size" + Constants.CUSTOM_DELIMITER + timeStamp

                        // Rows are grouped by bucket name exactly as in photosLookUp, and a null
                        // bucket again creates its own entry.
                        val bucket = columnIndexFolderName?.let { videoCursor.getString(it) }
                        val findIt = list.indexOfFirst {
                            it.folder == bucket
                        }

                        if (findIt >= 0) {
                            val paths: ArrayList<String> = ArrayList()
                            paths.addAll(list[findIt].paths)
                            paths.add(info)
                            list[findIt].paths = paths
                        } else {
                            val paths = ArrayList<String>()
                            paths.add(info)
                            val folderData = FolderData()
                            folderData.folder = bucket ?: ""
                            folderData.paths = paths
                            list.add(folderData)
                        }
                    }

                }
            }

            // Empty folder names are filled from the parent directory of the first path, with 0/
            // as the fallback.
            for (folder in list) {
                if (folder.folder.isEmpty()) {
                    try {
                        if (folder.paths.isNotEmpty()) {
                            val parentFile =
                                folder.paths.first().split(Constants.CUSTOM_DELIMITER)[0].let {
                                    File(
                                        it
                                    ).parentFile
                                }
                            val path = parentFile?.path ?: "0/"
                            folder.folder = path
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            videoCursor?.close()
            // The field is set before the post, so the field and the observers share one list.
            videoDirectories = list
            videosList.postValue(videoDirectories)

        }

    }

    /**
     * Runs on Dispatchers.IO like the video lookup. It sorts by DATE_ADDED because audio rows here
     * are dated by when they were added.
     */
    fun audiosLookUp(context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<FolderData> = ArrayList()
            val columns = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.DATE_MODIFIED
                )
            } else {
                // Below Q, DATA stands in the bucket slot of the projection, so DATA appears
                // twice.
                arrayOf(
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.DATE_MODIFIED
                )
            }

            val orderBy = MediaStore.Audio.Media.DATE_ADDED
            val audioCursor: Cursor? = context?.contentResolver?.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, "$orderBy DESC"
            )

            val columnIndexData = audioCursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            // Below Q the folder key is DATA, the full file path. Each audio file therefore
            // becomes its own folder entry named by its path, and the backfill only touches
            // entries whose path is empty.
            val columnIndexFolderName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                audioCursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)
            } else {
                audioCursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            }

            val columnMimeType =
                audioCursor?.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
            val columnSize = audioCursor?.getColumnIndex(MediaStore.Audio.Media.SIZE)
            val columnDateTaken =
                audioCursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
            val columnDateModified =
                audioCursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)


            while (audioCursor != null && audioCursor.moveToNext()) {
                if (columnSize != null) {
                    val size = audioCursor.getLong(columnSize)
                    var timeStamp: String
                    // DATE_ADDED and DATE_MODIFIED are both in seconds. The value is stored
                    // unscaled and multiplied by 1000 at the check and at formatting. Example:
                    // 1,500,000,000 becomes 1,500,000,000,000 ms.
                    val dateTaken = audioCursor.getLong(columnDateTaken ?: -1)
                    if (dateTaken > 0) {
                        timeStamp = dateTaken.toString()
                    } else {
                        timeStamp = audioCursor.getLong(columnDateModified ?: -1).toString()
                    }
                    if (timeStamp.toLong() * 1000 > 0 && size != 0L) {
                        timeStamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            Date(timeStamp.toLong() * 1000)
                        )
                        val info = columnIndexData?.let { audioCursor.getString(it) }
                            .toString() + Constants.CUSTOM_DELIMITER +
                                columnMimeType?.let { audioCursor.getString(it) }
                            .toString() + Constants.CUSTOM_DELIMITER +
                                Constants.TYPE_AUDIOS + Constants.CUSTOM_DELIMITER +
                                "$size" + Constants.CUSTOM_DELIMITER + timeStamp

                        // Grouping and the null-bucket behaviour match the other lookups.
                        val bucket = columnIndexFolderName?.let { audioCursor.getString(it) }
                        val findIt = list.indexOfFirst {
                            it.folder == bucket
                        }

                        if (findIt >= 0) {
                            val paths: ArrayList<String> = ArrayList()
                            paths.addAll(list[findIt].paths)
                            paths.add(info)
                            list[findIt].paths = paths
                        } else {
                            val paths = ArrayList<String>()
                            paths.add(info)
                            val folderData = FolderData()
                            folderData.folder = bucket ?: ""
                            folderData.paths = paths
                            list.add(folderData)
                        }
                    }

                }
            }


            // Names that are still empty are filled from the parent directory of the first path,
            // with 0/ as the fallback.
            for (folder in list) {
                if (folder.folder.isEmpty()) {
                    try {
                        if (folder.paths.isNotEmpty()) {
                            val parentFile =
                                folder.paths.first().split(Constants.CUSTOM_DELIMITER)[0].let {
                                    File(
                                        it
                                    ).parentFile
                                }
                            val path = parentFile?.path ?: "0/"
                            folder.folder = path
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            audioCursor?.close()
            audioDirectories = list
            audiosList.postValue(audioDirectories)

        }
    }


    /**
     * Runs on the caller's thread. It queries the external Files table, keeps only rows whose MIME
     * type is in the list, and orders them newest modified first.
     */
    fun docsLookUp(context: Context?) {
        val list: ArrayList<FolderData> = ArrayList()
        val columns = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATE_ADDED
        )

        // Sixteen placeholders, filled from DocumentExtension.mimeTypes, so that array must
        // supply one MIME type per placeholder.
        val mimeType = MediaStore.Files.FileColumns.MIME_TYPE + " IN(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        val mimeTypes = DocumentExtension.mimeTypes

        val docCursor: Cursor? = context?.contentResolver?.query(
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), columns,
            mimeType, mimeTypes, "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )


        val columnIndexData =
            docCursor?.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        val columnIndexFolderName =
            docCursor?.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
        val columnMimeType =
            docCursor?.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val columnSize = docCursor?.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
        // These use getColumnIndex, so a missing column yields -1 rather than an exception.
        val columnDateModified =
            docCursor?.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val columnDateAdded =
            docCursor?.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)


        while (docCursor != null && docCursor.moveToNext()) {
            if (columnSize != null) {
                // Despite the variable name, DATE_ADDED is preferred and DATE_MODIFIED is only the
                // fallback. Both are in seconds and are scaled to milliseconds. Example:
                // DATE_ADDED 0 and DATE_MODIFIED 1,650,000,000 give 1,650,000,000,000 ms.
                var dateModified = docCursor.getLong(columnDateAdded ?: -1)
                if (dateModified > 0){
                    dateModified = docCursor.getLong(columnDateAdded ?: -1).times(1000)
                } else {
                    dateModified = docCursor.getLong(columnDateModified ?: -1).times(1000)
                }

                val size = docCursor.getLong(columnSize)
                val timeStamp = Date(dateModified)

                // Rows with no positive time or with zero size are skipped. The date field is
                // built from the chosen column, whichever it was.
                if (timeStamp.time > 0 && size != 0L) {
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        Date(timeStamp.time)
                    )
                    val info = columnIndexData?.let { docCursor.getString(it) }
                        .toString() + Constants.CUSTOM_DELIMITER +
                            columnMimeType?.let { docCursor.getString(it) }
                        .toString() + Constants.CUSTOM_DELIMITER +
                            Constants.TYPE_DOCS + Constants.CUSTOM_DELIMITER +
                            "$size" + Constants.CUSTOM_DELIMITER + date

                    // Grouping matches the media lookups, with a null bucket forming its own
                    // entry.
                    val bucket = columnIndexFolderName?.let { docCursor.getString(it) }
                    val findIt = list.indexOfFirst {
                        it.folder == bucket
                    }

                    if (findIt >= 0) {
                        val paths: ArrayList<String> = ArrayList()
                        paths.addAll(list[findIt].paths)
                        paths.add(info)
                        list[findIt].paths = paths
                    } else {
                        val paths = ArrayList<String>()
                        paths.add(info)
                        val folderData = FolderData()
                        folderData.folder = bucket ?: ""
                        folderData.paths = paths
                        list.add(folderData)
                    }
                }
            }
        }


        // Empty names are backfilled from the parent directory of the first path, with 0/ as the
        // fallback.
        for (folder in list) {
            if (folder.folder.isEmpty()) {
                try {
                    if (folder.paths.isNotEmpty()) {
                        val parentFile =
                            folder.paths.first().split(Constants.CUSTOM_DELIMITER)[0].let {
                                File(
                                    it
                                ).parentFile
                            }
                        val path = parentFile?.path ?: "0/"
                        folder.folder = path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        docCursor?.close()
        docFolders = list
        docsList.postValue(list)
    }


    /**
     * The query runs on whichever dispatcher the caller uses; only the final post switches to
     * Main. The Phone table has one row per number, sorted by display name.
     */
    suspend fun fetchContacts(context: Context) {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Contacts.LOOKUP_KEY
        )

        val contactsList = ArrayList<ContactModel>()
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )

        // When the query returns null, nothing is read and an empty list is posted.
        if (cursor != null) {
            val alreadyExistNumbers = HashSet<String>()
            cursor.use {
                val phoneIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val contactIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                val lookupIndex = it.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)

                // If any of these three columns is missing, the block ends early and an empty list
                // is posted.
                if (phoneIndex == -1 || contactIndex == -1 || lookupIndex == -1) {
                    return@use
                }

                // Rows with a null name, number, id or lookup key are skipped one by one.
                while (it.moveToNext()) {
                    val name = it.getString(
                        it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    ) ?: continue
                    val number = it.getString(phoneIndex) ?: continue
                    val id = it.getString(contactIndex) ?: continue
                    val lookupKey = it.getString(lookupIndex) ?: continue
                    // The URI comes from the lookup key, so every number of the same contact
                    // shares one vCard URI.
                    val uri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_VCARD_URI,
                        lookupKey
                    ) ?: continue

                    // Only spaces are removed. So 555 1234 and 5551234 count as the same number,
                    // but 555-1234 does not.
                    val replacedNumber = number.replace(" ", "")

                    // Numbers are deduplicated through the set and URIs by a linear scan. Example:
                    // the rows (Ann, 111) and then (Ann, 222) with the same lookup key keep only
                    // 111. A number that is rejected as a URI duplicate is not added to the set.
                    if (replacedNumber.isNotEmpty() && name.isNotEmpty() && replacedNumber !in alreadyExistNumbers) {
                        val contact = ContactModel(id, name, replacedNumber, uri)
                        var contactAlreadyExist = false
                        for (cont in contactsList) {
                            if (cont.uri == contact.uri) {
                                contactAlreadyExist = true
                                break
                            }
                        }
                        if (!contactAlreadyExist) {
                            contactsList.add(contact)
                            alreadyExistNumbers.add(replacedNumber)
                        }
                    }
                }
            }
        }

        // The total is rebuilt from zero on each fetch, over the contacts that were kept.
        totalSpaceOccupiedByContacts = 0
        for (contact in contactsList) {
            totalSpaceOccupiedByContacts += findContactsSpace(contact)
        }
        // postValue is already safe from any thread; wrapping it in withContext simply makes the
        // post happen on Main.
        withContext(Dispatchers.Main) {
            this@UploadViewModel.contactsList.postValue(contactsList)
        }
    }

    // Rough estimate: two bytes per character of name and number
    private fun findContactsSpace(contactModel: ContactModel): Int {
        // A null name or number counts as zero. Example: name Ann and number 5551234 give 2*3 +
        // 2*7 = 20.
        val name: String = contactModel.name ?: return 0
        val mobileNumber: String = contactModel.mobileNumber ?: return 0
        return 2 * name.length + 2 * mobileNumber.length
    }



    /**
     * The callback receives (file, error, folder). A missing folder is created first; when it
     * cannot be created or listed, the callback is not called. Only IOException reaches the
     * callback as an error string.
     */
    fun getVcf(callback: (File?, String?, File?) -> Unit) {
        // FileWriter's constructor can throw FileNotFoundException, which is an IOException. That
        // is caught below and reaches the callback as an error. Exceptions of other types reach
        // the caller of getVcf instead.
        try {
            val folderLocation = File(Environment.getExternalStorageDirectory().toString() + Constants.VCF_DIRECTORY)
            if (folderLocation.exists() || folderLocation.mkdirs()) {
                // The name includes the current time in milliseconds, so each call creates a new
                // file; nothing here removes earlier ones.
                val file = File(folderLocation, Constants.VCF_FILE + Calendar.getInstance().timeInMillis + Constants.VCF)
                val fileWriter = FileWriter(file)
                val buildVcf = StringBuilder()
                // One card a contact, one after another.
                for (contact in selectedContactFiles) {
                    // Each card gets a begin line, a version line, an N line and an END line, plus
                    // a TEL line only when a number is present. A null name is written as the text
                    // null. An empty selection still produces an empty file.
                    buildVcf.append(Constants.VCF_BEGIN).append('\n')
                    buildVcf.append(Constants.VCF_V).append('\n')
                    buildVcf.append("N:" + contact.name + ";").append('\n')
                    if (!contact.mobileNumber.isNullOrEmpty()) {
                        buildVcf.append("TEL;TYPE=CELL:" + contact.mobileNumber).append('\n')
                    }
                    buildVcf.append(Constants.VCF_END).append('\n')
                }
                val vcf = buildVcf.toString()
                // A write failure closes the writer, drops the partial file, so that no later
                // listing of the folder takes it, and reaches the callback as an error.
                try {
                    fileWriter.use {
                        fileWriter.write(vcf)
                        fileWriter.flush()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    file.delete()
                    callback(null, e.toString(), null)
                    return
                }
                // The file passed back is the one just written, and its length is stored in
                // contactsVCFFileSize.
                val oldSyncFiles = folderLocation.listFiles()
                if (oldSyncFiles != null) {
                    val file = if (oldSyncFiles.isNotEmpty()) {
                        file
                    } else {
                        callback(null, null, null)
                        return
                    }
                    // The length is read after the writer has been closed, so it is the full size
                    // of the written file.
                    contactsVCFFileSize = file.length()
                    callback(file, null, folderLocation)
                }
            } else {
                folderLocation.mkdirs()
            }
        } catch (e: IOException) {
            callback(null, e.toString(), null)
            e.printStackTrace()
        }
    }



    fun setCacheDir(dir: String) {
        cacheDir = dir
    }



    /*---------------------------  Utils Functions ----------------------------*/


    fun resetValues() {
        // Runs on Dispatchers.IO. Every field receives a new empty instance, so collections that
        // callers fetched earlier keep their old contents.
        viewModelScope.launch(Dispatchers.IO) {
            selectedImageFiles = HashSet()
            selectedAudiosFiles = HashSet()
            selectedVideoFiles = HashSet()
            selectedDocFiles = HashSet()
            selectedContactFiles = ArrayList()
            selectedImageDirectories = ArrayList()
            selectedVideoDirectories = ArrayList()
            selectedAudiosDirectories = ArrayList()
            selectedDocDirectories = ArrayList()
            mSelectedFilesRestore = HashSet()
            imagesFileSize = HashSet()
            videosFileSize = HashSet()
            audioFileSize = HashSet()
            // A new FileUploader is built from the same Application and preferences, and its
            // clearData is called.
            FileUploader(app, prefs).clearData()
            documentsFileSize = HashSet()

            // restoreFilesSize uses setValue, which Android requires on the main thread; that is
            // why the code switches to Main here.
            withContext(Dispatchers.Main) {
                restoreFilesSize.setValue(0)
                dataListsCleared.postValue(mutableListOf(true, true, true, true, true))
            }
        }
    }


    /**
     * Returns the selected size in GiB and stores the byte total in totalFileLength.
     */
    fun findBackUpSize(): Double {

        val vcfSize = HashSet<Pair<String, Long>>()


        // When contacts are selected, getVcf writes a new vCard file on this thread during every
        // call. Its name and length are added only when no error came back.
        if (selectedContactFiles.isNotEmpty()) {
            getVcf { vcf, error, vcfFolder ->
                if (error.isNullOrEmpty()) vcf?.let { file ->
                    vcfSize.add(Pair(file.name, file.length()))
                }
            }
        }
        // The set union merges identical pairs across categories. For example, the pair (a, 100)
        // present in both images and docs adds 100 only once.
        val total = (imagesFileSize + videosFileSize + audioFileSize + documentsFileSize + vcfSize).let {
            var total = 0L
            for (pair in it) {
                total += pair.second
            }
            total
        }
        totalFileLength = total
        // Converts bytes to GiB. Example: 1,610,612,736 bytes gives 1.5.
        return total / (1024.0 * 1024.0 * 1024.0)

    }

    /**
     * Same sum as findBackUpSize, but in bytes, without the vCard, and without writing any file or
     * setting totalFileLength.
     */
    fun findSelectedSize(): Long {
        return (imagesFileSize + videosFileSize + audioFileSize + documentsFileSize).let {
            var total = 0L
            for (pair in it) {
                total += pair.second
            }
            total
        }
    }


    fun saveDataToUpload() {
        // Passes this ViewModel's set to the repository; further changes to the selection need
        // another call.
        uploadRepository.dataToUpload = dataToUpload
    }

    fun setSizeForUpload(size: Long) {
        // Stores the given byte count on the repository unchanged.
        uploadRepository.size = size
    }

}
