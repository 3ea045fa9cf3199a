/*
 * Copies a tweet entity's id and embed into a TwitterModel; a null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.TwitterEntity
import app.model.TwitterModel

class IdNameMapper : DataMapper<TwitterEntity, TwitterModel>() {
    override fun transform(input: TwitterEntity?): TwitterModel? {
        return if (input != null)
            TwitterModel(input.twitId, input.twitEmbed)
        else null
    }
}
