/*
 * Holds one subscribe row and binds its layout lazily through BindingFactory. The click on the
 * first text is wired to the purchase callback once, at creation, and each bind copies the model's
 * text into it.
 */
package td

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty

import app.binding.LinearViewBinding

class DisableAdsSubscribeViewHolder(
    view: View,
    private val buySubscribeListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by
        LazyViewBindingProperty<RecyclerView.ViewHolder, LinearViewBinding>(
            BindingFactory()
        )

    init {
        // Setting the listener in init rather than in bind means a recycled holder keeps a single
        // listener.
        viewBinding.firstText.setOnClickListener {
            buySubscribeListener()
        }
    }

    fun bind(disableAdsSubscribe: DisableAdsSubscribeModel) {
        viewBinding.firstText.text = disableAdsSubscribe.text
    }

    class BindingFactory : (RecyclerView.ViewHolder) -> LinearViewBinding {
        override fun invoke(viewHolder: RecyclerView.ViewHolder) =
            LinearViewBinding.bind(viewHolder.itemView)
    }
}
