package app.mapping2

import betting.BookmakerModel
import remote.Bookmaker

fun Bookmaker.toModel(logoMapper: LogoMapper): BookmakerModel = buildModel(this, logoMapper)

private fun buildModel(item: Bookmaker, logoMapper: LogoMapper): BookmakerModel {
  // details() is called once and reused for every field below.
  val details = item.details()
  // The logo goes through mapNonNull; the other fields are copied from details unchanged.
  return BookmakerModel(
    id = item.id(),
    logo = logoMapper.mapNonNull(details.logo()),
    weblink = details.url(),
    bonusButton = details.bonusButton(),
    bonusButtonText = details.bonusButtonText(),
    bonusNoOddsText = details.bonusNoOddsText(),
    primaryColor = details.primaryColor(),
    secondaryColor = details.secondaryColor(),
    customAd = details.customAd(),
  )
}
