package comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.DeletedCommentModel
import etalon.sports.ru.extension.inflate

/**
 * Delegate for the placeholder row that stands where a deleted comment was. The row only shows a
 * fixed text, so binding does nothing.
 */
class DefaultDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_comment_deleted)) {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is DeletedCommentModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
