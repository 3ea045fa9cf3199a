/*
 * Bundles a news item with its author and a possibly null authorized user; the news is kept
 * private and no shown member reads it.
 */
package app.model

import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserModel

class NewsWithAuthor(
        val author: UserModel,

        @Suppress("CanBeParameter")
        private val news: NewsModel,
        private val authorized: UserAuthorizedModel?,
) {

    val authorizedUser: UserAuthorizedModel?
        get() = authorized
}
