package app.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.base.Analytics
import app.base.LocaleWrapper
import app.base.ScreenCallbacks
import app.prefs2.Preferences
import com.google.android.gms.ads.admanager.AdManagerAdView
import errorhandling.makeToastWithResId
import etalon.sports.ru.api.error.AlreadyExistsErrorException
import etalon.sports.ru.api.error.PermissionErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.base.ui.R
import org.koin.android.ext.android.getKoin
import java.util.Locale
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module as KoinModule
import org.koin.core.parameter.parametersOf

abstract class BaseActivity : AppCompatActivity(), Analytics, ScreenCallbacks {
    private val loginRouter: LoginRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    protected val analytics: app.analytics2.Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    protected val preferences: Preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    /**
     * This initializer runs during construction, so the lazy preferences are resolved before
     * attachBaseContext reads lang.
     */
    private val langInitPref = preferences.booleanPreference("lang_init", defaultValue = false)

    private val langPref = preferences.stringPreference("lang", defaultValue = "it")


    private var isLangInit by langInitPref
    protected var lang by langPref


    /**
     * The presenter is built with this activity as its parameter.
     */
    private val pageController:BasePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(null) { parametersOf(this@BaseActivity) }
    }

    protected abstract fun getContentLayoutId():Int

    abstract fun getMenuItems(): List<KoinModule>

    open fun extraModules(): List<KoinModule> = emptyList()

    protected abstract fun getScreenProperties(): Map<String, Any?>

    /**
     * Checks if the device's default locale is German.
     *
     * This function retrieves the language of the device's default locale
     * and checks if it is German (`"de"`).
     *
     * @return `true` if the device's locale is German, otherwise `false`
     */
    private fun isGermanLocale(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        // Only the language code is checked. For example, "de" matches whatever the country part
        // of the locale is.
        return deviceLanguage.startsWith("de")
    }

    private fun isArabicLocale(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        return deviceLanguage.startsWith("ar")
    }

    private fun isSpanishLocale(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        return deviceLanguage.startsWith("es")
    }

    private fun isFrenchLocale(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        return deviceLanguage.startsWith("fr")
    }

    private fun isItalianLocale(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        return deviceLanguage.startsWith("it")
    }

    private fun replaceFragment(@IdRes containerId: Int, fragment: BaseFragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()

    }

    private fun hasSavedState(savedInstanceState: Bundle?) = savedInstanceState != null



    private fun updateLocale(locale: Locale) {
        // API 25 and below also need the process default and resources updated. Newer versions
        // rely on the wrapped context and applyOverrideConfiguration.
        if (Build.VERSION.SDK_INT <= 25) {
            Locale.setDefault(locale)

            val config = Configuration()
            config.setLocale(locale)

            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Every configuration override is forced to the stored language, so a system locale change
        // cannot replace it.
        overrideConfiguration.setLocale(Locale(lang))
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    /**
     * Attaches the provided base context to the activity after adjusting the locale.
     * If the current language starts with "ar", it applies the default language settings.
     * If the language has not been initialized and more than one language is configured,
     * it also applies the default language settings.
     *
     * @param base The base [Context] to attach.
     */
    override fun attachBaseContext(base: Context) {
        // getLanguage2 is open, so subclasses can supply a different source than lang for this
        // check.
        val currentLanguage = getLanguage2()

        // A stored Arabic value is replaced by the device-based default. An Arabic device maps to
        // "en", so "ar" never stays stored.
        if (currentLanguage.startsWith("ar")) {
            applyDefaultLanguage()
        }

        // On first launch, the device locale is consulted only if more than one language is
        // configured.
        if (!isLangInit) {
            if (hasMultipleLanguages()) {
                applyDefaultLanguage()
            }
        }

        // The flag is set after the check, so the first-launch choice happens only once.
        isLangInit = true

        val locale = Locale(lang)
        super.attachBaseContext(LocaleWrapper.wrap(base, locale))
        updateLocale(locale)
    }

    private fun hasMultipleLanguages(): Boolean {
        // The configured list is the literal "it", which splits into one entry, so this returns
        // false. For example, "it,de" would give 2.
        return "it".split(",").size > 1
    }

    private fun applyDefaultLanguage() {
        // Each device language maps to a stored code. Arabic and any unmatched language fall back
        // to "en".
        when {
            isGermanLocale() -> lang = "de"
            isArabicLocale() -> lang = "en" // Arabcha foydalanuvchi uchun inglizcha
            isSpanishLocale() -> lang = "es"
            isFrenchLocale() -> lang = "fr"
            isItalianLocale() -> lang = "it"
            else -> lang = "en" // Default inglizcha
        }
    }

    open fun getLanguage2():String = lang

    override fun onServerError(exception: ServerErrorException) {
        // Only these three exception types react. Any other ServerErrorException is ignored.
        if (exception is UnauthenticatedErrorException) {
            startActivity(loginRouter.authIntent())
        } else if (exception is AlreadyExistsErrorException) {
            makeToastWithResId(this, exception.details().messageResId(), 0).show()
        } else if (exception is PermissionErrorException) {
            makeToastWithResId(this, etalon.sports.ru.base.R.string.d, 0).show()
        }
    }

    override fun trackEvent(event: Map<String, Any?>) {
        // Screen properties from this activity are attached to every event.
        analytics.sendEvent(event, getScreenProperties())
    }

    override fun onAdShown(adView: AdManagerAdView) {
        val adLayoutView = findViewById<FrameLayout>(R.id.c)
        adLayoutView.visibility = View.VISIBLE
        // The ad is added before the close button, so in the FrameLayout the button draws on top
        // of it.
        adLayoutView.addView(adView)

        // Xrest ko'rsatish
        val closeButton = createCloseButton(adLayoutView)
        adLayoutView.addView(closeButton)
    }

    private fun createCloseButton(adLayoutView: FrameLayout): ImageView {
        return ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.TOP // Xrestni o‘ng yuqori burchakka joylashtiramiz
            }

            setBackground(ContextCompat.getDrawable(this@BaseActivity, R.drawable.a))

            setOnClickListener {
                pageController.onCloseClicked()
                // Closing only hides the container and keeps its views. hideAdContainer removes
                // them.
                adLayoutView.visibility = View.GONE
            }
        }
    }

    override fun onTrackEvent(event: Map<String, Any?>?) {
        trackEvent(event ?: emptyParams())
    }

    open fun trackScreen() {
        analytics.trackScreen(getScreenProperties(), activity = this)
    }

    open fun refreshContent() {
        // The ad is cleared before the presenter refreshes, so no stale ad stays visible.
        hideAdContainer()
        pageController.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val koinModules = mutableListOf<KoinModule>()
            .apply {
                // The modules are gathered from getMenuItems plus extraModules and initialized
                // before any view is inflated.
                addAll(getMenuItems().plus(extraModules()))
            }
        loadKoinModules(koinModules)

        setContentView(R.layout.a)

        val contentContainer = findViewById<ViewGroup>(R.id.d)
        // The subclass layout is inflated as a child of R.id.d inside the shared base layout.
        View.inflate(this, getContentLayoutId(), contentContainer)
    }


    open fun hideAdContainer() {
        val adLayoutView = findViewById<FrameLayout>(R.id.c)
        adLayoutView.removeAllViews() // Reklama va shunga bog‘liq elementlarni tozalaymiz
        adLayoutView.visibility = View.GONE // Konteynerni yashirish
    }

    /**
     * Replaces the fragment in the specified container unless the activity is being recreated from a saved state.
     * If there is no saved state, the current fragment in the container is replaced with the provided [fragment].
     *
     * @param containerId The resource ID of the container where the fragment will be replaced.
     * @param fragment The new [BaseFragment] to be set in the container.
     * @param savedInstanceState The saved instance state. If this is not null, the fragment replacement is skipped.
     */
    fun replaceFragmentIfNeeded(@IdRes containerId:Int, fragment: BaseFragment, savedInstanceState: Bundle?) {
        // On recreation, the FragmentManager restores the previous fragment, and replacing it
        // would discard that restored state.
        if (!hasSavedState(savedInstanceState)) {
            // Replace the fragment only if not restored from a saved state
            replaceFragment(containerId, fragment)
        }
    }

}
