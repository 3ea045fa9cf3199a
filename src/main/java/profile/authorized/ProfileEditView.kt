/*
 * Screen callbacks the presenter drives; every method has an empty default body, so implementers
 * override only those they need.
 */
package profile.authorized

import app.base.ScreenCallbacks
import etalon.sports.ru.user.domain.model.UserAuthorizedModel

interface ProfileEditView : ScreenCallbacks {
    fun setLoading(b: Boolean) {}
    fun showUserSaved(user: UserAuthorizedModel?) {}
    fun showUser(model: UserAuthorizedModel) {}
    fun showEvent(event: Map<String, Any?>) {}
    fun onAvatarUpdated(url: String) {}
    fun hideRefresh() {}
}
