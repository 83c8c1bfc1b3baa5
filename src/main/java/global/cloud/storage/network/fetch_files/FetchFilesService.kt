/*
 * Pages the user's files by type, optionally within one directory, and lists folders. All calls
 * suspend and throw on failure instead of returning a Response.
 */
package global.cloud.storage.network.fetch_files

import global.cloud.storage.models.FilesForDirectoryModel

import retrofit2.http.GET
import retrofit2.http.Query

interface FetchFilesService {
    /** Pages start at 1. */
    @GET("api/files")
    suspend fun fetchFiles(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): FilesForDirectoryModel

    @GET("api/files/directory")
    suspend fun fetchFilesAgainstDirectories(
        @Query("type") type: String,
        @Query("directory") directory: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): FilesForDirectoryModel

    /** The folders that hold files of this type. */
    @GET("api/folders")
    suspend fun fetchFolders(@Query("type") type: String): FoldersResponse
}
