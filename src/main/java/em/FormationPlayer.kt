package em

/**
 * The name that the lineup list uses for the player a row hands to its click listener: a
 * [sports.match.FormationPlayer], or null for a place whose player the backend did not send.
 */
typealias FormationPlayer = sports.match.FormationPlayer?
