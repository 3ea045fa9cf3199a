package an

/**
 * The kind of a tournament a team currently plays in.
 */
enum class TournamentType {
    TOURNAMENT
}
