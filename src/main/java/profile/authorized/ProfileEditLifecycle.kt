package profile.authorized

import etalon.sports.ru.extension.untilDestroyed
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Delivers the saved profile only while the edit screen lives.
 */
fun <T> Single<T>.observeLifecycle(view: ProfileEditView): Maybe<T> = untilDestroyed(view)
