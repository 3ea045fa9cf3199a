package matchmodel

/**
 * The name that MatchView uses for [gm.ModelItem].
 */
typealias ModelItem = gm.ModelItem
