/*
 * Holds home, draw and away odds as floats; data-class equality compares all three.
 */
package betting

data class BettingOddsModel(
    val home: Float,
    val draw: Float,
    val away: Float
){
    override fun toString(): String {
        return "BettingOddsModel(home=$home, draw=$draw, away=$away)"
    }
}
