package app.user.model

/**
 * Answer of the multipart upload to the URL that GetLinkForUploadImage hands out: the status and
 * the address of the stored image.
 */
data class AvatarResponse(
    val status: String?,
    val url: String?,
)
