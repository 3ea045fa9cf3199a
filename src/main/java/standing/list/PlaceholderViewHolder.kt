/*
 * Bare holder for the placeholder row; it binds no views or data.
 */
package standing.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
