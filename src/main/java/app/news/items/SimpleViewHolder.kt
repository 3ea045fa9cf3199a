/*
 * Wraps a view with no binding logic, for static layouts.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
