package global.cloud.storage.models

/** One group of identical files; the first is the copy that is kept by default. */
data class Duplicate(val duplicateFiles: ArrayList<DuplicateFile>)
