/*
 * Inflates a raw-deflate message in place: the caller's bytes move into inflateBuffer with four
 * marker bytes appended, and the output goes back into that buffer. The loop stops once bytesRead
 * covers every queued byte, plus any bytes read before.
 */
package compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Source
import okio.Buffer
import okio.InflaterSource

class MessageInflater(
  private val noContextTakeover: Boolean
) : Closeable {

  private val inflateBuffer = Buffer()
  private val inflater = Inflater(true)
  private val inflaterSource = InflaterSource(inflateBuffer as Source, inflater)

  fun inflate(buffer: Buffer) {
    require(inflateBuffer.size == 0L)
    if (noContextTakeover) inflater.reset()

    inflateBuffer.writeAll(buffer)
    inflateBuffer.writeInt(0x0000FFFF)

    val expectedBytes = inflateBuffer.size + inflater.bytesRead
    do {
      inflaterSource.readOrInflate(buffer, Long.MAX_VALUE)
    } while (inflater.bytesRead < expectedBytes)
  }

  override fun close() {
    inflaterSource.close()
  }
}
