/*
 * Lets a moderator ban the user whose id arrives in the intent's "user_id" extra. The presenter is
 * injected with this activity as its view. Choices in the radio group set presenter.banType as
 * soon as they change. The button first passes the typed number of days and then asks for the ban.
 * The presenter answers through the BanView methods: setBanned(true) closes the screen, and
 * messages appear as short toasts.
 */
package etalon.sports.ru.bans.feature.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import app.activity.BaseActivity
import app.moderation.BanPresenter
import app.moderation.BanView
import etalon.sports.ru.bans.core.R
import moderation2.BanType
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

/**
 * The moderator's choice of a ban for the user named by the intent (user_id).
 */
class BanSelectActivity : BaseActivity(), BanView {

    /**
     * parametersOf(this) hands the activity to the presenter's factory as its BanView; the
     * delegate resolves lazily, on the first use in a listener or in onDestroy.
     */
    private val presenter: BanPresenter by inject { parametersOf(this) }

    /**
     * The kind of ban and its length in days are handed to the presenter as they are chosen; the
     * button bans the user of the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RadioGroup>(R.id.ban_type_group).setOnCheckedChangeListener { _, id ->
            presenter.banType = when (id) {
                R.id.ban_shadow -> BanType.SHADOW
                R.id.ban_temporary -> BanType.TEMPORARY
                R.id.ban_permanent -> BanType.PERMANENT
                else -> BanType.NONE
            }
        }
        val days = findViewById<EditText>(R.id.ban_days)
        findViewById<Button>(R.id.ban_button).setOnClickListener {
            // Text that is empty or not a whole number, such as "" or "7d", gives 0; "7" gives 7
            // and "-3" gives -3.
            presenter.setBanDays(days.text.toString().toLongOrNull() ?: 0L)
            // The days are set just before banUser, so the request uses what the field holds at
            // the moment of the click; a missing extra passes null.
            presenter.banUser(intent.getStringExtra("user_id"))
        }
    }

    override fun onDestroy() {
        // The presenter is disposed before the base activity's own teardown runs.
        presenter.dispose()
        super.onDestroy()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_ban_select

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "ban_select")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun setBanned(banned: Boolean) {
        // setBanned(false) leaves the screen open so the moderator can try again.
        if (banned) {
            finish()
        }
    }

    override fun showMessage(isError: Boolean, message: String?) {
        // A null message shows as an empty toast rather than failing.
        Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }
}
