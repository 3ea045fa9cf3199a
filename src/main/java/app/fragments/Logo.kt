/*
 * Declares the response fields of a logo object: a non-optional type name, a url read as the URL
 * custom scalar, and width and height read as NONNEGATIVEINT custom scalars.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

data class Logo(
    val __typename: String, 
    val url: Any, 
    val width: Any, 
    val height: Any
) {
    companion object {
        private val fields: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forCustomType("url", "url", null, false, CustomScalarType.URL, null),
    ResponseField.forCustomType("width", "width", null, false, CustomScalarType.NONNEGATIVEINT, null),
    ResponseField.forCustomType("height", "height", null, false, CustomScalarType.NONNEGATIVEINT, null)
)
    }
}
