/*
 * Fills a betting banner and a native ad banner from their models. bindBetting applies the
 * bookmaker's logo and secondary colour when a bookmaker is given, then shows either the three
 * odds buttons or a no-odds message. bindAd applies the logo, call-to-action text and colours.
 * Every colour string goes through Color.parseColor, which throws IllegalArgumentException on a
 * value it cannot parse.
 */
package app.api

import ads2.CustomAdNativeModel as NativeAdModel
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import betting.BettingModel
import betting.BookmakerModel
import com.bumptech.glide.Glide
import databinding.AdsBinding
import databinding.BettingBinding
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.getString

fun BettingBinding.bindBetting(model: BettingModel, bookmaker: BookmakerModel?) {
    if (bookmaker != null) {
        // Width is fixed at 56dp and height follows the logo's height in dp; at density 2.0 and
        // height 20 the image is sized to 112 by 40 pixels.
        Glide.with(root)
            .load(bookmaker.logo.url)
            .override(
                (56 * root.context.resources.displayMetrics.density).toInt(),
                (bookmaker.logo.height * root.context.resources.displayMetrics.density).toInt()
            )
            .into(logo)

        DrawableCompat.setTint(background.background, Color.parseColor(bookmaker.secondaryColor))

        SpannableStringBuilder().apply {
            append(bookmaker.bonusButton)
            appendSeparator(this)
            append(bookmaker.bonusButtonText)

            title.text = this
        }

        // The three odds buttons share the bookmaker colour for text and for a 2dp stroke; the
        // stroke casts need each background to be a GradientDrawable.
        txtHome.setTextColor(Color.parseColor(bookmaker.secondaryColor))
        txtDraw.setTextColor(Color.parseColor(bookmaker.secondaryColor))
        txtAway.setTextColor(Color.parseColor(bookmaker.secondaryColor))
        (txtHome.background as GradientDrawable).setStroke((2 * txtHome.context.resources.displayMetrics.density).toInt(), Color.parseColor(bookmaker.secondaryColor))
        (txtDraw.background as GradientDrawable).setStroke((2 * txtDraw.context.resources.displayMetrics.density).toInt(), Color.parseColor(bookmaker.secondaryColor))
        (txtAway.background as GradientDrawable).setStroke((2 * txtAway.context.resources.displayMetrics.density).toInt(), Color.parseColor(bookmaker.secondaryColor))
    }

    val odds = model.bettingOdds

    // INVISIBLE rather than GONE keeps the hidden view's space, so the banner keeps its layout in
    // both states.
    if (odds != null) {
        run {
            ltOdds.visibility = View.VISIBLE
            txtNoOdds.visibility = View.INVISIBLE

            // Each button reads label, separator, then the odd, for example the home label
            // followed by 1.85.
            txtHome.text = SpannableStringBuilder().apply {
                append(root.getString(R.string.betting_home))
                appendSeparator(this)
                append(odds.home.toString())
            }

            txtDraw.text = SpannableStringBuilder().apply {
                append(root.getString(R.string.betting_draw))
                appendSeparator(this)
                append(odds.draw.toString())
            }

            txtAway.text = SpannableStringBuilder().apply {
                append(root.getString(R.string.betting_away))
                appendSeparator(this)
                append(odds.away.toString())
            }
        }
    }

    // With neither a bookmaker nor odds, no visibility is set, so the views keep their earlier
    // state; with odds but no bookmaker, text colours and strokes are left as they were.
    if (bookmaker != null && odds == null) {
        run {
            ltOdds.visibility = View.INVISIBLE
            txtNoOdds.visibility = View.VISIBLE

            (txtNoOdds.background as GradientDrawable).setStroke((2 * txtNoOdds.context.resources.displayMetrics.density).toInt(), Color.parseColor(bookmaker.secondaryColor))
            txtNoOdds.text = root.getString(R.string.betting_no_odds)
            txtNoOdds.setTextColor(Color.parseColor(bookmaker.secondaryColor))
        }
    }

}

fun AdsBinding.bindAd(ad: NativeAdModel) {
    Glide.with(root.context)
        .load(ad.logo)
        .into(logo)

    (title).run {
        // Title text and colour come from the ad, while the background and icon are both tinted
        // with its background colour.
        text = ad.ctaText
        setTextColor(Color.parseColor(ad.textColor))
    }

    DrawableCompat.setTint(background.background, Color.parseColor(ad.backgroundColor))
    DrawableCompat.setTint(icon.drawable, Color.parseColor(ad.backgroundColor))
}
