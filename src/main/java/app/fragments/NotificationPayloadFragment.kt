/*
 * Describes a GraphQL fragment on GuideMessagePayload: a data class holding the five selected
 * values, the fragment's query text, and a field table whose nullability flags match the Kotlin
 * property types.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

data class NotificationPayloadFragment(
  val typename: String,
  val title: String,
  val body: String?,
  val objectClass: String,
  val objectId: String
) {
  companion object {
    private const val QUERY_DOCUMENT: String =
        "fragment NotificationPayloadFragment on GuideMessagePayload {\n" +
        "  __typename\n" +
        "  title\n" +
        "  body\n" +
        "  objectClass\n" +
        "  objectId\n" +
        "}"

    /**
     * Only body is flagged nullable, matching body: String?, and objectId is declared as the ID
     * custom scalar but held here as a String.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("body", "body", null, true, null),
      ResponseField.forString("objectClass", "objectClass", null, false, null),
      ResponseField.forCustomType("objectId", "objectId", null, false, CustomScalarType.ID, null)
    )
  }
}
