package model

import ads.AdEvent

/**
 * The row of daily bonus prizes. currentPosition is the 1-based position the user has reached,
 * maxPosition the index of the largest prize (-1 when none is known).
 */
data class DailyBonusesModel(
    val prizes: List<PrizeItem> = emptyList(),
    val currentPosition: Int = 0,
    val maxPosition: Int = -1,
    val adEventListener: ((AdEvent) -> Unit)? = null,
) {
    fun isEmpty(): Boolean = prizes.isEmpty()

    /** Nothing is left to claim in this row: no prize is offered, or the user has picked one. */
    val isClaimed: Boolean get() = prizes.isEmpty() || prizes.any { it.isSelected }

    /** Index in prizes of the position the user has reached (the first prize before any). */
    val currentIndex: Int get() = (currentPosition - 1).coerceAtLeast(0)

    val lastIndex: Int get() = prizes.lastIndex
}
