package compression

import java.io.Closeable
import java.util.zip.Inflater
import up.b0_2
import up.c_2
import up.m_2

class MessageInflater(
  private val noContextTakeover: Boolean
) : Closeable {

  private val inflateBuffer = c_2()
  /**
   * true expects raw deflate input without a zlib header.
   */
  private val inflater = Inflater(true)
  private val inflaterSource = m_2(inflateBuffer as b0_2, inflater)

  fun inflate(buffer: c_2) {
    require(inflateBuffer.size == 0L)
    if (noContextTakeover) inflater.reset()

    inflateBuffer.K(buffer)
    inflateBuffer.writeInt(0x0000FFFF)

    // bytesRead is cumulative, so the target is the prior total plus this message's queued bytes.
    val expectedBytes = inflateBuffer.size + inflater.bytesRead
    do {
      inflaterSource.a(buffer, Long.MAX_VALUE)
    } while (inflater.bytesRead < expectedBytes)
  }

  override fun close() {
    inflaterSource.close()
  }
}
