/*
 * Turns a file into a ByteWriteChannel that streams into it. The ObjectFactory side's create
 * returns a new empty OrderedMap on every call.
 */
package app.io

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.nio.copyTo
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import java.io.File
import java.io.FileOutputStream

public class FileWriterFactory : ObjectFactory {
    companion object {
        @JvmStatic
        fun writeFileChannel(file: File): ByteWriteChannel {
            // The writer runs in GlobalScope on the IO dispatcher, so it is not bound to the
            // caller's scope. It keeps copying until the returned channel is closed or the copy
            // fails.
            return GlobalScope.writer(CoroutineName("file-writer") + Dispatchers.IO) {

                // FileOutputStream creates or truncates the file, and use closes it whether
                // copying finishes or throws.
                FileOutputStream(file).channel.use { fileChannel ->
                    try {
                        channel.copyTo(fileChannel)
                    } catch (e: Throwable) {
                        // Fail the writer job so the caller sees the error
                        throw e
                    }
                }
            }.channel
        }
    }

    override fun create(): Any {
        return OrderedMap<Any, Any>()
    }
}
