package compression

import okio.ByteString
import okio.ByteString.Companion.decodeHex

/**
 * Holds the deflate trailer bytes 0x000000ffff.
 */
internal object DeflateTrailerHolder {

  /**
   * This is built once, when the object is first used, and shared by every MessageDeflater.
   */
  private val DEFLATE_TRAILER: ByteString = "000000ffff".decodeHex()

  fun getDeflateTrailer() = DEFLATE_TRAILER
}
