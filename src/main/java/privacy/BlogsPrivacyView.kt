package privacy

import app.base.ScreenCallbacks
import app.consent.PrivacyView

/**
 * The presenter calls onPrivacyAccepted and onPrivacyDeclined, which are not declared here and so
 * come from the inherited interfaces.
 */
interface BlogsPrivacyView : ScreenCallbacks,
    PrivacyView {
    /** показ сообщения об успешном создании поста */
    fun showWysiwygSuccess()
    /** открыть статью в браузере  */
    fun openPostInBrowser(articleId: String)
    /** показ диадлога с условиями */
    fun showPrivacyDialog()
    /** открыть статью в приложении  */
    fun openPost(articleId: String)
    /** отображение ошибки */
    fun showErrorMessage(message: String)
}
