/*
 * Wraps the byte array without copying it. The options are unused.
 */
package app.mapper

import app.request.Options
import java.nio.ByteBuffer

class ByteBufferMapper : Mapper<ByteArray, ByteBuffer> {

  override fun map(data: ByteArray, options: Options) = ByteBuffer.wrap(data)
}
