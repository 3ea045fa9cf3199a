/*
 * Builds the user's recent-events feed and runs a few account operations on top of a user
 * repository. The main path zips the daily bonus with the notification list. buildEventList turns
 * notifications into typed UI models and places label entries around unwatched and watched items,
 * then RecentEventsMerger puts an unclaimed bonus in front. Avatar upload is a chain: compress the
 * bitmap into a cache file, fetch an upload link, send the multipart part to that link and return
 * the URL from the response. Other methods pass straight through to the repository with little or
 * no mapping.
 */
package app.events

import android.graphics.Bitmap
import chat.mapper.ChatModelUiMapper
import app.convert.CommentModelDataMapper
import app.mapper6.ArticleMapper
import media.MediaItemModel
import app.notification.UserNotificationCommentBlogModel as UserNotificationCommentBlog
import app.notification.UserNotificationLabelModel as UserNotificationLabel
import app.notification.UserNotificationLikeBlogModel as UserNotificationLikeBlog
import app.notification.UserNotificationLikeChatModel as UserNotificationLikeChat
import app.notification.UserNotificationLikeCommentModel as UserNotificationLikeComment
import app.notification.UserNotificationReplyChatModel as UserNotificationReplyChat
import app.notification.UserNotificationReplyCommentModel as UserNotificationReplyComment
import schedulers.SchedulerProvider
import app.user.model.AvatarResponse as UploadResponse
import app.user.UserRepository
import app.user.mapper.UserAuthorizedModelDataMapper
import app.user.mapper.UserFragmentMapper
import com.google.gson.Gson
import comment.model.CommentData
import dailybonus.DailyBonusUseCase
import model.DailyBonusesModel as DailyBonuses
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.ui.R
import app.user.entity.UserEntity
import etalon.tribuna.com.enums.ObjectType
import feedaction.CommentActionEntity
import feedaction.EmptyFeedAction
import feedaction.LikeBlogPostActionEntity
import feedaction.LikeChatActionEntity
import feedaction.LikeCommentActionEntity
import feedaction.ReplyChatActionEntity
import feedaction.ReplyCommentActionEntity
import feedaction.UserRecentEventEntity
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RecentEventsInteractor(
        private val repository: UserRepository,
        private val userAuthorizedMapper: UserAuthorizedModelDataMapper,
        private val commentMapper: CommentModelDataMapper,
        private val chatMapper: ChatModelUiMapper,
        private val userMapper: UserFragmentMapper,
        private val blogPostMapper: ArticleMapper,
        private val dailyBonusesDataHelper: DailyBonusUseCase,
        private val gson: Gson
) {
    /**
     * Emits the repository's authorized user converted by the mapper's non-null mapping, and
     * repository errors pass through unchanged.
     */
    fun getAuthorizedUser(): Single<UserAuthorizedModel> =
            repository.getAuthorizedUser()
                    .map(userAuthorizedMapper::mapNonNull)


    /**
     * Takes the user from the repository's network request and wraps the mapped result in a Maybe,
     * so a failed request surfaces as an error rather than as an empty result.
     */
    fun getAuthorizedUserFromDb(): Maybe<UserAuthorizedModel> =
        repository.getAuthorizedUserFromNetwork().flatMapMaybe {
                Maybe.just(userAuthorizedMapper.map(it))
            }
    /**
     * Both sources are subscribed on the io scheduler so they can run in parallel. zip emits once
     * when both have succeeded and fails if either one fails.
     */
    fun getDailyBonusAndEvents(): Single<List<Any>> {
        val bonus = dailyBonusesDataHelper.getDailyBonuses()
                .subscribeOn(SchedulerProvider.io())
        val events = getRecentNotifications().subscribeOn(SchedulerProvider.io())
        return Single.zip(bonus, events, RecentEventsMerger)
    }

    /**
     * Merge rule, for example: an unclaimed bonus with no events gives [bonus, MediaItemModel()],
     * an unclaimed bonus with events [a, b] gives [bonus, a, b], and a claimed bonus gives just
     * the events, even when that list is empty.
     */
    private object RecentEventsMerger : BiFunction<DailyBonuses, List<Any>, List<Any>> {
        override fun apply(dailyBonuses: DailyBonuses, recentEventList: List<Any>): List<Any> {
            val resultList = ArrayList<Any>()

            if (!dailyBonuses.isClaimed) {
                resultList.add(dailyBonuses)
            }

            resultList.addAll(recentEventList)

            // The MediaItemModel is appended only when the bonus is the sole real entry, so in
            // that case the list holds exactly two items.
            if (recentEventList.isEmpty() && !dailyBonuses.isClaimed) {

                resultList.add(MediaItemModel())
            }

            return resultList
        }
    }

    /**
     * Removal here means marking the event read through the repository. Nothing in this class
     * changes a list it built earlier.
     */
    fun deleteEvent(id: String) = repository.markUserEventRead(id)

    /**
     * Returns a copy whose prize list is the offset/limit window chosen by the bonus use case. The
     * passed bonuses object keeps its full prize list, so it can be reused for later pages.
     */
    fun paginateBonuses(bonuses: DailyBonuses, offset: Int, limit: Int): DailyBonuses {
        val selectedBonuses = dailyBonusesDataHelper.selectBonuses(bonuses.prizes, offset, limit)
        return bonuses.copy(prizes = selectedBonuses)
    }

    /**
     * Forwards the nullable fields to the repository's user update exactly as given, with no
     * checks here.
     */
    fun registerUser(
            userId: String,
            name: String?,
            countryModel: CountryModel?,
            realname: String?,
            email: String?
    ): Single<UserAuthorizedModel> = repository.updateUser(userId, name, countryModel, realname, email)

    fun uploadAvatar(bitmap: Bitmap, cacheDir: File): Single<String> {
        // fromCallable defers the file write until subscription, so an IO exception there becomes
        // an error of the Single instead of a throw from this method.
        return Single.fromCallable { createAvatarPart(cacheDir, bitmap) }
                .flatMap {
                    // The upload link is requested only after the part is built, and pairing keeps
                    // both values for the next step.
                    repository.getLinkForUploadImage()
                            .map { url ->
                                Pair(it, url)
                            }
                }.flatMap {
                    val (part, url) = it
                    // The response is reduced to its data.url string by UploadUrlExtractor.
                    repository.loadAvatar(part, url).map(UploadUrlExtractor)
                }
    }


    private object UploadUrlExtractor : (UploadResponse) -> String {
        override fun invoke(uploadObject: UploadResponse): String {
            return uploadObject.data.url
        }
    }

    private fun createAvatarPart(applicationCacheDir: File, resource: Bitmap): MultipartBody.Part {

        // A fixed file name means each upload overwrites the same file in the cache directory.
        val reducedFile = File(applicationCacheDir, "avatars.jpg")

        val outputStream = FileOutputStream(reducedFile)

        val bufferedOutputStream = BufferedOutputStream(outputStream)

        // Closing the stream flushes the compressed image into the file before it is read
        bufferedOutputStream.use {
            // JPEG at quality 90 on the 0 to 100 scale.
            resource.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        val requestFile = reducedFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent under the form field "uploadfile", with avatars.jpg as its file name.
        return MultipartBody.Part.createFormData("uploadfile", reducedFile.name, requestFile)
    }

    /**
     * Each notification response becomes a fresh mutable list filled by buildEventList, so the
     * result holds labels and UI models, not repository entities.
     */
    private fun getRecentNotifications() = repository.getUserNotificationList()
            .map {
                mutableListOf<Any>().apply {
                    buildEventList(this, it)
                }
            }

    /**
     * Entries with EmptyFeedAction are dropped everywhere, including from both label index
     * calculations. For example, entities [empty, new A, watched B, watched C] give [label
     * R.string.s, A, label R.string.u, B, C]: labelNew finds A, the filtered list is [A, B, C],
     * and labelWatched is 1, so the second label goes before B.
     */
    private fun buildEventList(buildList: MutableList<Any>, list: List<UserRecentEventEntity>) {
        // Label goes on top when there is at least one unwatched event
        val labelNew = list.indexOfFirst { it.watchedAt == null && it.action !is EmptyFeedAction }
        if (labelNew != -1) {
            buildList.add(UserNotificationLabel(R.string.s))
        }
        val items = list
                .filter { it.action !is EmptyFeedAction }
                .map { entity ->
                    when (val action = entity.action) {
                        is ReplyChatActionEntity -> {
                            UserNotificationReplyChat(
                                    id = entity.id,
                                    watchedAt = entity.watchedAt,
                                    chatMessage = chatMapper.mapNonNull(action.message)
                            )
                        }
                        is ReplyCommentActionEntity -> {
                            UserNotificationReplyComment(
                                    id = entity.id,
                                    watchedAt = entity.watchedAt,
                                    type = try {
                                        // A null message type becomes an empty string, which
                                        // valueOf rejects. That case and any unknown name fall
                                        // back to ObjectType.UNKNOWN.
                                        ObjectType.valueOf(action.messageType ?: "")
                                    } catch (e: Throwable) {
                                        ObjectType.UNKNOWN
                                    },
                                    comment = commentMapper.mapNonNull(action.message)
                            )
                        }
                        is LikeChatActionEntity -> {
                            UserNotificationLikeChat(
                                    id = entity.id,
                                    watchedAt = entity.watchedAt,
                                    chatMessage = chatMapper.mapNonNull(action.message),
                                    userLike = userMapper.mapNonNull(action.reaction.user as UserEntity)
                            )
                        }
                        is LikeCommentActionEntity -> {
                            UserNotificationLikeComment(
                                    id = entity.id,
                                    watchedAt = entity.watchedAt,
                                    type = try {
                                        ObjectType.valueOf(action.messageType ?: "")
                                    } catch (e: Throwable) {
                                        ObjectType.UNKNOWN
                                    },
                                    comment = commentMapper.mapNonNull(action.message),
                                    userLike = userMapper.mapNonNull(action.reaction.user as UserEntity)
                            )
                        }
                        is LikeBlogPostActionEntity -> {
                            UserNotificationLikeBlog(
                                    id = entity.id,
                                    watchedAt = entity.watchedAt,
                                    blogPost = blogPostMapper.mapNonNull(action.blogPost),
                                    userLike = userMapper.mapNonNull(action.reaction.user as UserEntity)
                            )
                        }
                        is CommentActionEntity -> {
                            val commentModel = commentMapper.mapNonNull(action.comment)
                            // The comment is mapped first because only the mapped model exposes
                            // the hidden flag checked here.
                            if (!commentModel.hidden) {
                                UserNotificationCommentBlog(
                                        id = entity.id,
                                        watchedAt = entity.watchedAt,
                                        comment = commentModel
                                )
                            } else {
                                // Hidden comments are replaced by an empty placeholder
                                CommentData()
                            }

                        }
                        else ->
                            Unit
                    }

                }

        // Copied into a mutable list so the watched label can be inserted by index. items keeps
        // one entry per non-empty entity, which is why an index taken from the filtered entity
        // list lines up with it.
        val options = items.toMutableList()

        // Label is inserted before the first already watched event
        val labelWatched = list.filter { it.action !is EmptyFeedAction }.indexOfFirst { it.watchedAt != null }

        if (labelWatched != -1) {
            options.add(labelWatched, UserNotificationLabel(R.string.u))
        }
        // Appended after the optional new-events label already in buildList, so the order is that
        // label first, then the items with the watched label inside them.
        buildList.addAll(options)
    }
}
