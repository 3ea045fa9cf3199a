/*
 * Shows a delete confirmation dialog for a blog object and logs its opening, confirmation or
 * cancellation with the object type and id.
 */
package blogs

import app.analytics2.AnalyticsEvent
import android.content.Context
import app.base.Analytics
import etalon.sports.ru.blogs.R
import etalon.tribuna.com.enums.ObjectType

fun Analytics.showDeleteDialog(context: Context, type: ObjectType, objectId: String, onDeleteListener: () -> Unit) {
	trackEvent(AnalyticsEvent.DELETE_OPEN_ACTION.buildEventPair(type, objectId))
	com.afollestad.materialdialogs.MaterialDialog(context).apply {
		cornerRadius(6f)
		title(R.string.d)
		message(R.string.a, null, LargeTextStyle)
		// This call sets only the label, and the next one attaches the click handler.
		positiveButton(R.string.c)
		positiveButton {
			// The confirm event is logged first, then the deletion callback runs, and only then
			// does the dialog close.
			trackEvent(AnalyticsEvent.DELETE_CONFIRM_ACTION.buildEventPair(type, objectId))
			onDeleteListener()
			dismiss()
		}
		negativeButton(R.string.b)
		negativeButton {
			trackEvent(AnalyticsEvent.DELETE_CANCEL_ACTION.buildEventPair(type, objectId))
			dismiss()
		}
		show()
	}
}
