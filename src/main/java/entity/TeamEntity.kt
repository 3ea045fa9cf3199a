package entity

import n6.c_2

/**
 * Logo and kit are required here, unlike the nullable team in SideEntity.
 */
data class TeamEntity(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("logo") val logo: BlogAuthorInfoModel,
    @c_2("kit") val kit: BlogAuthorInfoModel,
)
