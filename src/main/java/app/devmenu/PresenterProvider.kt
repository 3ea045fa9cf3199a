package app.devmenu

import android.content.ComponentCallbacks

class PresenterProvider(private val callbacks: ComponentCallbacks, private val qualifier: vq.a_2?, private val parameters: () -> uq.a_2)
	: () -> ScreenPresenter {
	/**
	 * Resolves a ScreenPresenter on each call; the fragment's lazy limits this to once.
	 */
	override fun invoke(): ScreenPresenter {
		return dq.a_2.a(callbacks).g(ScreenPresenter::class, qualifier, parameters)
	}
}
