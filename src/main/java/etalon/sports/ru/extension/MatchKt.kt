package etalon.sports.ru.extension

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Works on the io scheduler and delivers every item on the main thread.
 */
fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> = applySchedulers()

/**
 * The same for a Flowable: every item of the feed on the main thread.
 */
fun <T> Flowable<T>.applyObservableSchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Runs block only when both values are present; otherwise null.
 */
inline fun <A : Any, B : Any, R> safeLet(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null

/**
 * Runs block only when both values are present.
 */
inline fun <A : Any, B : Any> letBoth(first: A?, second: B?, block: (A, B) -> Unit) {
    safeLet(first, second, block)
}

/**
 * Runs block only when both this side and the other are present.
 */
inline fun <A : Any, B : Any> A?.bindScores(other: B?, block: (A, B) -> Unit) {
    safeLet(this, other, block)
}

/**
 * Loads a tournament's or team's logo; a missing url clears the view.
 */
fun ImageView.loadLogo(url: String?) = loadImage(url)

/**
 * Loads a team's logo in a match row.
 */
fun ImageView.loadTeamLogo(url: String?) = loadImage(url)

/**
 * Loads a player's or user's photo; the placeholder shows while it loads and when there is none.
 */
fun ImageView.loadAvatar(url: String?, @DrawableRes placeholder: Int = 0) = loadImage(url, placeholder)

/**
 * The size of the dimension resource in whole pixels.
 */
fun View.getDimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * The colour of the resource, from this view's context.
 */
fun View.resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
