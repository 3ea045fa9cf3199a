package app.device

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A delegate declared for one kind of item list (List<Any>, List<Any?>) added to an adapter that
 * holds another (MutableList<Any>): at run time both are the same java.util.List.
 */
@Suppress("UNCHECKED_CAST")
fun <T : List<*>> AdapterDelegate<out List<*>>.forList(): AdapterDelegate<T> = this as AdapterDelegate<T>
