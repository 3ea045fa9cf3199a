package app.devmode.firebase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.devmode.firebase.FirebaseIdModel
import etalon.sports.ru.extension.inflate

/**
 * onCopyIdToClipboard receives the id string of a tapped row; every view holder this adapter
 * creates gets the same callback.
 */
class FirebaseIdAdapter(private val onCopyIdToClipboard: (String) -> Unit) :
    AdapterDelegate<List<Any>>() {
    // Creates the view holder for a Firebase id row
    override fun onCreateViewHolder(parent: ViewGroup) =
        FirebaseIdViewHolder(parent.inflate(R.layout.item_developer_firebase_id), onCopyIdToClipboard)

    // Handles only Firebase id items
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is FirebaseIdModel

    // Binds the item to its view holder
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as FirebaseIdViewHolder).bind(items[position] as FirebaseIdModel)
    }
}
