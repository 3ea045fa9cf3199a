package etalon.sports.ru.extension

/**
 * Puts the item before all others, as an error row that heads a list.
 */
fun <T> MutableList<T>.addToStart(item: T) {
    add(0, item)
}

/**
 * Puts the items, in their order, before all others.
 */
fun <T> MutableList<T>.addAllToStart(items: Collection<T>) {
    addAll(0, items)
}
