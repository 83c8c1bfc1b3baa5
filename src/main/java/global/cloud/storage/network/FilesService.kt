/*
 * Uploads one file as a multipart POST; the returned Call lets the caller either execute it or
 * enqueue it.
 */
package global.cloud.storage.network

import global.cloud.storage.models.FilesUploadResponse
import global.cloud.storage.utils.Constants

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FilesService {
    /** The file part and its thumbnail part ("thumbnail_<name>") both go under files. */
    @Multipart
    @POST(Constants.URL)
    fun uploadFile(
        @Part files: List<MultipartBody.Part?>,
        @Part("type") type: RequestBody,
        @Part("ext") ext: RequestBody?,
        @Part("mime") mime: RequestBody,
        @Part("name") name: RequestBody,
        @Part("date") date: RequestBody,
        @Part("folder") folder: RequestBody?
    ): Call<FilesUploadResponse>
}
