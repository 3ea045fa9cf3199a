package chat.presenter

import etalon.tribuna.com.enums.ObjectType

interface AnalyticsTracker {
    fun getSessionId(): String
    fun dispose()
    /**
     * trackDuration takes milliseconds; trackTimed's duration carries no unit in its signature, so
     * check callers before mixing them.
     */
    fun trackDuration(screenName: String, millisDuration: Long)
    fun trackStart(screenName: String)
    fun trackEnd(screenName: String)
    fun trackValue(name: String, entryId: String)
    fun trackError(errorMessage: String)
    fun trackPair(name: String, entryId: String)
    fun trackTimed(name: String, duration: Long)

    fun trackScreen(name: String)
    fun trackTap(name: String)
    fun trackObjectEvent(objectType: ObjectType, screenName: String, componentName: String)
    fun trackObjectAction(objectType: ObjectType, action: String, value: String)
}
