package app.consent

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks if privacy agreements was accepted
 *
 */
interface PrivacyAndTerms {
  /**
   * Marks main privacy as accepted
   */
  fun acceptMainPrivacy(): Completable

  /**
   * Marks main and blogs privacy as accepted
   */
  fun acceptMainAndBlogsPrivacy(): Completable


  /**
   * Marks main and private chat privacy as accepted
   */
  fun acceptMainAndChatPrivacy(): Completable

  /**
   * If main privacy is not agreed
   */
  fun observeMainPrivacyPending(): Single<Boolean>

  /**
   * If chat privacy is not agreed
   */
  fun observeChatPrivacyPending(): Single<Boolean>

  /**
   * If blogs privacy is not agreed
   */
  fun observeBlogsPrivacyPending(): Single<Boolean>
}
