package app.mapper6

import app.content.News
import app.convert.CommentModelDataMapper
import app.model.NewsModel
import app.user.mapper.UserFragmentMapper

/**
 * Trimmed title drives both the empty check and the output. With a blank title, a lone block that
 * is not a paragraph also counts as empty.
 */
fun News.toArticleModel(
    photoMapper: PhotoMapper,
    tagMapper: TagMapper,
    bodyMapper: ArticleBlockMapper,
    commentMapper: CommentModelDataMapper,
    userMapper: UserFragmentMapper
): NewsModel {
    // Blank title and at most one body block that is not a paragraph with elements
    val hasEmptyBody = title.trim().isEmpty() &&
        structuredBody.size <= 1 &&
        (structuredBody.firstOrNull()
            ?.let { (it.values as? app.content.ParagraphEntity)?.elements }
            .isNullOrEmpty())

    // An empty body is mapped as an empty list and makes the news unclickable, so the two always agree.
    return NewsModel(
        id = id,
        title = this.title.trim(),
        structuredDescription = bodyMapper.mapAll(structuredDescription),
        published = published,
        source = source,
        photo = photoMapper.map(this.photo),
        author = author,
        authorProfile = userMapper.map(authorProfile),
        tags = tagMapper.mapAll(tags.toList()),
        structuredBody = bodyMapper.mapAll(if (hasEmptyBody) emptyList() else structuredBody),
        topLevelComments = commentMapper.mapAll(topLevelCommentList.list).toMutableList(),
        commentsCount = commentsCount,
        likesCount = likesCount,
        link = link,
        advertisement = advertisement,
        url = url,
        isEditorial = isEditorial,
        isUgc = isUGC,
        ugcType = ugcType,
        userReaction = userReaction,
        isUnclickableContent = hasEmptyBody
    )
}
