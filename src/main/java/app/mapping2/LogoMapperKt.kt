package app.mapping2

import betting.BookmakerLogoModel
import remote.BookmakerLogo

fun BookmakerLogo.toModel(): BookmakerLogoModel = buildModel(this)

/**
 * The three fields are copied one-to-one, unchanged.
 */
private fun buildModel(item: BookmakerLogo): BookmakerLogoModel {
  return BookmakerLogoModel(
      url = item.url(),
      width = item.width(),
      height = item.height(),
  )
}
