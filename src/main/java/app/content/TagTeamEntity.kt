package app.content

import n6.c_2

/**
 * Both logo and kit are non-null images, unlike a tournament's single logo.
 */
data class TagTeamEntity(
    @c_2("id") val id: String,
    @c_2("logo") val logo: ImageEntity,
    @c_2("kit") val kit: ImageEntity
) : TagEntity
