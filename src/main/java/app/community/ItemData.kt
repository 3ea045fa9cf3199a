package app.community

import v.k_2
import v.l_2
import x.f_2
import x.g_2

data class ItemData(
    val appVersion: k_2<Int>,
    val osName: Int,
    val osVersion: String,
    val screenResolution: String,
    val pushNotificationToken: String,
    val advertisingIdentifier: String,
    val appBundleID: String,
    val uniqueiCloudUserID: String,
    val timezone: String,
    val uniqueDeviceID: String,
    val isAdvertsActive: Boolean,
    val isFreeVersion: Boolean,
    val deviceType: Int,
    val contentExperimentGroup: k_2<ExperimentGroup>,
    val allFootballPush: k_2<Boolean>
) : l_2 {
    /**
     * Each call builds a new writer object that reads the properties when it runs, and always
     * emits the keys in this fixed order.
     */
    override fun a(): f_2 = object : f_2 {
        override fun a(writer: g_2) {
            // Optional inputs are written only when they were defined
            if (appVersion.b) {
                writer.f("appVersion", appVersion.a)
            }
            // The writer method follows the value type: f for Int, a for String, d for Boolean.
            writer.f("osName", osName)
            writer.a("osVersion", osVersion)
            writer.a("screenResolution", screenResolution)
            writer.a("pushNotificationToken", pushNotificationToken)
            writer.a("advertisingIdentifier", advertisingIdentifier)
            writer.a("appBundleID", appBundleID)
            writer.a("uniqueiCloudUserID", uniqueiCloudUserID)
            writer.a("timezone", timezone)
            writer.a("uniqueDeviceID", uniqueDeviceID)
            writer.d("isAdvertsActive", isAdvertsActive)
            writer.d("isFreeVersion", isFreeVersion)
            writer.f("deviceType", deviceType)
            if (contentExperimentGroup.b) {
                // A defined group holding null still passes null under this key instead of leaving
                // the key out.
                writer.a("contentExperimentGroup", contentExperimentGroup.a?.rawValue)
            }
            if (allFootballPush.b) {
                writer.d("allFootballPush", allFootballPush.a)
            }
        }
    }

    /**
     * The output is labelled "Payload" rather than the class name and lists every field.
     */
    override fun toString(): String =
        "Payload(appVersion=$appVersion, osName=$osName, osVersion=$osVersion, " +
            "screenResolution=$screenResolution, pushNotificationToken=$pushNotificationToken, " +
            "advertisingIdentifier=$advertisingIdentifier, appBundleID=$appBundleID, " +
            "uniqueiCloudUserID=$uniqueiCloudUserID, timezone=$timezone, uniqueDeviceID=$uniqueDeviceID, " +
            "isAdvertsActive=$isAdvertsActive, isFreeVersion=$isFreeVersion, deviceType=$deviceType, " +
            "contentExperimentGroup=$contentExperimentGroup, allFootballPush=$allFootballPush)"
}
