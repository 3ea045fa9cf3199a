/*
 * Maps vote info to a VoteInfoModel whose voted option goes through the text block mapper; null
 * gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.VoteInfoEntity
import app.model.VoteInfoModel

class OptionMapper(private val optionMapper: TextBlockMapper) : DataMapper<VoteInfoEntity, VoteInfoModel>() {
    override fun transform(input: VoteInfoEntity?): VoteInfoModel? = input?.mapOption(optionMapper)
}
