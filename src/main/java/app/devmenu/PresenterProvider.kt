/*
 * Lazy initializer that fetches a ScreenPresenter from the Koin container reached through the
 * given component, passing the optional qualifier and the parameters built by the supplied
 * function.
 */
package app.devmenu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class PresenterProvider(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: () -> org.koin.core.parameter.ParametersHolder)
	: () -> ScreenPresenter {
	override fun invoke(): ScreenPresenter {
		return callbacks.getKoin().get(ScreenPresenter::class, qualifier, parameters)
	}
}
