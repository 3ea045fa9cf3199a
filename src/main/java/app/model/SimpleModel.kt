package app.model

import app.enums.AdSize

/**
 * An ad slot of a news or blog body, by its size.
 */
data class SimpleModel(val size: AdSize) : BodyModel
