/*
 * Each constant holds the role id string that role checks compare to user role ids.
 */
package moderation2

enum class ModeratorRole(private val value: String) {
    MODERATOR_NEWS("moderator_news"),
    MODERATOR_COMMENT("moderator_comment"),
    MODERATOR_RATE("moderator_rate"),
    ADMIN("admin");

    fun getValue(): String {
        return value
    }
}
