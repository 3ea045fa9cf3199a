package countrysearch

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Delivers the countries only while the country screen lives.
 */
fun <T> Single<T>.bind(view: CountryView): Maybe<T> = untilDestroyed(view)
