package compression

import up.f_2

/**
 * Holds the deflate trailer bytes 0x000000ffff.
 */
internal object DeflateTrailerHolder {

  /**
   * This is built once, when the object is first used, and shared by every MessageDeflater.
   */
  private val DEFLATE_TRAILER: f_2 = f_2.e.b("000000ffff")

  fun getDeflateTrailer() = DEFLATE_TRAILER
}
