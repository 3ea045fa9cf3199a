/*
 * Checks generated Apollo operations without any network. composeRequestBody output is parsed with
 * Gson to inspect operationName, query, variables and the persisted-query extension. parse reads
 * hand-written JSON responses from an okio Buffer. A regex over each query document collects the
 * declared variables, so tests can assert that a body sends exactly those. Other tests cover
 * aliased fields, enum raw values and unknown enum values, and type conditions chosen by
 * __typename. They also cover null list elements, fragments, GraphQL errors and a missing required
 * field.
 */
package app.comments

import app.community.ContentKind
import app.community.FeedItemType2
import app.community.LikeEventType
import app.community.PlayerPosition
import com.apollographql.apollo.api.Input
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The operations' request bodies and the parsing of responses in the backend's JSON form.
 */
class OperationsTest {

  /**
   * Decodes the bytes as UTF-8 and expects a JSON object at top level; Gson throws if the body is
   * anything else.
   */
  private fun body(bytes: okio.ByteString): JsonObject =
      JsonParser.parseString(bytes.utf8()).asJsonObject

  /**
   * Collects each name written as "$name:", so "query Q($userId: String!)" yields {"userId"}; a
   * use such as (id: $id) has no colon after the name and is skipped, and the set drops repeats.
   */
  private fun declaredVariables(document: String): Set<String> =
      Regex("""\$(\w+)\s*:""").findAll(document).map { it.groupValues[1] }.toSet()

