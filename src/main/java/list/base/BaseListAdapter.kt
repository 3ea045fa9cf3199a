package list.base

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Delegation adapter over a list of items; subclasses register their delegates on delegates.
 */
abstract class BaseListAdapter<T : List<*>> : ListDelegationAdapter<T>() {

    protected val delegates: AdapterDelegatesManager<T>
        get() = delegatesManager
}
