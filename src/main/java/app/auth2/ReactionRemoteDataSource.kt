/*
 * Sends reaction mutations through Apollo GraphQL and maps each response to a ReactEntity. Both
 * methods convert the app enums to schema enums by name and wrap the mutation with Rx2Apollo. They
 * then demand one response, check it, and map the reactFragment found under react or remove.
 */
package app.auth2

import io.reactivex.Single
import etalon.sports.ru.extension.checkResponse
import etalon.tribuna.com.enums.ObjectType
import app.comments.ReactMutation
import app.comments.RemoveReactMutation
import app.community.FeedItemType
import app.community.ReactionType
import mapper.StandingLineMapper
import com.apollographql.apollo.rx2.Rx2Apollo
import reaction.ReactEntity
import reaction.UserReaction
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

/**
 * Источник данных о голосовании
 */
class ReactionRemoteDataSource(
  private val apollo: ApolloClient,
  private val mapper: StandingLineMapper
) : ReactionDataSource {

  override fun addReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): Single<ReactEntity> {
    // valueOf throws IllegalArgumentException directly from this call when a name has no match in
    // FeedItemType or ReactionType. singleOrError instead yields an error if no response or more
    // than one arrives.
    return Rx2Apollo.from(
      apollo.mutate(
        ReactMutation(
          FeedItemType.valueOf(objectType.name),
          objectId,
          ReactionType.valueOf(reactionType.name),
          Input.optional(dislikeCount)
        )
      )
    ).singleOrError()
      .flatMap {
        // Anything thrown inside flatMap, including from checkResponse, reaches subscribers as an
        // error.
        checkResponse(it)
        it.data()
          ?.reactionMutations
          ?.react
          ?.fragments
          ?.reactFragment.let { reactFragment ->
          reactFragment?.let {
            // A null at any step of the path reaches the inner let, which returns an error
            // carrying a NullPointerException named "react"; removeReaction uses "remove".
            Single.just(mapper.map(reactFragment))
          } ?: Single.error(NullPointerException("react"))
        }
      }
  }

  override fun removeReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): Single<ReactEntity> {
    return Rx2Apollo.from(
      apollo.mutate(
        RemoveReactMutation(
          FeedItemType.valueOf(objectType.name),
          objectId,
          ReactionType.valueOf(reactionType.name),
          Input.optional(dislikeCount)
        )
      )
    ).singleOrError()
      .flatMap {
        checkResponse(it)
        it.data()
          ?.reactionMutations
          ?.remove
          ?.fragments
          ?.reactFragment.let { reactFragment ->
          reactFragment?.let {
            Single.just(mapper.map(reactFragment))
          } ?: Single.error(NullPointerException("remove"))
        }
      }
  }
}
