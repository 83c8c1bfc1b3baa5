/*
 * The Single emits the raw response body once, or an error if the call fails; nothing is parsed.
 */
package global.cloud.storage.network.delete_file

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteFilesService {
    /** Moves the files with these ids to the trash. */
    @POST("api/files/delete")
    fun deleteFiles(@Body fileIds: List<String>): Single<ResponseBody>
}
