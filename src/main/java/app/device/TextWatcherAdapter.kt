/*
 * Routes TextWatcher callbacks to optional lambdas, storing one per callback and replacing it when
 * set again. The class is open so it can also be subclassed.
 */
package app.device

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherAdapter : TextWatcher {

	private var onTextChangedHandler: ((sequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
	private var afterTextChangedHandler: ((s: Editable?) -> Unit)? = null
	private var beforeTextChangedHandler: ((sequence: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null

	fun setAfterTextChangedListener(listener: (s: Editable?) -> Unit) {
		afterTextChangedHandler = listener
	}

	fun setOnTextChangedListener(listener: (sequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
		onTextChangedHandler = listener
	}

	override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
		beforeTextChangedHandler?.invoke(sequence, start, count, after)
	}

	/**
	 * Typing "x" at index 3 of "abc" arrives as start=3, before=0 (characters replaced) and
	 * count=1 (characters inserted).
	 */
	override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
		onTextChangedHandler?.invoke(sequence, start, before, count)
	}

	/**
	 * Android calls this last, after beforeTextChanged and onTextChanged, and the Editable may
	 * still be edited here.
	 */
	override fun afterTextChanged(s: Editable?) {
		afterTextChangedHandler?.invoke(s)
	}
}
