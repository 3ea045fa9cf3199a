package app.mapper6

import app.content.PollEntity
import app.model.PollModel

/**
 * id, ctime and title pass through, while options and voteInfo use the given mappers.
 */
fun PollEntity.toPollModel(
    optionMapper: TextBlockMapper,
    voteInfoMapper: OptionMapper
): PollModel {
    return PollModel(
        id = id,
        ctime = ctime,
        title = title,
        options = optionMapper.mapAll(options),
        voteInfo = voteInfoMapper.convert(voteInfo)
    )
}
