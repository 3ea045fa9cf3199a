package etalon.sports.ru.betting.model

/**
 * The betting carousel row: the bookmakers' offers that were loaded, in order (CustomAdBettingOffer
 * items; the carousel shows a placeholder for any other item).
 */
data class BettingOffersModel(
    val items: List<Any>,
)
