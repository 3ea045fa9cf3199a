/*
 * Declares the response fields of a match widget: type name, a nested logo object, a url, three
 * bonus strings and two colours read as COLORHEX custom scalars, all non-optional.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

data class MatchWidget(
    val __typename: String, 
    val logo: Logo, 
    val url: Any, 
    val bonusButton: String, 
    val bonusButtonText: String, 
    val bonusNoOddsText: String, 
    val primaryColor: Any, 
    val secondaryColor: Any
) {
    companion object {
        /**
         * The url entry passes a linkType argument bound to the operation variable of that name,
         * so any query selecting it must declare linkType.
         */
        private val fields: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forObject("logo", "logo", null, false, null),
    ResponseField.forCustomType("url", "url", mapOf("linkType" to mapOf("kind" to "Variable", "variableName" to "linkType")), false, CustomScalarType.URL, null),
    ResponseField.forString("bonusButton", "bonusButton", null, false, null),
    ResponseField.forString("bonusButtonText", "bonusButtonText", null, false, null),
    ResponseField.forString("bonusNoOddsText", "bonusNoOddsText", null, false, null),
    ResponseField.forCustomType("primaryColor", "primaryColor", null, false, CustomScalarType.COLORHEX, null),
    ResponseField.forCustomType("secondaryColor", "secondaryColor", null, false, CustomScalarType.COLORHEX, null)
)
    }
}
