package delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Delegate that claims no item by itself: it shows the rows that no other delegate takes, as the
 * fallback delegate of an adapter.
 */
abstract class BaseItemDelegate<T : Any> : AdapterDelegate<T>() {

    override fun isForViewType(items: T, position: Int): Boolean = false

    abstract override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract override fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    )
}
