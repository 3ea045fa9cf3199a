/*
 * Gson request body listing content interactions; platform defaults to "app" and domain to
 * "tribuna" unless the caller sets them.
 */
package app.machinelearning

import com.google.gson.annotations.SerializedName

data class ContentMachineLearningBody(
    @SerializedName("domain_extra") val domainExtra: String,
    @SerializedName("uid_auth") val uidAuth: String,
    @SerializedName("interactions") val interactions: List<Interaction>,
    @SerializedName("platform") val platform: String = "app",
    @SerializedName("domain") val domain: String = "tribuna"
)
