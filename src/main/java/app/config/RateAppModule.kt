/*
 * Koin wiring for rate-app: the repository and controller are factories, built fresh on each
 * request, while a single preference provider is shared.
 */
package app.config

import app.preferences.PreferenceProvider
import app.preferences.SharedPreferencesProvider
import org.koin.core.module.Module
import org.koin.dsl.module

private val module: Module = module {

	factory<RateAppRepository> {
		RateAppRepositoryImpl(
			apolloClient = get(),
			authPrefer = get(),
			gson = get(),
		)
	}

	factory<RateAppController> {
		RateAppInteractor(
			rateAppRepository = get(),
			experimentalPreferences = get(),
			mainPreferences = get(),
		)
	}

	single<PreferenceProvider> {
		SharedPreferencesProvider(applicationContext = get())
	}
}

/**
 * Exposes the private module for registration.
 */
fun getModule(): Module = module
