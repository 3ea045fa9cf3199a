/*
 * Supplies a list row for any DevModeUiMenuItem in a mixed list by inflating the reset layout into
 * a DeveloperResetViewHolder.
 */
package app.devmode.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class DeveloperResetAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DeveloperResetViewHolder(parent.inflate(R.layout.item_developer_reset))

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is DevModeUiMenuItem

    /**
     * Leaves the holder untouched on bind, because the holder attaches its button listener once,
     * in its own init block.
     */
    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }
}
