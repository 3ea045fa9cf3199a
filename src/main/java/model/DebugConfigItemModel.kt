package model

/**
 * One remote config key with the value shown for it.
 */
data class DebugConfigItemModel(
    val key: String,
    val value: String,
)
