/*
 * Registers the privacy-and-terms repository and feature as Koin singletons, each built lazily
 * with its dependency resolved through get().
 */
package app.di3

import app.consent.PrivacyAndTerms
import app.consent.PrivacyAndTermsImpl
import app.consent.PrivacyAndTermsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureModules {

    private val module: Module = module {

        single<PrivacyAndTermsRepository> {
            PrivacyAndTermsRepository(get())
        }

        single<PrivacyAndTerms> {
            PrivacyAndTermsImpl(get())
        }

    }

    fun getModule() = module

}
