/*
 * Holder with no fields of its own that only wraps the inflated placeholder view.
 */
package placeholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view)
