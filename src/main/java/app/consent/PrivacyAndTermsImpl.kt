/*
 * Implements PrivacyAndTerms by passing every call unchanged to PrivacyAndTermsRepository.
 * Acceptance flags and pending checks therefore behave exactly as the repository defines them.
 * This class adds no caching, threading or state of its own.
 */
package app.consent

import io.reactivex.Completable
import io.reactivex.Single

class PrivacyAndTermsImpl(private val privacyAndTermsRepository: PrivacyAndTermsRepository) : PrivacyAndTerms {
  override fun acceptMainPrivacy(): Completable = privacyAndTermsRepository.acceptMainPrivacy()
  override fun observeChatPrivacyPending(): Single<Boolean> = privacyAndTermsRepository.observeChatPrivacyPending()
  override fun observeBlogsPrivacyPending(): Single<Boolean> = privacyAndTermsRepository.observeBlogsPrivacyPending()
  override fun observeMainPrivacyPending(): Single<Boolean> = privacyAndTermsRepository.observeMainPrivacyPending()
  override fun acceptMainAndBlogsPrivacy(): Completable = privacyAndTermsRepository.acceptMainAndBlogsPrivacy()
  override fun acceptMainAndChatPrivacy(): Completable = privacyAndTermsRepository.acceptMainAndChatPrivacy()
}
