/*
 * Builds the one adapter delegate that draws each Triple item as a card. Bind picks a layout from
 * which fields are set: event first, then screen, then properties alone. Each layout sets the
 * state of both text rows, so a recycled card keeps no earlier row text. Tapping a card shows or
 * hides its details block.
 */
package analytics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.devmode.binding.CardInfoBinding

object EventDelegate {

    /**
     * The view-type check accepts any Triple whatever its contents. The click listener is attached
     * once per created holder, not on each bind.
     */
    fun createDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Triple<String, String, String>, Any, CardInfoBinding>(
        { inflater: LayoutInflater, root: ViewGroup -> CardInfoBinding.inflate(inflater, root, false) },
        { item: Any, _: List<Any>, _: Int -> item is Triple<*, *, *> },
        block = {
            val binding = this.binding

            binding.root.setOnClickListener {
                it.toggleVisibility(binding)
            }

            bind {
                // An item shows its event, else its screen, else only its properties
                if (item.first != null) {
                    showEvent(binding, item)

                } else if (item.second != null) {
                    showScreen(binding, item)

                } else {
                    showProperties(binding, item)
                }
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

    private fun showEvent(binding: CardInfoBinding, item: Triple<String, String, String>) {
        binding.titleView.text = "Event: ${item.first}"
        binding.txtScreen.showText("Screen:: ${item.second}")
        binding.txtProperties.showText("Properties:: ${item.third}")
    }

    /**
     * The title carries the properties, and both detail rows are hidden and emptied.
     */
    private fun showProperties(binding: CardInfoBinding, item: Triple<String, String, String>) {
        binding.titleView.text = "Properties: ${item.third}"
        binding.txtScreen.hideView()
        binding.txtProperties.hideView()
    }

    private fun showScreen(binding: CardInfoBinding, item: Triple<String, String, String>) {
        binding.titleView.text = "Screen: ${item.second}"
        binding.txtScreen.showText("Properties:: ${item.third}")
        binding.txtProperties.hideView()
    }

    /**
     * Any state other than VISIBLE counts as hidden, including INVISIBLE, so a tap makes the block
     * VISIBLE. A visible block becomes GONE.
     */
    private fun View.toggleVisibility(binding: CardInfoBinding) {
        val visible = binding.llScreenAndProperties.visibility == View.VISIBLE

        binding.llScreenAndProperties.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    private fun TextView.hideView() {
        visibility = View.GONE
        text = null
    }

    private fun TextView.showText(text: String) {
        visibility = View.VISIBLE
        this.text = text
    }
}
