/*
 * Row model carrying the optional error that decides which cache message appears.
 */
package cache.ui

import model.ListItem

data class CacheModel(
    val error: Throwable? = null
) : ListItem()
