/*
 * Holds a row view and adds no binding logic of its own.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
