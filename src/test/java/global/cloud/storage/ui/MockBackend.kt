/*
 * A JUnit rule: it starts the server before each test, and afterwards shuts it down and restores
 * the app's URLs.
 */
package global.cloud.storage.ui

import global.cloud.storage.utils.NetworkUrls
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource

/** A MockWebServer on 127.0.0.1 that the app's NetworkUrls point at while a test runs. */
class MockBackend : ExternalResource() {
    val server = MockWebServer()
    /**
     * Captured when the rule is built, so before() changing BASE_URL does not affect it;
     * ENCRYPTION_URL is restored too.
     */
    private val urls = NetworkUrls.BASE_URL to NetworkUrls.ENCRYPTION_URL

    override fun before() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetworkUrls.BASE_URL = server.url("/").toString()
    }

    override fun after() {
        server.shutdown()
        NetworkUrls.BASE_URL = urls.first
        NetworkUrls.ENCRYPTION_URL = urls.second
    }
}
