package holders

/**
 * The name that the cancelled tour match delegate uses for [app.match.holders.PostponedMatchViewHolder2].
 */
typealias CancelledTourMatchViewHolder = app.match.holders.PostponedMatchViewHolder2
