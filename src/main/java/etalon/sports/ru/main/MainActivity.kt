package etalon.sports.ru.main

import android.content.Intent
import app.activity.BaseActivity
import etalon.sports.ru.base.ui.R
import org.koin.core.module.Module

/**
 * The launcher: BaseActivity's frame, holding the main screen's content.
 */
class MainActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_main

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "main")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }
}
