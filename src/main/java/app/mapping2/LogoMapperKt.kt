/*
 * Converts a Score into a bookmaker logo model by copying its url, width and height.
 */
package app.mapping2

import betting.BookmakerLogoModel
import app.model.Score

fun Score.toModel(): BookmakerLogoModel = buildModel(this)

private fun buildModel(item: Score): BookmakerLogoModel {
  return BookmakerLogoModel(
      url = item.url,
      width = item.width,
      height = item.height,
  )
}
