/*
 * Plain holder for the spacer row that keeps no views or state.
 */
package app.news.spacer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)
