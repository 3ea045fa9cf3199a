/*
 * Lists custom GraphQL scalars, pairing each schema type name with the Kotlin class name it maps
 * to. ID is the only constant mapped to kotlin.String, while ColorHex, NonNegativeInt, TimeSecond
 * and URL map to kotlin.Any.
 */
package app.community

import com.apollographql.apollo.api.ScalarType

enum class CustomScalarType : ScalarType {
  /**
   * typeName() gives the scalar name as spelled, e.g. "ColorHex", not the constant name.
   */
  COLORHEX {
    override fun typeName(): String = "ColorHex"

    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  NONNEGATIVEINT {
    override fun typeName(): String = "NonNegativeInt"

    override fun className(): String = "kotlin.Any"
  },
  TIMESECOND {
    override fun typeName(): String = "TimeSecond"

    override fun className(): String = "kotlin.Any"
  },
  URL {
    override fun typeName(): String = "URL"

    override fun className(): String = "kotlin.Any"
  }
}
