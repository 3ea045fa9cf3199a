/*
 * Callbacks a Section presenter uses to show its results: the list, single rows by position,
 * intents to start, load state, errors, share and rate actions and analytics events.
 */
package feed2

import android.content.Intent
import etalon.sports.ru.api.error.ServerErrorException
import moderation.ModerationAction

/**
 * The view of a feed section, as its [Section] presenter drives it.
 */
interface SectionParams {

    fun showFeed(feedList: List<Any>)

    fun openAppStore(appId: String)

    fun onTrackEvent(event: Map<String, Any?>?)

    fun updateItem(position: Int)

    fun removeItem(position: Int)

    fun onStartIntent(intent: Intent)

    /**
     * The error defaults to null for a load that succeeded.
     */
    fun onLoadFinished(isEmpty: Boolean, error: Throwable? = null)

    fun isLoadTaskInProgress(isLoading: Boolean)

    fun shareContent(contentId: String, title: String?, url: String?, shareUrl: String)

    fun onRateAction(typeAction: ModerationAction, data: Map<String, Any>?)

    fun onServerError(error: ServerErrorException)

    fun confirmBlock(objectId: String)
}
