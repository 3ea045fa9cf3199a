/*
 * Fallback block content that keeps an unrecognized body as its raw string.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class UnknownBodyEntity(
        @SerializedName("raw")
        val raw: String? = null
) : BlockContent
