/*
 * Holds the paged file list for a cloud file gallery screen, along with selection and delete
 * state. setFileType builds a Pager flow cached in viewModelScope, and getData then collects that
 * flow into fileListObservable. The selection methods produce new PagingData by mapping over
 * headers and items and post it to the same LiveData. setSelectAll and resetSelection read the
 * current snapshot from files, while selectItem maps the last value already posted. Deletes run
 * through an Rx call whose subscription is kept in a CompositeDisposable and disposed in
 * onCleared.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import global.cloud.storage.domain.DownloadRepository
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.network.delete_file.DeleteFilesService
import global.cloud.storage.network.fetch_files.FetchFilesService
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.data_source.FilesDataSource
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.data_source.FilesDataSourceForDirectories
import global.cloud.storage.utils.Constants

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

import retrofit2.Retrofit

class CloudFilesViewModel @Inject constructor(
    val app: Application,
    val retrofitBuilder: Retrofit,
    val downloadRepository: DownloadRepository
) : ViewModel() {

    val TAG = "cloudFilesViewModel"

    /**
     * The Pager factories assign these, so they hold the most recently created paging source and
     * stay null until a Pager has created one.
     */
    var source: FilesDataSource? = null
    var sourceDirectory: FilesDataSourceForDirectories? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * The service is created once at construction and shared by every paging source this class
     * builds.
     */
    val api: FetchFilesService = retrofitBuilder.create(FetchFilesService::class.java)


    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    private val _noOfFiles = MutableLiveData<String>()
    val noOfFiles: LiveData<String> = _noOfFiles

    private val _connectionError = MutableLiveData(false)
    val connectionError: LiveData<Boolean> = _connectionError


    private val _deleted = MutableLiveData<Boolean>()
    val deleted: LiveData<Boolean> = _deleted


    private val _fileListObservable = MutableLiveData<PagingData<GroupedFileItem>>()
    val fileListObservable: LiveData<PagingData<GroupedFileItem>> = _fileListObservable

    var allFileList = arrayListOf<FilesResponse>()

    var selectedFiles = arrayListOf<FilesResponse>()

    var selectAllItems = false

    /**
     * Each read of this getter calls retrofitBuilder.create again rather than reusing one
     * instance.
     */
    private val deleteFilesService: DeleteFilesService?
        get() = retrofitBuilder.create(DeleteFilesService::class.java)

    /**
     * This stays null until setFileType runs, and until then every method that reads it through ?.
     * does nothing with it.
     */
    var files: Flow<PagingData<GroupedFileItem>>? = null

    var isCancelled = false

    var folderName: String? = null

    var areFilesDeleted = false

    /**
     * Each call replaces files with a new Pager flow, so any earlier collection in getData keeps
     * running on the old flow.
     */
    fun setFileType(
        fileType: String,
        directory: String? = null,
        context: Context,
    ) {

        // Media types are paged per directory below; any other type uses the flat source and returns here
        when (fileType) {
            Constants.TYPE_AUDIOS -> {

            }
            Constants.TYPE_IMAGES -> {

            }
            Constants.TYPE_DOCS -> {

            }
            Constants.TYPE_VIDEOS -> {

            }
            else -> {
                // Pages hold 10 items, and the next page is fetched when the list is within one
                // item of the end. A PagingSource serves one load: each refresh gets a new one.
                files = Pager(PagingConfig(10, 1), null) {
                    FilesDataSource(api = api, fileType = fileType, context = context).also { source = it }
                }.flow.cachedIn(viewModelScope)
                return
            }
        }

        // Only the four media types reach here, and directory is passed on even when it is null.
        files = Pager(PagingConfig(10, 1), null) {
            FilesDataSourceForDirectories(
                api = api,
                fileType = fileType,
                directory = directory,
                context = context
            ).also { sourceDirectory = it }
        }.flow.cachedIn(viewModelScope)


    }


    /**
     * Each Item is copied with isSelected set to isSelect, while Header entries pass through
     * unchanged.
     */
    fun setSelectAll(isSelect: Boolean, onFinish: (data: ArrayList<FilesResponse>) -> Unit) {
        viewModelScope.launch {
            val local = arrayListOf<FilesResponse>()
            // The cached flow never ends, so only its current PagingData is taken.
            files?.first()?.let { pagingData ->

                _fileListObservable.postValue(pagingData.map { item ->
                    when (item) {
                        is GroupedFileItem.Header -> item
                        is GroupedFileItem.Item -> {

                            val data = item.file.copy(isSelected = isSelect)
                            local.add(data)
                            GroupedFileItem.Item(data)
                        }

                    }

                })


            }
            // The repository's data size is reset to 0 whether items are being selected or
            // cleared.
            downloadRepository.setDataSize(0)

            onFinish(local)

        }


    }

    fun getAllFiles() = this.allFileList


    /**
     * Every Item is posted with isSelected false, and allFileList is then emptied and replaced by
     * a new list.
     */
    fun resetSelection() {

        viewModelScope.launch {
            files?.first()?.let { pagingData ->

                _fileListObservable.postValue(pagingData.map { item ->

                    when (item) {
                        is GroupedFileItem.Header -> item
                        is GroupedFileItem.Item -> {
                            GroupedFileItem.Item(item.file.copy(isSelected = false))
                        }
                    }


                })

            }


            allFileList.clear()
            allFileList = arrayListOf<FilesResponse>()

        }

    }

    /**
     * The match is by fileId, so every entry sharing that id flips to the opposite of the passed
     * item's isSelected. For example, an item passed with isSelected false makes every matching
     * entry true, whatever the stored entry held.
     */
    fun selectItem(item: FilesResponse) {

        val data = _fileListObservable.value?.map {
            when (it) {
                is GroupedFileItem.Header -> it
                is GroupedFileItem.Item -> {

                    if (it.file.fileId == item.fileId) {
                        GroupedFileItem.Item(it.file.copy(isSelected = !item.isSelected))
                    } else {
                        it
                    }

                }
            }


        }

        _fileListObservable.postValue(data)


    }

    /**
     * This suspends for as long as files emits and returns at once if files is null. collectLatest
     * drops the handling of an older PagingData when a newer one arrives.
     */
    suspend fun getData() {

        files?.collectLatest {
            _fileListObservable.postValue(it)
        }


    }

    /**
     * The delete result is posted to deleted as true on success and false on error, and the
     * subscription is added to compositeDisposable.
     */
    fun deleteFiles(array: List<String>) {

        viewModelScope.launch(Dispatchers.IO) {
            deleteFilesService?.deleteFiles(array)?.observeOn(Schedulers.io())?.subscribe({
                _deleted.postValue(true)
            }, {
                _deleted.postValue(false)
            })?.let { compositeDisposable.add(it) }
        }


    }

    fun isSourceDirectoryInitialized(): Boolean {

        return sourceDirectory != null
    }

    fun isSourceInitialized(): Boolean {

        return source != null
    }

    fun saveDataList(data: Array<String>) {

        downloadRepository.setDataList(data)
    }


    var mSelectedItems = 0

    /**
     * Disposing here ends any delete subscription still pending, so its callbacks no longer post
     * to deleted once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }


}
