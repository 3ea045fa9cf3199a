package blogs

import app.analytics2.AnalyticsEvent
import android.content.Context
import app.base.Analytics
import etalon.sports.ru.blogs.R
import etalon.tribuna.com.enums.ObjectType

fun Analytics.showDeleteDialog(context: Context, type: ObjectType, objectId: String, onDeleteListener: () -> Unit) {
	// The open event is tracked before the dialog is built and shown.
	trackEvent(AnalyticsEvent.DELETE_OPEN_ACTION.buildEventPair(type, objectId))
	i.c_2(context).apply {
		b(6f)
		w(R.string.d)
		o(R.string.a, null, LargeTextStyle)
		t(R.string.c)
		t {
			// Tracked before the listener runs, so the confirm event is sent even if deletion
			// throws.
			trackEvent(AnalyticsEvent.DELETE_CONFIRM_ACTION.buildEventPair(type, objectId))
			onDeleteListener()
			dismiss()
		}
		q(R.string.b)
		q {
			trackEvent(AnalyticsEvent.DELETE_CANCEL_ACTION.buildEventPair(type, objectId))
			dismiss()
		}
		show()
	}
}
