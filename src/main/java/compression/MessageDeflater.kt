package compression

import java.io.Closeable
import java.util.zip.Deflater
import up.c_2
import up.f_2
import up.g_2
import up.z_2

class MessageDeflater(
  private val noContextTakeover: Boolean
) : Closeable {

  private val deflateBuffer = c_2()
  /**
   * true selects raw deflate output with no zlib header or checksum.
   */
  private val deflater = Deflater(
    Deflater.DEFAULT_COMPRESSION, true
  )
  private val deflaterSink = g_2(deflateBuffer as z_2, deflater)

  private fun c_2.endsWithTrailer(trailer: f_2): Boolean {
    return G(size - trailer.y(), trailer)
  }

  fun deflate(buffer: c_2) {
    // Output from the previous message must be drained, or this throws IllegalArgumentException.
    require(deflateBuffer.size == 0L)

    // Resetting drops the dictionary, so each message compresses independently.
    if (noContextTakeover) deflater.reset()

    deflaterSink.r(buffer, buffer.size)
    deflaterSink.flush()

    // The trailer is five bytes but only four are cut, so both branches end with 0x00.
    if (deflateBuffer.endsWithTrailer(DeflateTrailerHolder.getDeflateTrailer())) {
      // Remove the 4-byte tail.
      val newSize = deflateBuffer.size - 4
      deflateBuffer.J().use { cursor ->
        cursor.e(newSize)
      }
    } else {
      // No trailer found: append a 0x00 byte instead.
      deflateBuffer.writeByte(0x00)
    }

    buffer.r(deflateBuffer, deflateBuffer.size)
  }

  override fun close() {
    deflaterSink.close()
  }
}
