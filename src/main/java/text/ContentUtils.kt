/*
 * Builds styled SpannableStringBuilder text from body models by appending paragraphs, bullet lists
 * and links in order. Links become clickable spans that pass their href to a listener. Bold and
 * italic typefaces are added only when dark is true. Other helpers switch an activity between
 * immersive landscape and portrait, and share news through a plain-text send intent wrapped in a
 * chooser.
 */
package text

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import etalon.sports.ru.content.R
import app.device.TypefaceSpan
import app.model.BulletListModel
import app.model.BodyModel
import app.model.LinkModel
import app.model.ParagraphModel
import app.model.TextFormat
import app.model.TextModel

/**
 * Appends the link text and makes just that range clickable. For example, a builder of length 5
 * plus "Go" gives a span from 5 to 7. A null text skips the whole link, and a null href leaves the
 * text plain.
 */
private fun appendBlock(linkModel: LinkModel, result: SpannableStringBuilder, linkListener: (String) -> Unit, dark: Boolean) {
    val text = linkModel.text
    if (text != null) {
        result.append(text)
        val format = linkModel.format
        if (format != null && dark) {
            applyStyles(format, text, result)
        }
        val href = linkModel.href
        if (href != null) {
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linkListener.invoke(href)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the superclass link colour but drops the underline.
                    ds.isUnderlineText = false
                }
            }, result.length - text.length, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun appendDescription(result: SpannableStringBuilder,
                      dark: Boolean,
                      description: List<BodyModel?>,
                      linkListener: (String) -> Unit) {
    // Null entries and models other than paragraphs or bullet lists are skipped. Consecutive
    // paragraphs get no newline between them.
    description.forEach {
        if (it is ParagraphModel) {
            appendParagraph(it, dark, result, linkListener)
        }
        if (it is BulletListModel) {
            val paragraphs = it.paragraphs
            paragraphs.forEach {
                // The newline comes only after existing text, so a list at the very start gets no
                // leading blank line.
                if (result.isNotEmpty()) result.append("\n")

                val bt = StyleSpan(Typeface.BOLD)
                val start = result.length
                result.append("\u2022 ")
                // The bold span covers just the two bullet characters; for example, a start of 12
                // gives a span from 12 to 14.
                result.setSpan(bt, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                appendParagraph(it, dark, result, linkListener)
            }
        }
    }
}

fun appendParagraph(paragraphModel: ParagraphModel,
                    dark: Boolean,
                    result: SpannableStringBuilder,
                    linkListener: (String) -> Unit) {
    paragraphModel.elements.forEach paragraphElements@{
        val elementContent = it.content

        if (elementContent is TextModel) {
            // The labelled return skips only this element and goes on with the next one.
            val text = elementContent.text ?: return@paragraphElements
            result.append(text)
            val format = elementContent.format
            if (format != null && dark) {
                applyStyles(format, text, result)
            }
        }
        if (elementContent is LinkModel) {
            appendBlock(elementContent, result, linkListener, dark)
        }
    }
}

fun setLandscapeOrientation(activity: Activity) {
    // IMMERSIVE_STICKY lets a swipe show the hidden bars only briefly.
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    hideSystemUi(activity.window.decorView)
}

fun setPortraitOrientation(activity: Activity) {
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // Leaving only LAYOUT_STABLE clears every hide flag that the landscape call set.
    showSystemUi(activity.window.decorView)
}

/**
 * The span covers the last length2 characters of the builder; for example, lengths 10 and 4 give a
 * span from 6 to 10.
 */
private fun applyTypeface(result: SpannableStringBuilder, spec: FontSpec, length1: Int, length2: Int) {
    result.setSpan(TypefaceSpan(spec.createTypeface()), length1 - length2, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun applyStyles(format: TextFormat, text: String, result: SpannableStringBuilder) {
    // Bold plus italic is tested first because when takes the first match, and a format with
    // neither flag gets no span. This must follow the append, since the range counts back from the
    // builder's end.
    when {
        format.bold && format.italic -> {
            applyTypeface(result, FontSpec("sans-serif-medium", Typeface.ITALIC), result.length, text.length)
        }
        format.italic -> {
            applyTypeface(result, FontSpec("sans-serif-regular", Typeface.ITALIC), result.length, text.length)
        }
        format.bold -> {
            applyTypeface(result, FontSpec("sans-serif-medium", Typeface.NORMAL), result.length, text.length)
        }
    }
}

private fun createShareIntent(text: String, sharedType: String = "share_type_news") = Intent().apply {
    action = Intent.ACTION_SEND
    putExtra(Intent.EXTRA_TEXT, text)
    type = "text/plain"
    putExtra("share_type", sharedType)
}

private fun hideSystemUi(view: View) {
    view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

private fun showSystemUi(view: View) {
    view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

private fun startShareChooser(context: Context, shareIntent: Intent) {
    val resultIntent = when {
        // From API 22 the chooser reports the picked target through this package's broadcast.
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and from API 31 it
        // must be mutable so the system can fill in the target.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
            // The chooser reports the picked target through this broadcast
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0,
                Intent("app_chooser_receiver").setPackage(context.packageName),
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else -> PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            Intent.createChooser(
                shareIntent,
                context.getString(R.string.share_chooser_title),
                pendingIntent.intentSender
            )
        }
        else -> Intent.createChooser(shareIntent, context.getString(R.string.share_chooser_title))
    }
    context.startActivity(resultIntent)
}

fun shareNews(context: Context, matchName: String?, shareLink: String?, shareParams: String) {
    // The link and share params are joined with no separator.
    val text = context.getString(R.string.news_share_text, matchName, "$shareLink$shareParams")
    startShareChooser(context, createShareIntent(text))
}

/**
 * requireContext throws if the fragment has no context.
 */
fun Fragment.shareNews(matchName: String?, shareLink: String?, shareParams: String) =
    shareNews(requireContext(), matchName, shareLink, shareParams)
