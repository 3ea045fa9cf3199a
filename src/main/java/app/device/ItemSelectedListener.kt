/*
 * Adapts AdapterView selection events to Kotlin lambdas, storing one handler per event and
 * forwarding each callback to it.
 */
package app.device

import android.view.View
import android.widget.AdapterView

class ItemSelectedListener : AdapterView.OnItemSelectedListener {

	private var nothingSelectedHandler: ((view: AdapterView<*>?) -> Unit)? = null
	private var itemSelectedHandler: ((view: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) -> Unit)? = null

	/**
	 * Only one selection handler is kept, so a second call replaces the first.
	 */
	fun setOnItemSelected(listener: (view: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) -> Unit) {
		itemSelectedHandler = listener
	}

	/**
	 * Before a handler is set, selection events are dropped silently.
	 */
	override fun onItemSelected(view: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
		itemSelectedHandler?.invoke(view, selectedItemView, position, id)
	}

	override fun onNothingSelected(view: AdapterView<*>?) {
		nothingSelectedHandler?.invoke(view)
	}
}
