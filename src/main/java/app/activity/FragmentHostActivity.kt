package app.activity

import android.content.Intent
import android.os.Bundle
import etalon.sports.ru.base.ui.R
import org.koin.core.module.Module

/**
 * A screen that LoginRouter opens: BaseActivity's frame holding the screen's fragment, named by
 * its class, with the intent's extras as the fragment's arguments. A screen whose fragment is not
 * in the app (fragmentClassName null) shows the frame alone.
 */
abstract class FragmentHostActivity(
    private val fragmentClassName: String?,
    private val screen: String,
) : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_fragment_host

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to screen)

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val className = fragmentClassName ?: return
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_host_container, fragment)
                .commit()
        }
    }
}
