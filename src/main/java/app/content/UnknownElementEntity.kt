/*
 * Fallback inline Element that keeps an unrecognized element as its raw string.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class UnknownElementEntity(
        @SerializedName("raw")
        val raw: String? = null
) : Element()
