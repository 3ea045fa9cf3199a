package app.content

import n6.c_2

/**
 * Every field is non-null; name and lastName are kept separate.
 */
data class TagPlayerEntity(
    @c_2("id") val id: String,
    @c_2("avatar") val avatar: ImageEntity,
    @c_2("name") val name: String,
    @c_2("lastName") val lastName: String,
    @c_2("showInPlayerScreen") val showInPlayerScreen: Boolean,
) : TagEntity {
}
