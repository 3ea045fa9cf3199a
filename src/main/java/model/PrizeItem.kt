package model

/**
 * One prize of the daily bonus: its 1-based position in the row, the bookmaker's offer it shows,
 * and whether the user may pick it now and has picked it.
 */
data class PrizeItem(
    val position: Int,
    val amountText: String,
    val title: String,
    val description: String,
    val bookmakerLogo: String?,
    val backgroundColor: String,
    val buttonColor: String,
    val isAvailable: Boolean,
    val isSelected: Boolean = false,
)
