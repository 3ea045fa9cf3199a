package list.base

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Delegation adapter over a list of items; subclasses register their delegates on delegates.
 */
abstract class BaseListAdapter<T : List<*>> : ListDelegationAdapter<T>() {

    protected val delegates: AdapterDelegatesManager<T>
        get() = delegatesManager

    /**
     * A list handed over whole (adapter.items = ...) is shown at once: the list view is told that
     * every row may have changed.
     */
    override fun setItems(items: T?) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    /**
     * Takes the delegates written over another kind of item list (a read-only List<Any>, a
     * List<Any?>) for an adapter whose items are a MutableList; all are the same list at run time.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun AdapterDelegatesManager<T>.addDelegate(delegate: AdapterDelegate<out List<*>>): AdapterDelegatesManager<T> =
        addDelegate(delegate as AdapterDelegate<T>)

    @Suppress("UNCHECKED_CAST")
    protected fun AdapterDelegatesManager<T>.setFallbackDelegate(delegate: AdapterDelegate<out List<*>>): AdapterDelegatesManager<T> =
        setFallbackDelegate(delegate as AdapterDelegate<T>)
}
