package app.model

/**
 * What a tag stands for: a player, a team or a tournament, or [EmptyTagValue].
 */
interface TagValue
