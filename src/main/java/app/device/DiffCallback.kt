/*
 * Compares two item lists for DiffUtil by plain equality. Note that the constructor takes the new
 * list first and the old list second.
 */
package app.device

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val newData: List<Any>, private val oldData: List<Any>) : DiffUtil.Callback() {

	override fun getOldListSize(): Int {
		return oldData.size
	}

	override fun getNewListSize(): Int {
		return newData.size
	}

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldData[oldItemPosition] == newData[newItemPosition]
	}

	/**
	 * Because this repeats the identity check, an item whose content changed counts as a different
	 * item (a removal plus an insertion), not as a change.
	 */
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldData[oldItemPosition] == newData[newItemPosition]
	}
}
