package app.match.holders

/**
 * A cancelled match of a tour shows as a postponed one: its teams and time, no score.
 */
typealias CancelledTourMatchViewHolder = PostponedMatchViewHolder2
