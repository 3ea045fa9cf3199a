/*
 * Immutable value holding a native ad's unit, language, property map and appearance code.
 */
package ads.nativead

import ads.property.PropertyValue

data class AdNativeModel(
    val adUnit: String,
    val lang: String,
    val properties: Map<String, PropertyValue>,
    val adAppearence: Int
)
