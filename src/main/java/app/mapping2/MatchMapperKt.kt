/*
 * Converts an Ad into a bookmaker model: the id comes from the ad, the logo comes from
 * LogoMapper.mapNonNull, and the other fields come from details.
 */
package app.mapping2

import betting.BookmakerModel
import app.model.Ad

fun Ad.toModel(logoMapper: LogoMapper): BookmakerModel = buildModel(this, logoMapper)

private fun buildModel(item: Ad, logoMapper: LogoMapper): BookmakerModel {
  // details is read once and reused for every field below.
  val details = item.details
  // bonusButton is filled from bonusButtonColor, not from a field with the same name.
  return BookmakerModel(
    id = item.id,
    logo = logoMapper.mapNonNull(details.logo),
    url = details.url,
    bonusButton = details.bonusButtonColor,
    bonusButtonText = details.bonusButtonText,
    bonusNoOddsText = details.bonusNoOddsText,
    primaryColor = details.primaryColor,
    secondaryColor = details.secondaryColor,
    customAd = details.customAd,
  )
}
