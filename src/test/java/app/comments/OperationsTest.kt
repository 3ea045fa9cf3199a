package app.comments

import app.community.FeedItemType2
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

  private fun body(bytes: okio.ByteString): JsonObject =
      JsonParser.parseString(bytes.utf8()).asJsonObject

  private fun declaredVariables(document: String): Set<String> =
      Regex("""\$(\w+)\s*:""").findAll(document).map { it.groupValues[1] }.toSet()

  @Test
  fun deleteBlogPostSendsItsDocumentAndIdAndReadsTheDeletedPost() {
    val mutation = DeleteBlogPostMutation("post-7")

    val request = body(mutation.composeRequestBody())
    assertEquals("DeleteBlogPost", request["operationName"].asString)
    assertEquals(mutation.queryDocument(), request["query"].asString)
    assertEquals("post-7", request["variables"].asJsonObject["id"].asString)
    assertEquals(declaredVariables(mutation.queryDocument()),
        request["variables"].asJsonObject.keySet())

    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"blogpostMutations":{"__typename":"BlogpostMutations",""" +
            """"delete":{"__typename":"BlogPost","id":"post-7"}}}}"""))
    assertFalse(response.hasErrors())
    assertEquals("post-7", response.data!!.blogpostMutations.delete!!.id)
  }

  @Test
  fun complaintSendsObjectTypeAsItsRawValueAndLeavesOutAnAbsentReason() {
    val mutation = CreateCommentComplaintMutation(FeedItemType2.BLOGPOST, "post-7", "comment-3",
        Input.absent())

    val variables = body(mutation.composeRequestBody())["variables"].asJsonObject
    assertEquals("BLOGPOST", variables["objectType"].asString)
    assertEquals("comment-3", variables["commentId"].asString)
    assertFalse(variables.has("reason"))

    val withReason = CreateCommentComplaintMutation(FeedItemType2.NEWS, "news-1", "comment-3",
        Input.optional("spam"))
    val sent = body(withReason.composeRequestBody())["variables"].asJsonObject
    assertEquals("spam", sent["reason"].asString)
    assertEquals(declaredVariables(withReason.queryDocument()), sent.keySet())
  }

  @Test
  fun complaintIsReadUnderItsAlias() {
    val response = CreateCommentComplaintMutation(FeedItemType2.NEWS, "news-1", "comment-3",
        Input.absent()).parse(Buffer().writeUtf8(
        """{"data":{"createComplaint":{"__typename":"Complaint","id":"complaint-1"}}}"""))

    assertEquals("complaint-1", response.data!!.createComplaint.id)
  }

  @Test
  fun persistedQueryBodyCarriesTheOperationIdInsteadOfTheDocument() {
    val mutation = DeleteBlogPostMutation("post-7")

    val request = body(mutation.composeRequestBody(true, false,
        com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT))
    assertFalse(request.has("query"))
    assertEquals(mutation.operationId(), request["extensions"].asJsonObject["persistedQuery"]
        .asJsonObject["sha256Hash"].asString)
  }

  @Test
  fun gatewayErrorsComeBackWithoutData() {
    val response = DeleteBlogPostMutation("post-7").parse(Buffer().writeUtf8(
        """{"data":null,"errors":[{"message":"Blog post not found"}]}"""))

    assertTrue(response.hasErrors())
    assertEquals("Blog post not found", response.errors!![0].message)
    assertNull(response.data)
  }

  @Test(expected = NullPointerException::class)
  fun aMissingRequiredFieldFailsTheRead() {
    DeleteBlogPostMutation("post-7").parse(Buffer().writeUtf8(
        """{"data":{"blogpostMutations":{"__typename":"BlogpostMutations",""" +
            """"delete":{"__typename":"BlogPost"}}}}"""))
  }
}
