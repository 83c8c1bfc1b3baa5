/*
 * Builds a cipher in encrypt mode from two strings and streams all of the input through it into
 * the output.
 */
package global.cloud.storage.utils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC encryption matching FileDownloader's decryption: ivKey's UTF-8 bytes are the AES key and
 * spaceKey's the IV.
 */
object CloudEncrypts {

    @Throws(IOException::class)
    fun encryptToFile(ivKey: String, spaceKey: String, input: InputStream, output: OutputStream) {
        // Setup failures, such as key or IV bytes of a length the algorithm rejects, are rethrown
        // as IOException, so callers handle one exception type.
        val cipher = try {
            Cipher.getInstance(Constants.ALGO_ENCRYPTOR).apply {
                init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(ivKey.toByteArray(Charsets.UTF_8), Constants.ALGO_SECRET_KEY),
                    IvParameterSpec(spaceKey.toByteArray(Charsets.UTF_8))
                )
            }
        } catch (e: GeneralSecurityException) {
            throw IOException(e)
        } catch (e: IllegalArgumentException) {
            throw IOException(e)
        }
        // Closing the cipher stream writes the final padded block and also closes output. The
        // input stream is left open for the caller to close.
        CipherOutputStream(output, cipher).use { input.copyTo(it, Constants.READ_WRITE_BLOCK_BUFFER) }
    }
}
