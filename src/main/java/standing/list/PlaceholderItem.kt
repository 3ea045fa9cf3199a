package standing.list

/**
 * An empty row of the standing list, shown while its lines load.
 */
object PlaceholderItem
