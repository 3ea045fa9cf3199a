/*
 * Builds a VoteInfoModel from the voted option alone, mapped by the given TextBlockMapper's map.
 */
package app.mapper6

import app.content.VoteInfoEntity
import app.model.VoteInfoModel

private fun VoteInfoEntity.buildOption(optionMapper: TextBlockMapper): VoteInfoModel =
    VoteInfoModel(votedOption = optionMapper.map(votedOption))

fun VoteInfoEntity.mapOption(optionMapper: TextBlockMapper): VoteInfoModel =
    this.buildOption(optionMapper)
