package app.comments

/**
 * The tournament object of a Tournament entry.
 */
class TournamentData
