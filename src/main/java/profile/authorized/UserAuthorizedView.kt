/*
 * Presenter contract that the profile fragment injects: it exposes the current user and whether
 * the profile can be edited, takes profile field and avatar changes, and tracks refreshing.
 */
package profile.authorized

import android.graphics.Bitmap
import app.activity.BasePresenter
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import java.io.File

interface UserAuthorizedView : BasePresenter {
    val user: UserAuthorizedModel?
    val isEditable: Boolean
    fun setStatus(status: String?)
    fun setName(name: String?)
    fun setCity(city: String?)
    /**
     * The avatar is passed both as a decoded Bitmap and as its File.
     */
    fun setAvatar(avatarB: Bitmap, file: File)
    fun showLoader()
    fun setRefreshing(refreshing: Boolean)
    fun setCountry(country: CountryModel?)
}
