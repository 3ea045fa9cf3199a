package etalon.sports.ru.bans.feature.presentation

import android.content.Intent
import android.widget.Toast
import app.activity.BaseActivity
import app.moderation.BanView
import etalon.sports.ru.bans.core.R
import org.koin.core.module.Module

/**
 * The moderator's choice of a ban for the user named by the intent (user_id).
 */
class BanSelectActivity : BaseActivity(), BanView {

    override fun getContentLayoutId(): Int = R.layout.activity_ban_select

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "ban_select")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun setBanned(banned: Boolean) {
        if (banned) {
            finish()
        }
    }

    override fun showMessage(isError: Boolean, message: String?) {
        Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }
}
