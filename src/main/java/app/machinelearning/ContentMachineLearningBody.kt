package app.machinelearning

import n6.c_2

/**
 * Only the first three fields must be given; platform and domain default to fixed values.
 */
data class ContentMachineLearningBody(
    @c_2("domain_extra") val domainExtra: String,
    @c_2("uid_auth") val uidAuth: String,
    @c_2("interactions") val interactions: List<Interaction>,
    @c_2("platform") val platform: String = "app",
    @c_2("domain") val domain: String = "tribuna"
)
