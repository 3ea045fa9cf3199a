package model

import n6.c_2

/**
 * Every field carries a c_2 annotation whose key matches the property name, so renaming a property
 * leaves the key unchanged.
 */
data class PlayerModel2(
        @c_2("id")
        val id: String,
        @c_2("name")
        val name: String,
        @c_2("firstName")
        val firstName: String,
        @c_2("lastName")
        val lastName: String,
        @c_2("avatar")
        val avatar: AvatarInfo
) {
    override fun toString(): String =
            "PlayerModel(id=$id, name=$name, firstName=$firstName, lastName=$lastName, avatar=$avatar)"
}
