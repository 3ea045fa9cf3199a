package app.devmode.firebase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.devmode.R
import etalon.sports.ru.devmode.firebase.FirebaseIdModel
import etalon.sports.ru.extension.inflate

/**
 * onCopyIdToClipboard receives the id string of a tapped row; every view holder this adapter
 * creates gets the same callback.
 */
class FirebaseIdAdapter(private val onCopyIdToClipboard: (String) -> Unit) :
    d_2<List<Any>>() {
    // Creates the view holder for a Firebase id row
    override fun c(parent: ViewGroup) =
        FirebaseIdViewHolder(parent.inflate(R.layout.item_developer_firebase_id), onCopyIdToClipboard)

    // Handles only Firebase id items
    override fun a(items: List<Any>, position: Int) =
        items[position] is FirebaseIdModel

    // Binds the item to its view holder
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as FirebaseIdViewHolder).bind(items[position] as FirebaseIdModel)
    }
}
