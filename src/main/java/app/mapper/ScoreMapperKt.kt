/*
 * Builds a Score from the logo URL and its width and height, each parsed from its string form.
 */
package app.mapper

import app.fragments.Logo
import app.model.Score

fun Logo.toScore(): Score {
    return Score(url.toString(), width.toString().toInt(), height.toString().toInt())
}
