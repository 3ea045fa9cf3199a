/*
 * Ad block content whose JSON size key maps to an AdSize value.
 */
package app.content

import app.enums.AdSize
import com.google.gson.annotations.SerializedName

data class AdEntity(
    @SerializedName("size") val size: AdSize,
) : BlockContent
