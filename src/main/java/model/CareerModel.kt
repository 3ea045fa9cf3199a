/*
 * Wraps a player record that may be null when no player is present.
 */
package model

data class CareerModel(val player: PlayerModel2?)
