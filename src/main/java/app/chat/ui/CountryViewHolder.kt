/*
 * Binds one row of a country list: the name, an optional rounded flag image, and a mark at the end
 * of the title when the country is selected. The click listener is set once in init and passes
 * whichever model bind stored last, so bind must run before a tap.
 */
package app.chat.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.ui.databinding.ItemCountryListBinding

class CountryViewHolder(
    view: View,
    countrySelectListener: (CountryModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemCountryListBinding::bind)
    private var imagePadding = 0

    private lateinit var model: CountryModel

    init {
        with(viewBinding) {
            root.setOnClickListener { onItemClick(countrySelectListener, it) }
        }
        view.context.let {
            // Converts 2 dp to whole pixels, truncating. At density 3.0 this gives 6, which is
            // used as the flag's corner radius.
            imagePadding = (2 * it.resources.displayMetrics.density).toInt()
        }
    }

    private fun onItemClick(countrySelectListener: (CountryModel) -> Unit, view: View) {
        countrySelectListener(model)
    }

    fun bind(
        model: CountryModel
    ) {
        this.model = model
        with(viewBinding) {
            titleText.text = model.name
            // The flag is hidden when there is no picture URL.
            imgFlag.isVisible = model.picture?.url != null
            loadImage(
                imgFlag,
                model.picture?.url,
                RequestOptions().apply {
                    transform(RoundedCorners(imagePadding))
                }
            )
            // Passing 0 clears the end drawable, so a recycled row that was selected loses the
            // mark.
            val icon = if (model.isSelected) R.drawable.f else 0
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        }
    }

    companion object
}
