/*
 * Pairs a blog post id, publish time and status with the post author's UserModel.
 */
package app.blogs

import app.common.PublicationStatus
import etalon.sports.ru.user.domain.model.UserModel

data class BlogAuthorInfoModel(
    val blogPostId: String,
    val publishTime: Long,
    val status: PublicationStatus,
    val userModel: UserModel
)
