/*
 * Defines the DataMapper transform from NotificationGuideMessageFragment to NotificationPayload.
 * It returns null for null input and otherwise hands the injected NotificationModelMapper to the
 * private extension.
 */
package app.notification3

import app.base.DataMapper
import app.fragments.NotificationGuideMessageFragment
import app.notification4.NotificationPayload

class PayloadMapper(
    private val payloadMapper: NotificationModelMapper
) : DataMapper< NotificationGuideMessageFragment, NotificationPayload>() {

    override fun transform(from: NotificationGuideMessageFragment?): NotificationPayload? = from?.mapPayload(payloadMapper)

    private fun NotificationGuideMessageFragment.mapPayload(
        payloadMapper: NotificationModelMapper
    ): NotificationPayload {
        // The payload is read but never converted; this path always fails.
        payload
        throw NullPointerException()
    }
}
