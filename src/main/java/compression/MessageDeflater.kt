/*
 * Compresses the caller's buffer in place as raw deflate (no zlib header): its bytes are drained
 * into deflaterSink, flushed into deflateBuffer, then moved back into that buffer. Without
 * noContextTakeover the dictionary carries over, so output depends on earlier messages.
 */
package compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink
import okio.Sink

class MessageDeflater(
  private val noContextTakeover: Boolean
) : Closeable {

  private val deflateBuffer = Buffer()
  private val deflater = Deflater(
    Deflater.DEFAULT_COMPRESSION, true
  )
  private val deflaterSink = DeflaterSink(deflateBuffer as Sink, deflater)

  private fun Buffer.endsWithTrailer(trailer: ByteString): Boolean {
    return rangeEquals(size - trailer.size, trailer)
  }

  fun deflate(buffer: Buffer) {
    require(deflateBuffer.size == 0L)

    if (noContextTakeover) deflater.reset()

    deflaterSink.write(buffer, buffer.size)
    deflaterSink.flush()

    // If the flushed output ends with the five trailer bytes, only the last four are cut, keeping
    // the trailer's first byte.
    if (deflateBuffer.endsWithTrailer(DeflateTrailerHolder.getDeflateTrailer())) {
      // Remove the 4-byte tail.
      val newSize = deflateBuffer.size - 4
      deflateBuffer.readAndWriteUnsafe().use { cursor ->
        cursor.resizeBuffer(newSize)
      }
    } else {
      // No trailer found: append a 0x00 byte instead.
      deflateBuffer.writeByte(0x00)
    }

    buffer.write(deflateBuffer, deflateBuffer.size)
  }

  override fun close() {
    deflaterSink.close()
  }
}
