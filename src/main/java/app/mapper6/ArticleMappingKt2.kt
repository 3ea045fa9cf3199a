/*
 * Builds a BlogPost from a BlogEntity, copying scalar fields unchanged and converting body,
 * description, author, photo, tags and comments through the given mappers.
 */
package app.mapper6

import app.content.BlogEntity
import app.convert.CommentModelDataMapper
import app.model.BlogPost
import app.user.mapper.UserFragmentMapper

/**
 * A null structuredDescription is replaced by an empty list, so the body mapper always receives a
 * list. The author goes through mapNonNull.
 */
fun BlogEntity.toArticleDetail(
    photoMapper: PhotoModelMapper,
    tagMapper: TagMapper,
    bodyMapper: ArticleBlockMapper,
    commentMapper: CommentModelDataMapper,
    userMapper: UserFragmentMapper
): BlogPost {
    return BlogPost(
        id = id,
        title = title,
        publicationTime = publicationTime,
        structuredBody = bodyMapper.mapAll(structuredBody),
        structuredDescription = bodyMapper.mapAll(this.structuredDescription ?: emptyList()),
        author = userMapper.mapNonNull(author),
        photo = photoMapper.map(photo),
        tags = tagMapper.mapAll(tags.toList()),
        topLevelComments = commentMapper.mapAll(topLevelCommentList.list),
        commentsCount = commentsCount,
        likesCount = likesCount,
        userReaction = userReaction,
        url = url,
        status = status
    )
}
