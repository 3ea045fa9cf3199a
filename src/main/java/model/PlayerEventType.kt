package model

/**
 * The common type for achievement values, with StatisticEmptyModel as the empty one.
 */
interface PlayerEventType
