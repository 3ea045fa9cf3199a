/*
 * Holds device, app and user identifiers as an Apollo GraphQL input object and turns them into
 * request variables through an InputFieldWriter. The data class keeps the values, and marshaller()
 * gives Apollo a callback that reads them back. The twelve plain properties are written on every
 * call. The three Input-wrapped ones are written only when set, so an absent Input leaves its key
 * out of the request instead of sending null.
 */
package app.community

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class ItemData(
    val appVersion: Input<Int>,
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
    val contentExperimentGroup: Input<ExperimentGroup>,
    val allFootballPush: Input<Boolean>
) : InputType {
    /**
     * Each call builds a new marshaller that reads this instance's properties when marshal runs;
     * since every property is a val, repeated calls write the same fields.
     */
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Optional inputs are written only when they were defined
            if (appVersion.defined) {
                writer.writeInt("appVersion", appVersion.value)
            }
            // The writer method follows the value type: writeInt for Int, writeString for String, writeBoolean for Boolean.
            writer.writeInt("osName", osName)
            writer.writeString("osVersion", osVersion)
            writer.writeString("screenResolution", screenResolution)
            writer.writeString("pushNotificationToken", pushNotificationToken)
            writer.writeString("advertisingIdentifier", advertisingIdentifier)
            writer.writeString("appBundleID", appBundleID)
            writer.writeString("uniqueiCloudUserID", uniqueiCloudUserID)
            writer.writeString("timezone", timezone)
            writer.writeString("uniqueDeviceID", uniqueDeviceID)
            writer.writeBoolean("isAdvertsActive", isAdvertsActive)
            writer.writeBoolean("isFreeVersion", isFreeVersion)
            writer.writeInt("deviceType", deviceType)
            if (contentExperimentGroup.defined) {
                // The enum is sent as its rawValue string; a defined Input holding null passes
                // null through the safe call, so the key is still sent, with a null value.
                writer.writeString("contentExperimentGroup", contentExperimentGroup.value?.rawValue)
            }
            if (allFootballPush.defined) {
                writer.writeBoolean("allFootballPush", allFootballPush.value)
            }
        }
    }

    /**
     * Lists every property in declaration order under the name Payload, with Input properties
     * printed through their own toString.
     */
    override fun toString(): String =
        "Payload(appVersion=$appVersion, osName=$osName, osVersion=$osVersion, " +
            "screenResolution=$screenResolution, pushNotificationToken=$pushNotificationToken, " +
            "advertisingIdentifier=$advertisingIdentifier, appBundleID=$appBundleID, " +
            "uniqueiCloudUserID=$uniqueiCloudUserID, timezone=$timezone, uniqueDeviceID=$uniqueDeviceID, " +
            "isAdvertsActive=$isAdvertsActive, isFreeVersion=$isFreeVersion, deviceType=$deviceType, " +
            "contentExperimentGroup=$contentExperimentGroup, allFootballPush=$allFootballPush)"
}
