/*
 * Checks how UserModel splits a user's roles between badges: a plain "USER" role gives neither
 * badge, a further role like "editor" becomes the extra badge, and "moderator_news" gives the main
 * badge and no extra one.
 */
package etalon.sports.ru.user.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserModelTest {

    private fun user(vararg roles: String) = UserModel("u1", "user", null, 0, 0, 1, roles.map(::UserRole), null)

    @Test
    fun onlyAFurtherRoleBeyondThePlainUsersIsTheExtraBadge() {
        assertNull(user("USER").extraBadge)
        assertEquals(UserRole("editor"), user("USER", "editor").extraBadge)
        // A moderator wears the main badge, not the extra one.
        val moderator = user("USER", "moderator_news")
        assertTrue(moderator.hasMainBadge)
        assertNull(moderator.extraBadge)
        assertFalse(user("USER").hasMainBadge)
    }
}
