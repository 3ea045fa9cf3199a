/*
 * A PlayerEventType with no data; as a plain class, two instances are equal only by identity.
 */
package model

class StatisticEmptyModel : PlayerEventType
