package app.status

/**
 * The name that the match centre's repository uses for [gm.ModelItem].
 */
typealias ModelItem = gm.ModelItem
