package app.user.model

/**
 * Answer of the multipart upload to the URL that GetLinkForUploadImage hands out; data holds the
 * address of the stored image.
 */
data class AvatarResponse(
    val status: String?,
    val data: Data,
) {
    data class Data(val url: String)
}
