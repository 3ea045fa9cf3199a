/*
 * Keeps the text; the format goes through SizeMapper.transform, so a null format stays null.
 */
package app.mapper6

import app.content.TextEntity
import app.model.TextModel

fun TextEntity.mapText(formatMapper: SizeMapper): TextModel{
    return TextModel(
        text = text,
       formatMapper.transform(format)
    )
}
