/*
 * Pages, restores, permanently deletes and empties the trash; every call suspends, returns the raw
 * body and throws on failure.
 */
package global.cloud.storage.network.trash_bin

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TrashBinService {
    @GET("api/trash")
    suspend fun fetchBinData(@Query("page") page: Int, @Query("limit") limit: Int): FetchBinResponse

    @POST("api/trash/restore")
    suspend fun restoreFiles(@Body fileIds: List<String>): ResponseBody

    @POST("api/trash/delete")
    suspend fun deleteFiles(@Body fileIds: List<String>): ResponseBody

    /**
     * Takes no ids and clears the whole trash.
     */
    @DELETE("api/trash")
    suspend fun emptyBin(): ResponseBody
}
