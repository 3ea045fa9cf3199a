/*
 * Comment analytics helpers. One shows a delete confirmation dialog that logs open, confirm and
 * cancel events keyed by content type and comment id. The other reports which list element led the
 * user to the comments.
 */
package comments

import app.analytics2.AnalyticsEvent
import android.content.Context
import app.base.Analytics
import app.comment2.ListItemStyle
import etalon.sports.ru.comment.R
import etalon.tribuna.com.enums.ObjectType

fun Analytics.showDeleteDialog(context: Context, contentType: ObjectType, commentId: String, onDeleteListener: () -> Unit) {
	trackEvent(AnalyticsEvent.DELETE_OPEN_ACTION.buildEventPair(contentType, commentId))
	com.afollestad.materialdialogs.MaterialDialog(context).apply {
		cornerRadius(6f)
		title(R.string.d)
		message(R.string.f, null, CommentTextStyle)
		// The label and the click handler are set together, and the handler logs the event before
		// running the deletion callback and dismissing.
		positiveButton(R.string.h) {
			trackEvent(AnalyticsEvent.DELETE_CONFIRM_ACTION.buildEventPair(contentType, commentId))
			onDeleteListener()
			dismiss()
		}
		negativeButton(R.string.a) {
			trackEvent(AnalyticsEvent.DELETE_CANCEL_ACTION.buildEventPair(contentType, commentId))
			dismiss()
		}
		show()
	}
}

fun Analytics.trackCommentPath(commentPath: ListItemStyle) {
	// Only ICON, SNIPPET and SEE_ALL send an event, each tagged with its own constant below; any
	// other style is ignored.
	when (commentPath) {
		ListItemStyle.ICON -> trackEvent(AnalyticsEvent.TO_COMMENTS.buildEventWith(ICON))
		ListItemStyle.SNIPPET -> trackEvent(AnalyticsEvent.TO_COMMENTS.buildEventWith(SNIPPET))
		ListItemStyle.SEE_ALL -> trackEvent(AnalyticsEvent.TO_COMMENTS.buildEventWith(SEE_ALL))
		else -> Unit
	}
}

private const val ICON = "icon"
private const val SNIPPET = "snippet"
private const val SEE_ALL = "see_all"
