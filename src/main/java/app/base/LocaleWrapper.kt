package app.base

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleWrapper {

    /**
     * A context whose resources are those of the given locale.
     */
    fun wrap(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
