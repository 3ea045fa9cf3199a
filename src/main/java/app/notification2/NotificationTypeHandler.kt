/*
 * Lets an object be called with a PushCategory; the default invoke does nothing.
 */
package app.notification2

import app.notifications2.PushCategory

interface NotificationTypeHandler {
    operator fun invoke(type: PushCategory) {}
}
