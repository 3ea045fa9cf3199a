package app.model

/**
 * The value of a tag that stands for no player, team or tournament.
 */
class EmptyTagValue : TagValue
