/*
 * Row holder with no bindings, used for a placeholder item view.
 */
package chat.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChatPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
