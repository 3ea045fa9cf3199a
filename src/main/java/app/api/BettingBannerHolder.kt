/*
 * Fills a large betting banner from a BettingModel: bookmaker logo, brand colour, bonus text and
 * home/draw/away odds, or a no-odds placeholder when a bookmaker has no odds. bind stores the
 * model and then sets every view from it. The click listener set up in init reads that stored
 * model, so bind must run before the first click. Colours go through Color.parseColor, which
 * throws on text it cannot read, so secondaryColor must be a form such as "#RRGGBB".
 */
package app.api

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import etalon.sports.ru.betting.R
import etalon.sports.ru.betting.databinding.ItemBettingLargeBannerWithDividerBinding
import betting.BettingModel
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.getString
import app.match.status.MatchStatus

class BettingBannerHolder(
    view: View,
    onClickBettingListener: (String, MatchStatus) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemBettingLargeBannerWithDividerBinding::bind)
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: BettingModel

    init {
        view.setOnClickListener {
            performFirstAssetClick()
        }
    }

    // The whole banner acts as a click on the ad's first asset
    private fun performFirstAssetClick() {
        // Does nothing when the bookmaker, its ad or its asset list is null, or the list is empty;
        // otherwise the first name is passed back to the same ad's performClick.
        model.bookmaker?.customAd?.availableAssetNames?.firstOrNull()?.let {
            model.bookmaker?.customAd?.performClick(it)
        }
    }

    /**
     * Builds the tag, a separator, then the odds via Float.toString, so 1.85f appears as "1.85".
     */
    private fun buildOddsLabel(tag: String, odds: Float) =
        SpannableStringBuilder().apply {
            append(tag)
            appendSeparator()
            append(odds.toString())
        }

    fun bind(model: BettingModel) {
        this.model = model
        with(viewBinding) {

            model.bookmaker?.let {
                // Sizes are converted from dp to pixels by screen density: at density 2.0 the logo
                // is requested 112 px wide and twice logo.height tall.
                Glide.with(root)
                    .load(it.logo.url)
                    .override(
                        (56f.times(root.context.resources.displayMetrics.density)).toInt(),
                        (it.logo.height.times(root.context.resources.displayMetrics.density)).toInt()
                    )
                    .into(imgLogo)

                DrawableCompat.setTint(ltBookmaker.background, Color.parseColor(it.secondaryColor))

                txtBonus.text =
                    SpannableStringBuilder().apply {
                        append(it.bonusButton)
                        appendSeparator()
                        append(it.bonusButtonText)
                    }

                // The three odds cells take the bookmaker colour for text and, below, a 2 dp
                // outline, e.g. 4 px at density 2.0; the casts assume each background is a
                // GradientDrawable.
                txtHome.setTextColor(Color.parseColor(it.secondaryColor))
                txtDraw.setTextColor(Color.parseColor(it.secondaryColor))
                txtAway.setTextColor(Color.parseColor(it.secondaryColor))

                (txtHome.background as GradientDrawable).setStroke(
                    2.times(txtHome.context.resources.displayMetrics.density).toInt(),
                    Color.parseColor(it.secondaryColor)
                )
                (txtDraw.background as GradientDrawable).setStroke(
                    2f.times(txtDraw.context.resources.displayMetrics.density).toInt(),
                    Color.parseColor(it.secondaryColor)
                )
                (txtAway.background as GradientDrawable).setStroke(
                    2f.times(txtAway.context.resources.displayMetrics.density).toInt(),
                    Color.parseColor(it.secondaryColor)
                )
            }

            model.bettingOdds?.let {
                ltOdds.visibility = View.VISIBLE
                txtNoOdds.visibility = View.INVISIBLE

                txtHome.text = buildOddsLabel(root.getString(R.string.betting_home), it.home)
                txtDraw.text = buildOddsLabel(root.getString(R.string.betting_draw), it.draw)
                txtAway.text = buildOddsLabel(root.getString(R.string.betting_away), it.away)
            }
            // A bookmaker without odds shows a placeholder text instead
            if (model.bettingOdds == null && model.bookmaker != null) {
                // INVISIBLE rather than GONE keeps the hidden odds row's space in the layout.
                ltOdds.visibility = View.INVISIBLE
                txtNoOdds.visibility = View.VISIBLE

                (txtNoOdds.background as GradientDrawable).setStroke(
                    2.times(txtNoOdds.context.resources.displayMetrics.density).toInt(),
                    Color.parseColor(model.bookmaker!!.secondaryColor)
                )
                txtNoOdds.text = root.getString(R.string.betting_no_odds)
                txtNoOdds.setTextColor(Color.parseColor(model.bookmaker!!.secondaryColor))
            }

            // The bottom divider is shown only for a selected model and is removed from layout
            // otherwise.
            dividerBottom.visibility = if (!model.selected) View.GONE else View.VISIBLE
        }
    }

    companion object
}
