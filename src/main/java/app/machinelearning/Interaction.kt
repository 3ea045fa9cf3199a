package app.machinelearning

import n6.c_2

/**
 * The action defaults to "view" when a caller passes only content id and type.
 */
data class Interaction(
    @c_2("content_id") val contentId: String,
    @c_2("content_type") val contentType: String,
    @c_2("action") val action: String = "view"
)
