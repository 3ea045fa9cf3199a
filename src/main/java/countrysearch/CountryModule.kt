package countrysearch

import org.koin.dsl.module

/**
 * The country screen's presenter, made with the current country's code and the screen itself.
 */
val countryModule = module {
    factory { (query: String?, view: CountryView) -> CountryPresenter(get(), query, view) }
}