  @Test
  fun deleteBlogPostSendsItsDocumentAndIdAndReadsTheDeletedPost() {
    val mutation = DeleteBlogPostMutation("post-7")

    val request = body(mutation.composeRequestBody())
    assertEquals("DeleteBlogPost", request["operationName"].asString)
    assertEquals(mutation.queryDocument(), request["query"].asString)
    assertEquals("post-7", request["variables"].asJsonObject["id"].asString)
    // The sent keys must equal the declared set exactly, so an extra key or a missing one fails.
    assertEquals(declaredVariables(mutation.queryDocument()),
        request["variables"].asJsonObject.keySet())

    // The JSON mirrors the document's selection set, nested under blogpostMutations with a
    // __typename at each object.
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"blogpostMutations":{"__typename":"BlogpostMutations",""" +
            """"delete":{"__typename":"BlogPost","id":"post-7"}}}}"""))
    assertFalse(response.hasErrors())
    assertEquals("post-7", response.data!!.blogpostMutations.delete!!.id)
  }

  @Test
  fun complaintSendsObjectTypeAsItsRawValueAndLeavesOutAnAbsentReason() {
    // Input.absent() marks the optional reason as not given, which leaves the key out of variables
    // instead of sending null.
    val mutation = CreateCommentComplaintMutation(FeedItemType2.BLOGPOST, "post-7", "comment-3",
        Input.absent())

    val variables = body(mutation.composeRequestBody())["variables"].asJsonObject
    // The enum goes out as its raw GraphQL value, here the string "BLOGPOST".
    assertEquals("BLOGPOST", variables["objectType"].asString)
    assertEquals("comment-3", variables["commentId"].asString)
    assertFalse(variables.has("reason"))

    val withReason = CreateCommentComplaintMutation(FeedItemType2.NEWS, "news-1", "comment-3",
        Input.optional("spam"))
    val sent = body(withReason.composeRequestBody())["variables"].asJsonObject
    assertEquals("spam", sent["reason"].asString)
    // Once a reason is given, the declared set and the sent keys match with reason included.
    assertEquals(declaredVariables(withReason.queryDocument()), sent.keySet())
  }

  @Test
  fun complaintIsReadUnderItsAlias() {
    // The data is keyed by createComplaint, the name the document gives this field, and is read
    // from there.
    val response = CreateCommentComplaintMutation(FeedItemType2.NEWS, "news-1", "comment-3",
        Input.absent()).parse(Buffer().writeUtf8(
        """{"data":{"createComplaint":{"__typename":"Complaint","id":"complaint-1"}}}"""))

    assertEquals("complaint-1", response.data!!.createComplaint.id)
  }

  @Test
  fun persistedQueryBodyCarriesTheOperationIdInsteadOfTheDocument() {
    val mutation = DeleteBlogPostMutation("post-7")

    // With auto-persisting on and the document left out, the body has no query and carries only
    // the hash under extensions.persistedQuery.sha256Hash, which must equal operationId().
    val request = body(mutation.composeRequestBody(true, false,
        com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT))
    assertFalse(request.has("query"))
    assertEquals(mutation.operationId(), request["extensions"].asJsonObject["persistedQuery"]
        .asJsonObject["sha256Hash"].asString)
  }

  @Test
  fun gatewayErrorsComeBackWithoutData() {
    // Null data with an errors array parses into a response holding the errors and no data,
    // without throwing.
    val response = DeleteBlogPostMutation("post-7").parse(Buffer().writeUtf8(
        """{"data":null,"errors":[{"message":"Blog post not found"}]}"""))

    assertTrue(response.hasErrors())
    assertEquals("Blog post not found", response.errors!![0].message)
    assertNull(response.data)
  }

  /**
   * The delete object lacks its non-null id, so reading it throws instead of yielding a partial
   * result.
   */
  @Test(expected = NullPointerException::class)
  fun aMissingRequiredFieldFailsTheRead() {
    DeleteBlogPostMutation("post-7").parse(Buffer().writeUtf8(
        """{"data":{"blogpostMutations":{"__typename":"BlogpostMutations",""" +
            """"delete":{"__typename":"BlogPost"}}}}"""))
  }

  @Test
  fun userNotificationSendsTheUserIdAndReadsEachActionByItsTypename() {
    val query = UserNotificationQuery("u1")

    val request = body(query.composeRequestBody())
    assertEquals("UserNotification", request["operationName"].asString)
    assertEquals(declaredVariables(query.queryDocument()), request["variables"].asJsonObject.keySet())
    assertEquals("u1", request["variables"].asJsonObject["userId"].asString)

    // The two events' action objects differ by __typename: the reader fills only the asXxx
    // accessor for that type and leaves the others null.
    val response = query.parse(Buffer().writeUtf8(
        """{"data":{"userNotificationQueries":{"__typename":"UserNotificationQueries","listOfRecentEvents":[""" +
            """{"__typename":"UserRecentEvent","id":"event1","type":"COMMENT_REPLY","createdAt":1767000000,"watchedAt":null,""" +
            """"action":{"__typename":"ReplyAction","messageType":"COMMENT","message":null}},""" +
            """{"__typename":"UserRecentEvent","id":"event2","type":"SOMETHING_NEW","createdAt":1766999700,"watchedAt":1767000100,""" +
            """"action":{"__typename":"CommentAction","comment":null}}]}}}"""))
    val events = response.data!!.userNotificationQueries.listOfRecentEvents!!

    assertEquals(listOf("event1", "event2"), events.map { it.id })
    assertEquals(LikeEventType.COMMENT_REPLY, events[0].type)
    assertEquals(ContentKind.COMMENT, events[0].action!!.asReplyAction!!.messageType)
    assertNull(events[0].action!!.asCommentAction)
    assertNull(events[0].watchedAt)
    // "SOMETHING_NEW" is no known LikeEventType, so it maps to UNKNOWN__ instead of failing the
    // parse.
    assertEquals(LikeEventType.UNKNOWN__, events[1].type)
    assertTrue(events[1].action!!.asCommentAction != null)
    assertNull(events[1].action!!.asReactionAction)
    assertNull(events[1].action!!.asReplyAction)
  }

  @Test
  fun notificationSettingsReadsTheGatewayMessage() {
    // The arguments only need to build valid input objects; the test checks the response side, the
    // message under setNotificationSettings.
    val response = NotificationSettingsMutation(
        app.community.NotificationSettings(3, true, 0, true, true, false, false, true, false, true),
        app.community.ItemData(Input.optional(574), 2, "14", "1080x1920", "token", "", "app", "android-id",
            "3", "device-1", true, true, 1, Input.absent(), Input.optional(true))
    ).parse(Buffer().writeUtf8(
        """{"data":{"setNotificationSettings":{"__typename":"SetNotificationSettings","message":"saved"}}}"""))

    assertEquals("saved", response.data!!.setNotificationSettings.message)
  }

  @Test
  fun squadIsReadUnderTheStatTeamAliasWithEachPlayersCareerStatistics() {
    val query = GetSquadByTeamQuery("team-1")
    assertEquals("team-1", body(query.composeRequestBody())["variables"].asJsonObject["teamId"].asString)

    // The team is read from the statTeam key, and the roster starts with a null element that must
    // stay null at index 0 rather than be dropped; goals come through the statCareerFragment
    // fragment.
    val response = query.parse(Buffer().writeUtf8(
        """{"data":{"statTeam":{"__typename":"statTeam","roster":[null,{"__typename":"StatTeamRoster",""" +
            """"career":{"__typename":"StatTeamRosterCareer","jerseyNumber":"9","teamLoanIn":null,"teamLoanOut":null,""" +
            """"player":{"__typename":"StatTeamRosterCareerPlayer","id":"p-9","name":"Nine","firstName":"N","lastName":"Ine",""" +
            """"avatar":{"__typename":"statPic","main":"a.png"},"fieldPosition":"FORWARD"}},""" +
            """"stat":{"__typename":"statBaseStatistic","matchesPlayed":20,"goalsScored":11,"assists":4,""" +
            """"avgGoalsConceded":0,"cleanSheet":0}}]}}}"""))
    val roster = response.data!!.statTeam!!.roster!!

    assertNull(roster[0])
    assertEquals("p-9", roster[1]!!.career!!.player!!.id)
    // Comparing against fromRawValue keeps the test valid whatever constant the raw "FORWARD" maps
    // to.
    assertEquals(PlayerPosition.fromRawValue("FORWARD"), roster[1]!!.career!!.player!!.fieldPosition)
    assertEquals(11, roster[1]!!.stat!!.fragments.statCareerFragment.goalsScored)
  }
}
