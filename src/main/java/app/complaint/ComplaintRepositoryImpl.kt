/*
 * Sends content complaints as Apollo GraphQL mutations and keeps a local blocked-user list and a
 * session check in preferences. Each mutation method builds its mutation and hands it to
 * executeMutation, which turns the single response into a Completable that fails when the response
 * check throws. reportUser and checkAuthorized never touch the network and do their preference
 * work only when subscribed.
 */
package app.complaint

import app.comments.CreateBlogPostComplaintMutation
import app.comments.CreateChatMessageComplaintMutation
import app.comments.CreateCommentComplaintMutation
import app.community.FeedItemType2
import app.prefs2.Preferences
import io.reactivex.Completable
import io.reactivex.Single
import etalon.sports.ru.extension.checkErrors as checkResponse
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation

class ComplaintRepositoryImpl(
    private val apollo: ApolloClient,
    private val mainPreferences: Preferences
) : ComplaintRepository {
    
    private val sessionToken by mainPreferences.stringPreference("session_token", "")
    
    override fun createComplaint(
        type: ComplaintType,
        objectId: String,
        complaintId: String,
        reason: String
    ): Completable {
        // The enum constant's name is passed to FeedItemType2.fromRawValue, so ComplaintType names
        // must match FeedItemType2 names.
        return executeMutation(
            CreateCommentComplaintMutation(
                FeedItemType2.fromRawValue(type.name),
                objectId,
                complaintId,
                Input.fromNullable(reason)
            )
        )
    }
    
    override fun createChatComplaint(
        objectId: String,
        complaintId: String,
        reason: String
    ): Completable {
        return executeMutation(
            CreateChatMessageComplaintMutation(
                objectId,
                complaintId,
                Input.fromNullable(reason)
            )
        )
    }
    
    override fun reportComment(complaintId: String, reason: String): Completable {
        return executeMutation(
            CreateBlogPostComplaintMutation(
                (complaintId to reason).toString()
            )
        )
    }

    override fun reportUser(userId: String): Completable {
        // The read and the write both happen on subscription; adding an ID already in the set
        // leaves the set unchanged.
        return Completable.fromAction {
            val current = mainPreferences.getStringSet("blocked_users", setOf())
            mainPreferences.putStringSet("blocked_users", current + userId)
        }
    }
    
    override fun checkAuthorized(): Single<Boolean> {
        return Single.fromCallable {
            // The token property is read again on each subscription; any non-empty value counts as
            // authorized.
            sessionToken.isNotEmpty()
        }
    }
    
    private fun executeMutation(mutation: Mutation<*, *, *>): Completable {
        return Rx2Apollo.from(apollo.mutate(mutation))
            .singleOrError()
            .doOnSuccess { response -> response.checkResponse() }
            .ignoreElement()
    }
}
