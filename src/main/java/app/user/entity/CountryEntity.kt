package app.user.entity

import n6.c_2

/**
 * All four fields are non-null, including the nested picture.
 */
data class CountryEntity(
    @c_2("name")
    val name: String,
    @c_2("code")
    val code: String,
    @c_2("iso2")
    val iso2: String,
    @c_2("picture")
    val picture: PictureEntity
)
