/*
 * Represents a guide-message fragment with a type name, a nested Payload and an integer after, and
 * gives it value semantics. equals and hashCode walk the same three properties in the same order,
 * so instances that compare equal also hash alike, and toString prints the same three. The
 * companion holds the response keys: __typename as a required string, payload as a required object
 * and after as a required int.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

class NotificationGuideMessageFragment {
    private var typename: String? = null
    val payload: Payload? = null
    private var after: Int = 0
    /**
     * == between nullable properties is null-safe, so two null typenames match. Payload declares
     * no equals of its own, so payloads match only when they are the same object or both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationGuideMessageFragment) return false
        if (this.typename != other.typename) return false
        if (this.payload != other.payload) return false
        if (this.after != other.after) return false
        return true
    }

    // payload is never set, so a null typename or payload hashes as 0
    override fun hashCode(): Int {
        var result = typename?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + after
        return result
    }

    override fun toString(): String {
        return "NotificationGuideMessage(__typename=$typename, payload=$payload, after=$after)"
    }

    companion object {
        private val fragmentDefinition =
            "fragment NotificationGuideMessage on GuideMessage {\n" +
                    "  __typename\n" +
                    "  payload {\n" +
                    "    __typename\n" +
                    "    ...NotificationPayloadFragment\n" +
                    "  }\n" +
                    "  after\n" +
                    "}"
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forObject("payload", "payload", null, false, null),
            ResponseField.Companion.forInt("after", "after", null, false, null)
        )
    }

    class Payload {

    }
}
