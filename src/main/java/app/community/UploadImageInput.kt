package app.community

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input object for uploading an image
 */
data class UploadImageInput(
  /**
   * Type of the uploaded image
   */
  val imageType: PreviewType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object: InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Writes the raw string from imageType.rawValue under the key "imageType".
      writer.writeString("imageType", imageType.rawValue)
    }
  }
}
