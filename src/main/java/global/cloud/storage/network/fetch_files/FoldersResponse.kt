/*
 * Every field is nullable, so a folder may lack its name, its count or its thumbnail.
 */
package global.cloud.storage.network.fetch_files

/** {response:{folders:[{name, count, thumbnailUrl}]}}. */
data class FoldersResponse(val response: Response?) {
    data class Response(val folders: List<Folder>?)

    data class Folder(val name: String?, val count: Int?, val thumbnailUrl: String?)
}
