/*
 * Opens the file for reading and writing, then sets its length to the value returned by the call
 * on the receiver.
 */
package app.fileutil

import io.ktor.utils.io.a
import io.ktor.utils.io.q0
import java.io.File
import java.io.RandomAccessFile

// 把通道内容全部写入文件，并按写入的字节数设置文件长度
suspend fun q0.writeChannel(file: File) {
    RandomAccessFile(file, "rw").use {
        this@writeChannel.b.a(it.channel, Long.MAX_VALUE).also { length ->
            it.setLength(length)
        }
    }
}
