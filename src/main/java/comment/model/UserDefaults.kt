/*
 * Supplies the placeholder author that CommentData falls back to by default.
 */
package comment.model

import etalon.sports.ru.user.domain.model.UserModel

fun getDefaultUser(): UserModel {
    return createDefaultUser()
}

private fun createDefaultUser(): UserModel {
    // Each call builds a new instance.
    return UserModel("", "", null, -1, -1, 0, emptyList(), null)
}
