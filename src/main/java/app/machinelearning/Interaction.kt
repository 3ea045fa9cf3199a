/*
 * One content interaction serialized by Gson; action defaults to "view".
 */
package app.machinelearning

import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("action") val action: String = "view"
)
