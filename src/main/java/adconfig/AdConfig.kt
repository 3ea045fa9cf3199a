package adconfig

import data.AppConfig

/**
 * The ad units of the banners shown in an article and its comments, both under the app's root ad
 * unit.
 */
object AdConfig {

    val bannerAdUnitId: String = AppConfig.rootAdUnit() + "/banner"

    val contentAdUnitId: String = AppConfig.rootAdUnit() + "/content"
}
