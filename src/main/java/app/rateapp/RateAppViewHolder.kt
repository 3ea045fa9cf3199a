/*
 * Shows a rate-the-app prompt row in a RecyclerView and routes its buttons to callbacks supplied
 * by the caller. Click listeners are wired once in init, while bind only refreshes the logo and
 * the greeting text, so rebinding to a new model never re-registers handlers. The overflow menu is
 * built on first use, and any item chosen in it triggers the close callback.
 */
package app.rateapp

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.glide.loadBorderedAvatar
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemRateAppBinding
import etalon.sports.ru.experimental.R
import etalon.sports.ru.base.R as RB
import etalon.sports.ru.extension.getString

class RateAppViewHolder(
    view: View,
    onRateApp: () -> Unit,
    onFeedback: () -> Unit,
    onCloseListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * View binding is resolved through RateAppBindingFactory, which binds to this holder's
     * itemView.
     */
    private val viewBinding: ItemRateAppBinding by viewBinding(RateAppBindingFactory())
    private val menu by lazy {
        PopupMenu(itemView.context, viewBinding.btnMenu).apply {
            inflate(R.menu.menu_rate_app)
            setOnMenuItemClickListener {
                onCloseListener.invoke()
                true
            }
        }
    }

    init {
        viewBinding.btnFeedback.setOnClickListener { onFeedback.invoke() }
        viewBinding.btnRateTheApp.setOnClickListener { onRateApp.invoke() }
        viewBinding.btnMenu.setOnClickListener { menu.show() }
    }

    fun bind(rateAppModel: RateAppModel) {
        with(viewBinding) {
            imgLogo.loadBorderedAvatar(
                drawableRes = RB.drawable.ic_app_logo,
                borderWidth = (4 * root.context.resources.displayMetrics.density).toInt(),
                borderColor = ContextCompat.getColor(root.context, RB.color.logo_border)
            )
            tvFeedback.text = buildDescription(root, rateAppModel.userName)
        }
    }

    private fun buildDescription(
        view: View,
        userName: String
    ): SpannableStringBuilder {
        // An empty userName selects the generic title. Any non-empty name, even plain whitespace,
        // is inserted into the personalised title.
        val namePart = if (userName.isNotEmpty()) {
            view.context.getString(R.string.rate_app_title_with_name, userName)
        } else {
            view.getString(R.string.rate_app_title)
        }
        val appPart = view.context.getString(R.string.rate_app_description,
            view.context.getString(RB.string.app_name))
        // A newline joins the two parts, so the greeting and the app description appear on
        // separate lines.
        return SpannableStringBuilder()
            .append(namePart)
            .append("\n")
            .append(appPart)
    }

    class RateAppBindingFactory : Function1<RecyclerView.ViewHolder, ItemRateAppBinding> {
        override fun invoke(holder: RecyclerView.ViewHolder): ItemRateAppBinding =
            ItemRateAppBinding.bind(holder.itemView)
    }

}
