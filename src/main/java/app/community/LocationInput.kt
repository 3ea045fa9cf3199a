/*
 * Input object with two optional string fields. Its marshaller writes a field only when that
 * field's Input is defined, so the absent defaults are skipped.
 */
package app.community

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LocationInput(val countryCode: Input<String> = Input.absent(), val city: Input<String> = Input.absent()) :
  InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (countryCode.defined) {
      writer.writeString("countryCode", countryCode.value)
    }
    if (city.defined) {
      writer.writeString("city", city.value)
    }
  }
}
