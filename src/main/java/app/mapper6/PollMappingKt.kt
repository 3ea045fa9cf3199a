/*
 * Builds a PollModel in which id becomes pollId and ctime becomes creationTime, with options and
 * vote info converted by the given mappers.
 */
package app.mapper6

import app.content.PollEntity
import app.model.PollModel

fun PollEntity.toPollModel(
    optionMapper: TextBlockMapper,
    voteInfoMapper: OptionMapper
): PollModel {
    return PollModel(
        pollId = id,
        creationTime = ctime,
        title = title,
        options = optionMapper.mapAll(optionList),
        voteInfo = voteInfoMapper.map(voteInfo)
    )
}
