package app.community

import v.l_2
import x.f_2
import x.g_2

/**
 * Input object for uploading an image
 */
data class UploadImageInput(
  /**
   * Type of the uploaded image
   */
  val imageType: PreviewType
) : l_2 {
  override fun a(): f_2 = object: f_2 {
    override fun a(writer: g_2) {
      // Writes the raw string from imageType.e() under the key "imageType".
      writer.a("imageType", imageType.e())
    }
  }
}
