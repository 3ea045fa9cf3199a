/*
 * Makes the web addresses in a TextView's text clickable, with a tap passing the url to a callback
 * instead of opening it. setupLinks lets Linkify mark the urls, then swaps each URLSpan for a
 * ClickableSpan over the same range. The other two functions only delegate to it.
 */
package etalon.sports.ru.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/**
 * Makes the web links in the text shown clickable; a tap on one passes its url to onUrlClicked
 * instead of opening it.
 */
fun TextView.setupLinks(onUrlClicked: (String) -> Unit) {
    val spannable = SpannableString(text)
    Linkify.addLinks(spannable, Linkify.WEB_URLS)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        // The URLSpan is removed so that a tap runs only the callback and does not also open the
        // url.
        spannable.removeSpan(urlSpan)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onUrlClicked(urlSpan.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // Without this movement method, taps never reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setUrlClickHandler(onClick: (String) -> Unit) = setupLinks(onClick)

fun TextView.setClickableText(onUrlSelected: (String) -> Unit) = setupLinks(onUrlSelected)
