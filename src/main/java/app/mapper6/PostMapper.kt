/*
 * Converts the network news fragment into a News entity and a News entity into a NewsModel. toPost
 * builds News from a NewsBodyFragment and sends the body blocks, photo, author profile, tags and
 * comments to the injected mappers. transform hands a News and the same five mappers to
 * toArticleModel.
 */
package app.mapper6

import app.base.DataMapper
import app.community.VoteState
import app.content.News
import app.content.TopCommentListEntity
import app.convert.CommentModelDataMapper
import app.fragments.NewsBodyFragment
import app.model.NewsModel
import reaction.UserReaction
import app.user.mapper.UserFragmentMapper

class PostMapper(
    private val photoMapper: PhotoMapper,
    private val tagMapper: TagMapper,
    private val bodyMapper: ArticleBlockMapper,
    private val commentMapper: CommentModelDataMapper,
    private val userMapper: UserFragmentMapper
) :
    DataMapper<News, NewsModel>() {

    /**
     * Returns null only for a null fragment; otherwise the News arguments are positional, so their
     * order must match the News constructor.
     */
    fun toPost(fragment: NewsBodyFragment?): News? {
        return if(fragment == null)
                null
            else {
                // The title is trimmed, published is widened with toLong, and null tags give an
                // empty list; each mapped list is copied into a new ArrayList.
                return News(fragment.id,
                    fragment.title.trim(),
                    ArrayList(bodyMapper.mapPostBlocks(fragment.structuredDescription)),
                    fragment.published.toLong(),
                    fragment.source,
                    photoMapper.fromPhotoDto(fragment.photo),
                    fragment.author,
                    fragment.authorProfile?.fragments?.userShortInfoFragment?.let {
                        // Reached only when the profile, its fragments and the user fragment are
                        // all non-null; otherwise the author entity is null.
                        userMapper.toUserEntity(
                            it
                        )
                    },
                    ArrayList(fragment.tags?.map { tagDto -> tagMapper.toTag(tagDto.fragments.tagShortInfoFragment) } ?: emptyList()),
                    ArrayList(bodyMapper.mapBlockList(fragment.structuredBody)),
                    TopCommentListEntity(ArrayList(commentMapper.mapComments(fragment.topLevelComments?.fragments?.topLevelCommentsFragment))),
                    fragment.commentsCount,
                    fragment.likesCount,
                    false,  fragment.link,
                    fragment.advertisement,
                    fragment.url,
                    fragment.isEditorial,
                    fragment.isUGC,
                    fragment.uGCType,
                    when(fragment.userReaction){
                        // LIKE and DISLIKE carry across; a null or any other reaction state
                        // becomes NONE.
                        VoteState.LIKE -> UserReaction.LIKE
                        VoteState.DISLIKE -> UserReaction.DISLIKE
                        else -> UserReaction.NONE
                    }
                )
            }
    }

    /**
     * A null News gives null.
     */
    override fun transform(input: News?): NewsModel? = input?.toArticleModel(photoMapper, tagMapper, bodyMapper, commentMapper, userMapper)
}
