/*
 * Input object with four optional fields, all defaulting to Input.absent(). The marshaller emits
 * only the defined ones, so UserProfileInput(bio = Input.fromNullable("x")) sends bio alone.
 */
package app.community

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UserProfileInput(
  val nickname: Input<String> = Input.absent(),
  val avatarUrl: Input<String> = Input.absent(),
  val bio: Input<String> = Input.absent(),
  val location: Input<LocationInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (nickname.defined) {
      writer.writeString("nickname", nickname.value)
    }
    if (avatarUrl.defined) {
      writer.writeString("avatarUrl", avatarUrl.value)
    }
    if (bio.defined) {
      writer.writeString("bio", bio.value)
    }
    if (location.defined) {
      // Nests location through LocationInput's own marshaller, and a defined null location passes
      // null to writeObject.
      writer.writeObject("location", location.value?.marshaller())
    }
  }
}
