package model

/**
 * An image of a player or team, by its main address.
 */
data class AvatarInfo(val main: String)
