/*
 * Input object with no optional fields: all ten are non-null, two Ints and eight Booleans. The
 * marshaller writes every one on each call, using keys identical to the property names.
 */
package app.community

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NotificationSettings(
  val timeZoneOffsetHours: Int,
  val isNotifyAboutNews: Boolean,
  val notifyMatchAnnouncement: Int,
  val isNotifyAboutMatchStart: Boolean,
  val isNotifyAboutGoals: Boolean,
  val isNotifyAboutCards: Boolean,
  val isNotifyAboutSubstitutions: Boolean,
  val isNotifyAboutResult: Boolean,
  val isNotifyNightMode: Boolean,
  val isNotifyAboutChatReplies: Boolean
) : InputType {
  /**
   * Every write is unconditional, in constructor order, unlike the Input-wrapped types, so no
   * field can be left out of the request.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("timeZoneOffsetHours", timeZoneOffsetHours)

    writer.writeBoolean("isNotifyAboutNews", isNotifyAboutNews)

    // Like timeZoneOffsetHours, this Int is passed to writeInt as is, and no range is enforced
    // here.
    writer.writeInt("notifyMatchAnnouncement", notifyMatchAnnouncement)

    writer.writeBoolean("isNotifyAboutMatchStart", isNotifyAboutMatchStart)

    writer.writeBoolean("isNotifyAboutGoals", isNotifyAboutGoals)

    writer.writeBoolean("isNotifyAboutCards", isNotifyAboutCards)

    writer.writeBoolean("isNotifyAboutSubstitutions", isNotifyAboutSubstitutions)

    writer.writeBoolean("isNotifyAboutResult", isNotifyAboutResult)

    writer.writeBoolean("isNotifyNightMode", isNotifyNightMode)

    writer.writeBoolean("isNotifyAboutChatReplies", isNotifyAboutChatReplies)
  }
}
