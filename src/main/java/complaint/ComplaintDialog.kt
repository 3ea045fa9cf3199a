/*
 * Shows a titled, rounded-corner input dialog for filing a complaint and records analytics at each
 * step. Opening tracks an open event. The positive button tracks a send event with the typed text,
 * then hands the same text to the caller's listener. The negative button tracks a draft event if
 * text was typed, otherwise a cancel event. Each event carries the complaint type and object id.
 */
package complaint

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.base.Analytics
import app.complaint.ComplaintType
import etalon.sports.ru.complaint.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input

fun Analytics.showComplaintDialog(
    context: Context,
    complaintType: ComplaintType,
    objectId: String,
    onPositiveListener: (text: String) -> Unit,
) {
    this.trackEvent(AnalyticsEvent.REPORT_OPEN_ACTION.buildEventPair(complaintType, objectId))
    val dialog = MaterialDialog(context).apply {
        title(res = R.string.complaint)
        cornerRadius(4f)
        input(hintRes = R.string.complaint_dialog_hint, allowEmpty = true)
        positiveButton(R.string.complaint_ok) {
            trackEvent(AnalyticsEvent.REPORT_SEND_ACTION.buildEventTriple(complaintType, objectId, this.getEditText()))
            onPositiveListener.invoke(this.getEditText())
        }
        negativeButton(R.string.complaint_cancel) {
            // Whitespace-only input such as "  " counts as empty, so it is tracked as a cancel
            // rather than a draft.
            if (this.getEditText().trim().isNotBlank())
                trackEvent(
                    AnalyticsEvent.REPORT_DRAFT_ACTION.buildEventTriple(
                        complaintType,
                        objectId,
                        this.getEditText()
                    )
                )
            else
                trackEvent(AnalyticsEvent.REPORT_CANCEL_ACTION.buildEventPair(complaintType, objectId))
        }
    }
    dialog.show()
}

private fun MaterialDialog.getEditText(): String = getInputField().text.toString()
