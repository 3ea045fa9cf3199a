/*
 * Block content that wraps an ImageEntity with a target href; neither field has a default.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class LinkedImageEntity(
        @SerializedName("href")
        val href: String,
        @SerializedName("image") val image: ImageEntity
) : BlockContent
