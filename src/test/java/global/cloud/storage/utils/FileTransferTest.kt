/*
 * Round-trips a file through FileUploader and FileDownloader against a MockWebServer, and covers
 * batches where one entry or one file fails. Both classes read process-wide values: the keys and
 * date in CloudSingleton, and for uploads NetworkUrls.BASE_URL. BASE_URL is pointed at the server
 * only after the server starts. Upload entries are strings holding path, MIME type, kind and size,
 * joined by "$-&-&-$". Downloads land in STORAGE_DIRECTORY/notes/<folder> under the external
 * storage directory, which is set here to the cache folder. Callbacks are collected through
 * latches.
 */
package global.cloud.storage.utils

import android.app.Application

import androidx.test.core.app.ApplicationProvider

import global.cloud.storage.models.FilesResponse
import global.cloud.storage.utils.singleton.CloudSingleton

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/** A file uploaded by FileUploader and fetched back by FileDownloader comes out unchanged. */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance gets its own server, which stop shuts down after the test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Checks the latch every 50 ms, for at most about 400 rounds (roughly 20 seconds), idling the
     * main looper between tries so callbacks posted there can run. On timeout it returns quietly,
     * and the assertions that follow fail instead.
     */
    private fun await(latch: CountDownLatch) {
        var waited = 0
        while (!latch.await(50, TimeUnit.MILLISECONDS) && waited++ < 400) ShadowLooper.idleMainLooper()
    }

    /** Uploads [entries] to [server]; the count of files the uploader reports sent. */
    private fun upload(entries: HashSet<String>, size: Long): String {
        val finished = CountDownLatch(1)
        var sent = ""
        // The result is whatever onFinish passes as uploadedFiles. It stays empty if onError ends
        // the wait instead.
        FileUploader(app, PreferencesDataStoreManager(app)).uploadFiles(
            Constants.URL, "files", object : FileUploader.FileUploaderCallback {
                override fun onFinish(isSuccess: Boolean?, message: String?, uploadedFiles: String) {
                    sent = uploadedFiles
                    finished.countDown()
                }
                override fun onError(message: String?) = finished.countDown()
                override fun onProgressUpdate(fileName: String, totalPercent: Int, fileNumber: Int) {}
            }, entries, size
        )
        await(finished)
        return sent
    }

    @Test
    fun uploadSendsEncryptedMultipartAndDownloadDecryptsIt() {
        CloudSingleton.CURRENT_DATE = "1700000000000"
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcdef"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        // This body answers the upload request. The source holds 3000 bytes: "hello " is six
        // bytes, repeated 500 times.
        server.enqueue(MockResponse().setBody("{\"response\":{\"totalUsedVolume\":\"1.5GB\"}}"))
        server.start()
        NetworkUrls.BASE_URL = server.url("/").toString()
        val source = File(app.cacheDir, "Notes/a.txt").apply { parentFile!!.mkdirs(); writeText("hello ".repeat(500)) }

        // The entry packs the path, text/plain, the notes kind and the length 3000. The uploader
        // reports "1" file sent.
        assertEquals("1", upload(hashSetOf("${source.path}\$-&-&-\$text/plain\$-&-&-\$notes\$-&-&-\$${source.length()}"), source.length()))
        val request = server.takeRequest()
        assertEquals("/api/upload/v1", request.path)
        // The multipart boundary is read from the Content-Type header so the recorded body can be
        // split into parts.
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        // ISO-8859-1 maps every byte to one char and back, so the binary file part survives the
        // string handling.
        val parts = request.body.readString(Charsets.ISO_8859_1).split("--$boundary")
        // A field's value is whatever follows the blank line after its headers, minus the trailing
        // CRLF.
        val field = { name: String -> parts.first { "name=\"$name\"\r\n" in it }.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        assertEquals("notes", field("type"))
        assertEquals("a.txt", field("name"))
        // The date part repeats CloudSingleton.CURRENT_DATE.
        assertEquals("1700000000000", field("date"))
        val cipher = parts.first { "filename=\"a.txt\"" in it }.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            .toByteArray(Charsets.ISO_8859_1)
        // The sent bytes are longer than the 3000-byte source and contain no "hello", so the
        // content went out encrypted.
        assertTrue(cipher.size > source.length() && !String(cipher, Charsets.ISO_8859_1).contains("hello"))

        // The captured ciphertext is served back as the body of the download.
        server.enqueue(MockResponse().setBody(Buffer().write(cipher)))
        // Points external storage at the cache folder, which puts target inside it.
        ShadowEnvironment.setExternalStorageDirectory(app.cacheDir.toPath())
        val target = File(app.cacheDir, Constants.STORAGE_DIRECTORY + "/notes/restored")
        // The url sends the download to this server, and fileType "notes" selects the notes
        // folder. The size is the length of the ciphertext.
        val file = FilesResponse("a.txt", "1", "txt", 1700000000000L, server.url("/files/1").toString(), null, 1L, fileType = "notes", size = cipher.size.toLong())
        val downloaded = CountDownLatch(1)
        var count = 0
        FileDownloader(app).initializeDownloader(listOf(file), "restored", cipher.size.toLong(), object : FileDownloader.FileDownloaderCallback {
            override fun onProgressUpdate(fileName: String, totalPercent: Int, fileNumber: Int, totalFiles: Int) {}
            override fun onFinish(isSuccess: Boolean?, message: String?, downloadedFiles: Int, totalFiles: Int) {
                count = downloadedFiles
                downloaded.countDown()
            }
            override fun onError(message: String) = downloaded.countDown()
        })
        await(downloaded)

        assertEquals(1, count)
        // The downloader reports before it closes the file, which flushes the last block.
        val restored = File(target, "a.txt")
        // Polls up to 100 × 50 ms, about 5 seconds, for the restored length to reach 3000.
        for (i in 0 until 100) if (restored.length() < source.length()) Thread.sleep(50)
        assertEquals(source.readText(), restored.readText())
    }

    /* Upload batches: entries the uploader cannot send. */

    @Test
    fun entryWithoutTypeIsSkippedAndTheBatchFinishes() {
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcdef"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        server.enqueue(MockResponse().setBody("{\"response\":{\"totalUsedVolume\":\"1.5GB\"}}"))
        server.start()
        NetworkUrls.BASE_URL = server.url("/").toString()
        val source = File(app.cacheDir, "Notes/b.txt").apply { parentFile!!.mkdirs(); writeText("hello") }

        // The second entry has only a path and a MIME type, so it is skipped. The batch still
        // finishes with "1" and makes exactly one request.
        assertEquals("1", upload(hashSetOf("${source.path}\$-&-&-\$text/plain\$-&-&-\$notes\$-&-&-\$5", "${source.path}\$-&-&-\$text/plain"), 5))
        assertEquals(1, server.requestCount)
    }

    /** Downloads [names] (served by [serve]) into STORAGE_DIRECTORY/notes/[folder]; the count of files saved, null if no end is reported. */
    private fun download(folder: String, vararg names: String, serve: (String, ByteArray) -> MockResponse): Int? {
        // Only the date is set here. Callers set the two keys.
        CloudSingleton.CURRENT_DATE = "1700000000000"
        val spec = SecretKeySpec("0123456789abcdef".toByteArray(), "AES")
        // Uses AES/CBC with PKCS5 padding, keyed by the string callers put in CURRENT_IV_KEY, with
        // the string in CURRENT_SPACE_KEY as the IV. The 3000 bytes of plain text pad to 3008
        // bytes of ciphertext.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec("fedcba9876543210".toByteArray())) }
            .doFinal("hello ".repeat(500).toByteArray())
        server.dispatcher = object : Dispatcher() {
            // Every request goes to serve, keyed by the last path segment, which is the file's id
            // in its url.
            override fun dispatch(request: RecordedRequest) = serve(request.path!!.substringAfterLast("/"), cipher)
        }
        ShadowEnvironment.setExternalStorageDirectory(app.cacheDir.toPath())
        // Each name serves as the id and, with ".txt" added, as the file name.
        val files = names.map { FilesResponse("$it.txt", it, "txt", 1700000000000L, server.url("/files/$it").toString(), null, 1L, fileType = "notes", size = cipher.size.toLong()) }
        val ended = CountDownLatch(1)
        var count: Int? = null
        // The total passed is the ciphertext length times the file count. For three files that is
        // 3008 × 3 = 9024.
        FileDownloader(app).initializeDownloader(files, folder, cipher.size.toLong() * names.size, object : FileDownloader.FileDownloaderCallback {
            override fun onProgressUpdate(fileName: String, totalPercent: Int, fileNumber: Int, totalFiles: Int) {}
            override fun onFinish(isSuccess: Boolean?, message: String?, downloadedFiles: Int, totalFiles: Int) {
                count = downloadedFiles
                ended.countDown()
            }
            override fun onError(message: String) = ended.countDown()
        })
        await(ended)
        // count stays null if onError ends the wait or if nothing ends it.
        return count
    }

    @Test
    fun aFailedOrCutOffFileIsLeftOutAndTheNextStillComes() {
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcdef"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        // "missing" answers 404, and "cut" drops the connection partway through the body. Only
        // "whole" arrives intact.
        val count = download("kept", "missing", "whole", "cut") { name, cipher ->
            when (name) {
                "missing" -> MockResponse().setResponseCode(404)
                "cut" -> MockResponse().setBody(Buffer().write(cipher)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
                else -> MockResponse().setBody(Buffer().write(cipher))
            }
        }

        // Only whole is counted, even though it is served second, between two failures.
        assertEquals(1, count)
        val folder = File(app.cacheDir, Constants.STORAGE_DIRECTORY + "/notes/kept")
        val whole = File(folder, "whole.txt")
        // Polls up to 5 seconds for whole.txt to reach its 3000 plain bytes before reading it.
        for (i in 0 until 100) if (whole.length() < 3000) Thread.sleep(50)
        assertEquals("hello ".repeat(500), whole.readText())
        // Neither failed file leaves anything behind in the folder.
        assertEquals(listOf("whole.txt"), folder.list()!!.toList())
    }

    @Test
    fun theEndIsReportedWhenTheLastFileCannotBeSaved() {
        // This key string has 15 characters, one fewer than the 16-character string the file was
        // encrypted with.
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcde"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        // The end is still reported, with 0 files saved, instead of no report at all.
        assertEquals(0, download("unsaved", "a") { _, cipher -> MockResponse().setBody(Buffer().write(cipher)) })
    }
}
