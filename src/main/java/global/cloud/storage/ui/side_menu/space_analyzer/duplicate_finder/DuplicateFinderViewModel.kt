package global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import global.cloud.storage.models.Duplicate
import global.cloud.storage.models.DuplicateFile
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.data.FileDetails
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.enums.Enums
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class DuplicateFinderViewModel @Inject constructor(private val fileUtils: FileUtils) : ViewModel() {

    /**
     * Set with .value on the main thread and with postValue from IO work; observers read
     * duplicateImages.
     */
    val _duplicateImages: MutableLiveData<List<Duplicate>> = MutableLiveData()
    val duplicateImages: LiveData<List<Duplicate>> = _duplicateImages

    /**
     * Starts as Waiting, becomes True or False when a fetch ends, and null after
     * clearDuplicatesData.
     */
    var done = MutableStateFlow<String?>(Enums.State.Waiting.value)
    var hideDelete = MutableStateFlow<Boolean?>(false)
    var areAllSelected = MutableStateFlow<Boolean?>(false)
    var areImagesSearched: Boolean? = null
    private var areVideosSearched: Boolean? = null
    private var areAudiosSearched: Boolean? = null
    private var currentList: MutableList<Duplicate> = mutableListOf()


    fun fetchData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Assigning .value needs the main thread, so the old results are cleared there before
            // the IO search starts.
            withContext(Dispatchers.Main) {
                // Clear previous data
                _duplicateImages.value = listOf()
            }
            fetchAllDuplicates(context)

        }.invokeOnCompletion {
            // Runs when the fetch job ends, including on cancellation or failure, so done always
            // leaves Waiting.
            updateDoneState()
        }

    }

    private suspend fun fetchAllDuplicates(context: Context) {
        // The three searches run one after another in this order, each adding its groups to the
        // shared list.
        areImagesSearched = false; areVideosSearched = false; areAudiosSearched = false

        getAllDuplicateImages(context)
        getAllDuplicateVideos(context)
        getAllDuplicateAudios(context)


    }

    private suspend fun getAllDuplicateImages(context: Context) {

        val allPhotos = fileUtils.fetchAllPhotos(context)
        val similarFiles = fileUtils.fetchSimilarFiles(allPhotos)
        val allDuplicateImages = fileUtils.getDuplicateFiles(similarFiles)

        markDuplicatesChecked(allDuplicateImages)
        updateDuplicateImages(allDuplicateImages)

        areImagesSearched = true
        checkDeleteButtonStatusIfNeeded()

    }

    private suspend fun getAllDuplicateVideos(context: Context) {

        val allVideos = fileUtils.fetchAllVideos(context)
        val similarFiles = fileUtils.fetchSimilarFiles(allVideos)
        val allDuplicateVideos = fileUtils.getDuplicateFiles(similarFiles)

        markDuplicatesChecked(allDuplicateVideos)
        updateDuplicateImages(allDuplicateVideos)

        areVideosSearched = true
        checkDeleteButtonStatusIfNeeded()

    }

    private suspend fun getAllDuplicateAudios(context: Context) {

        val allAudios = fileUtils.fetchAllAudioFiles(context)
        val similarFiles = fileUtils.fetchSimilarFiles(allAudios)
        val allDuplicateAudios = fileUtils.getDuplicateFiles(similarFiles)

        markDuplicatesChecked(allDuplicateAudios)
        updateDuplicateImages(allDuplicateAudios)

        areAudiosSearched = true
        checkDeleteButtonStatusIfNeeded()

    }

    /**
     * Index 0 of each group stays unchecked so one copy is kept by default; every other copy
     * starts selected for deletion.
     */
    private fun markDuplicatesChecked(duplicates: List<Duplicate>) {
        duplicates.forEach { duplicate ->
            duplicate.duplicateFiles.forEachIndexed { index, duplicateFile ->
                if (index != 0) {
                    duplicateFile.file.isChecked = true // Set isChecked to true for all except the first file
                }
            }
        }
    }

    private suspend fun checkDeleteButtonStatusIfNeeded() {
        // Only recomputes while the list is still empty; an empty list counts as nothing selected,
        // so delete is hidden.
        if (duplicateImages.value.isNullOrEmpty()) checkDeleteButtonStatus()
    }

    suspend fun checkDeleteButtonStatus() {
        hideDelete.emit(!isAnyItemSelected(duplicateImages))
    }

    private fun updateDoneState() {
        viewModelScope.launch {
            val state = if (isAnyItemSelected(duplicateImages)) Enums.State.True else Enums.State.False
            done.emit(state.value)
        }
    }

    private fun isAnyItemSelected(duplicatesLiveData: LiveData<List<Duplicate>>): Boolean {
        val duplicates = duplicatesLiveData.value
        // A null or empty list counts as nothing selected.
        if (duplicates.isNullOrEmpty()) return false

        return duplicates.any { duplicate ->
            duplicate.duplicateFiles.any { duplicateFile ->
                duplicateFile.file.isChecked
            }
        }
    }

    fun clearDuplicatesData() {

        // Clear the list of duplicates
        _duplicateImages.value = listOf()

        // Clear the current working list
        currentList.clear()

        // Reset the searching flags
        areImagesSearched = null
        areVideosSearched = null
        areAudiosSearched = null

        // Reset the state flows
        viewModelScope.launch {
            done.emit(null)
            hideDelete.emit(null)
            areAllSelected.emit(null)
        }

    }

    // Function to toggle the isChecked value of a file
    fun toggleChildItemChecked(parentPosition: Int, childPosition: Int) {
        // The first file of a group can never be toggled, so one copy always remains.
        if (childPosition == 0) return

        // Get the current list of duplicates
        currentList = duplicateImages.value?.toMutableList() ?: mutableListOf()

        // Create a new list of duplicate files with the item at childPosition toggled
        val updatedDuplicateFiles = currentList[parentPosition].duplicateFiles.mapIndexed { index, file ->
            if (index == 0 || index != childPosition) file else DuplicateFile(file.file.copy(isChecked = !file.file.isChecked))
        }

        // Create a new Duplicate instance with the updated duplicate files
        currentList[parentPosition] = Duplicate(ArrayList(updatedDuplicateFiles))

        // Set on the main thread, so that the select-all state below reads the toggled list
        _duplicateImages.value = currentList

        viewModelScope.launch {
            // Only files after index 0 count. all() on an empty list gives true; a null list gives
            // null.
            val areAllSubsequentSelected =
                _duplicateImages.value?.all { duplicate ->
                    duplicate.duplicateFiles.drop(1).all { duplicateFile ->
                        duplicateFile.file.isChecked
                    }
                }
            areAllSelected.emit(areAllSubsequentSelected)
            delay(50)
            checkDeleteButtonStatus()
        }
    }

    fun getSelectedFileDetails(duplicatesLiveData: LiveData<List<Duplicate>>): List<FileDetails> {
        val duplicates = duplicatesLiveData.value ?: return emptyList()

        return buildList {
            for (duplicate in duplicates) {
                // Collects every checked file in group order, including index 0 if it is checked.
                for (duplicateFile in duplicate.duplicateFiles.map { it.file }) {
                    if (duplicateFile.isChecked) {
                        add(duplicateFile)
                    }
                }
            }
        }
    }

    fun removeFileFromDuplicates(file: FileDetails) {
        // Get the current list of duplicates
        val currentList =
            duplicateImages.value.orEmpty()

        // Filter out any FileDetails that match the file to remove; a group left with one file
        // holds no duplicates any more
        val updatedList = currentList.map { duplicate ->
            Duplicate(ArrayList(duplicate.duplicateFiles.filterNot { it.file == file }))
        }.filter { it.duplicateFiles.size > 1 }

        // Set on the main thread, so that the next removal starts from this list
        _duplicateImages.value = updatedList
        viewModelScope.launch {
            val areAllSubsequentSelected =
                _duplicateImages.value?.all { duplicate ->
                    duplicate.duplicateFiles.drop(1).all { duplicateFile ->
                        duplicateFile.file.isChecked
                    }
                }
            areAllSelected.emit(areAllSubsequentSelected)
            delay(50)
            checkDeleteButtonStatus()
        }
    }

    // Runs on the main thread: the searches run one after another on IO, and each adds to what
    // the one before it set, which a pending postValue would not yet show.
    private suspend fun updateDuplicateImages(newDuplicates: List<Duplicate>) = withContext(Dispatchers.Main) {
        val currentList = _duplicateImages.value.orEmpty()
        // Appends to what earlier searches found; distinct() drops groups equal to ones already
        // present.
        val updatedList = currentList + newDuplicates

        // Filter out duplicates from the updatedList before posting it to LiveData
        val uniqueList: List<Duplicate> =
            updatedList.distinct()

        _duplicateImages.value = uniqueList

        viewModelScope.launch {
            val areAllSubsequentSelected =
                _duplicateImages.value?.all { duplicate ->
                    duplicate.duplicateFiles.drop(1).all { duplicateFile ->
                        duplicateFile.file.isChecked
                    }
                }
            areAllSelected.emit(areAllSubsequentSelected)
        }
    }

    fun toggleAllItemsChecked() {

        // Get the current list of duplicates
        currentList = duplicateImages.value?.toMutableList() ?: mutableListOf()

        // Check whether every copy after the first is already checked, as the select-all state
        // counts it
        val allParentsCheckedInitially = currentList.all { duplicate ->
            duplicate.duplicateFiles.drop(1).all { duplicateFile ->
                duplicateFile.file.isChecked
            }
        }

        // Create a new list with all duplicateFiles set to the opposite state, except for index 0 in each duplicate
        val updatedDuplicateList = currentList.map { duplicate ->
            val updatedDuplicateFiles = duplicate.duplicateFiles.mapIndexed { index, file ->
                // Skip toggling for index 0
                if (index == 0) file
                else DuplicateFile(file.file.copy(isChecked = !allParentsCheckedInitially))
            }
            Duplicate(updatedDuplicateFiles as ArrayList<DuplicateFile>)
        }.toMutableList()

        // Post the updated list back to LiveData
        _duplicateImages.postValue(updatedDuplicateList)

        viewModelScope.launch {
            val areAllSubsequentSelected =
                updatedDuplicateList.all { duplicate ->
                    duplicate.duplicateFiles.drop(1).all { duplicateFile ->
                        duplicateFile.file.isChecked
                    }
                }
            areAllSelected.emit(areAllSubsequentSelected)
            delay(50)
            checkDeleteButtonStatus()
        }

    }

}
