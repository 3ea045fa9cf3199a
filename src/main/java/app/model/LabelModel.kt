package app.model

import java.io.Serializable

/**
 * The label over a news photo: primary (exclusive), secondary (live), or custom with its own text.
 */
data class LabelModel(
    val isPrimary: Boolean = false,
    val isSecondary: Boolean = false,
    val isCustom: Boolean = false,
    val text: String? = null
) : Serializable
