/*
 * Keeps three privacy acceptance flags in persistent preferences and exposes them as Rx streams.
 * The observe methods report a section as pending while its flag is false, and the accept methods
 * set flags to true. No method here clears a flag, so a section stays accepted once it has been
 * accepted.
 */
package app.consent

import app.prefs2.Preferences
import io.reactivex.Completable
import io.reactivex.Single

class PrivacyAndTermsRepository(
  mainPreferences: Preferences,
) {
  /**
   * Each flag defaults to false, so on a fresh install all three sections report pending.
   */
  private var mainPrivacyAccept by mainPreferences.booleanPreference("privacy_is_accept", false)
  private var chatPrivacyAccept by mainPreferences.booleanPreference("chats_privacy_is_accept", false)
  private var blogsPrivacyAccept by mainPreferences.booleanPreference("blogs_privacy_is_accept", false)

  private fun isBlogsPrivacyPending(): Boolean = !blogsPrivacyAccept
  private fun isChatPrivacyPending(): Boolean = !chatPrivacyAccept
  private fun isMainPrivacyPending(): Boolean = !mainPrivacyAccept

  private fun applyMainAndChatAccept() {
    mainPrivacyAccept = true
    chatPrivacyAccept = true
  }

  private fun applyMainAndBlogsAccept() {
    mainPrivacyAccept = true
    blogsPrivacyAccept = true
  }

  private fun applyMainAccept() {
    mainPrivacyAccept = true
  }

  /**
   * fromAction and fromCallable defer their work until subscription, so nothing is written or read
   * earlier. Each subscription reads the value stored at that moment.
   */
  fun acceptMainAndChatPrivacy(): Completable = Completable.fromAction { applyMainAndChatAccept() }
  fun observeChatPrivacyPending(): Single<Boolean> = Single.fromCallable(::isChatPrivacyPending)
  fun observeBlogsPrivacyPending(): Single<Boolean> = Single.fromCallable(::isBlogsPrivacyPending)
  fun observeMainPrivacyPending(): Single<Boolean> = Single.fromCallable(::isMainPrivacyPending)
  fun acceptMainAndBlogsPrivacy(): Completable = Completable.fromAction { applyMainAndBlogsAccept() }
  fun acceptMainPrivacy(): Completable = Completable.fromAction { applyMainAccept() }
}
