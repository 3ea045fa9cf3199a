/*
 * Converts poll fragments into a PollEntity with its options and voted option, and turns a
 * pagination fragment into a PollAnswerModel. transform then maps a PollEntity to a PollModel
 * through toPollModel, using optionMapper for the options and voteInfoMapper for the vote info.
 */
package app.mapper6

import an.PollAnswer
import an.PollAnswerModel
import app.base.DataMapper
import app.content.PollEntity
import app.content.PollOption
import app.content.VoteInfoEntity
import app.fragments.PaginationByCursorFragment
import app.fragments.PollFragment
import app.fragments.PollOptionFragment
import app.model.PollModel

class PollMapper(
    private val optionMapper: TextBlockMapper,
    private val voteInfoMapper: OptionMapper
) : DataMapper<PollEntity, PollModel>() {

    /**
     * Returns null for null input. Otherwise endCursor becomes the cursor and hasNextPage becomes
     * hasNext.
     */
    fun fromAnswerDto(answer: PaginationByCursorFragment?): PollAnswerModel? {
        answer ?: return null
        return PollAnswerModel(
            answer = PollAnswer(
                cursor = answer.endCursor,
                hasNext = answer.hasNextPage
            )
        )
    }

    /**
     * Returns null for a null poll. ctime is converted with toLong(), and options keep their
     * fragment order.
     */
    fun fromPollDto(poll: PollFragment?): PollEntity? {
        poll?.let { dto->
            return PollEntity(
                id = dto.id,
                ctime = dto.ctime.toLong(),
                title = dto.title,
                optionList = dto.options.map {
                    // Options and the voted option both go through fromPollOptionDto, so they
                    // carry the same fields.
                    fromPollOptionDto(it.fragments.pollOptionFragment)
                },
                voteInfo = VoteInfoEntity(
                    votedOption = dto.voteInfo.votedOption?.fragments?.pollOptionFragment?.let {
                        // If votedOption, its fragments or its pollOptionFragment is null, the
                        // entity's votedOption is null.
                        fromPollOptionDto(it)
                    }
                )
            )
        }
        return null
    }

    /**
     * Copies each option field one to one, with no defaults.
     */
    fun fromPollOptionDto(pollOption: PollOptionFragment): PollOption {
        return PollOption(
            id = pollOption.id,
            text = pollOption.text,
            votesCount = pollOption.votesCount,
            order = pollOption.order,
            percents = pollOption.percents
        )
    }

    /**
     * A null poll yields null.
     */
    override fun transform(poll: PollEntity?): PollModel? {
        return poll?.toPollModel(
            optionMapper = optionMapper,
            voteInfoMapper = voteInfoMapper
        )
    }
}
