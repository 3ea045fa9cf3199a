package ads.property

/**
 * One value of a native ad's properties, as the remote config gives it.
 */
data class PropertyValue(
    val value: String,
)
