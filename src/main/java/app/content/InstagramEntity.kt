/*
 * Block content that carries only an Instagram post URL, which is null when absent.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class InstagramEntity(
        @SerializedName("url")
        val url: String? = null
) : BlockContent
