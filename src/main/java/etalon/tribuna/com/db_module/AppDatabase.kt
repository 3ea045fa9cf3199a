/*
 * Declares the Room database behind the app's offline cache. The thirteen entity classes become
 * its tables, and eleven abstract getters expose the DAOs that Room implements over them. Callers
 * build it through create, passing in the converter instances, and then reach the tables only
 * through those getters. The schema comes from the entity list in the annotation together with
 * VERSION, so a change to the entities must come with a new VERSION.
 */
package etalon.tribuna.com.db_module

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.dao.BlogDao
import app.chat.dao.ChatDao
import app.chat.dao.CommentDao
import app.chat.dao.MatchDao
import app.chat.dao.NewsDao
import app.chat.dao.StatisticTeamDao
import app.chat.dao.StatisticTeamSeasonDao
import app.chat.dao.PlayerDao
import app.chat.dao.TagDao
import app.chat.dao.TeamDao
import app.chat.dao.TeamStandingDao
import app.comment.CommentEntity
import app.content.BlogEntity
import app.content.News
import app.entity.PlayerEntity
import app.entity.PlayerTeamEntity
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import etalon.tribuna.com.db_module.converters.BodyConverters
import etalon.tribuna.com.db_module.converters.ChatListConverter
import etalon.tribuna.com.db_module.converters.CommentChildConverter
import etalon.tribuna.com.db_module.converters.CommentParentConverter
import etalon.tribuna.com.db_module.converters.LastMatchesConverter
import etalon.tribuna.com.db_module.converters.NationalityConverter
import etalon.tribuna.com.db_module.converters.PlayerCareersConverter
import etalon.tribuna.com.db_module.converters.PlayerSeasonStatConverter
import etalon.tribuna.com.db_module.converters.StatByYearTeamConverter
import etalon.tribuna.com.db_module.converters.StatisticTeamSeasonConverter
import etalon.tribuna.com.db_module.converters.TagConverter
import etalon.tribuna.com.db_module.converters.TeamStandingLineConverters
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter
import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity
import entity.StatisticTeamEntity
import model.Tag
import sports.entity.MatchEntity
import standings.TeamStandingEntity

/**
 * The app's offline store. Room finds its implementation, [AppDatabase_Impl], by name; each DAO
 * getter hands out the one DAO implementation of this database.
 */
@Database(
    entities = [
        PlayerTeamEntity::class,
        PlayerEntity::class,
        TeamStandingEntity::class,
        Tag::class,
        CommentEntity::class,
        BlogEntity::class,
        News::class,
        ChatEntity::class,
        ChatRoomEntity::class,
        StatisticTeamEntity::class,
        MatchEntity::class,
        StatisticMatchEntity::class,
        SummaryMatchDataEntity::class
    ],
    version = AppDatabase.VERSION,
    exportSchema = false
)
/**
 * When the database opens, Room compares a hash of the schema built from these entities with the
 * hash stored in the file. If the entities change while VERSION stays the same, opening throws
 * IllegalStateException instead of migrating.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun teamDao(): TeamDao

    abstract fun playerDao(): PlayerDao

    abstract fun tagDao(): TagDao

    abstract fun teamStandingDao(): TeamStandingDao

    abstract fun commentsDao(): CommentDao

    abstract fun blogDao(): BlogDao

    abstract fun newsDao(): NewsDao

    abstract fun chatDao(): ChatDao

    abstract fun statisticTeamDao(): StatisticTeamDao

    abstract fun statisticTeamSeasonDao(): StatisticTeamSeasonDao

    abstract fun matchDao(): MatchDao

    /**
     * create builds a new instance on each call, so holding several would open the same file
     * through separate connections. build does not open the file; that happens on the first query.
     * The builder does not call allowMainThreadQueries, so a blocking DAO call made on the main
     * thread throws IllegalStateException. Each converter instance is registered under its own
     * class, so Room uses that instance instead of constructing the converter itself.
     */
    companion object {
        const val VERSION = 2
        /**
         * This is the database file name. A different name opens a new, empty file and leaves the
         * old one on disk.
         */
        const val NAME = "app_database"

        /**
         * Builds the database in the app's files under [NAME]. A change of [VERSION] drops the
         * stored tables: the store only caches what the backend holds. The converters are the
         * ones the DAOs look up to keep lists in text columns.
         */
        fun create(
            context: Context,
            teamStandingLineConverters: TeamStandingLineConverters,
            lastMatchesConverter: LastMatchesConverter,
            nationalityConverter: NationalityConverter,
            playerCareersConverter: PlayerCareersConverter,
            playerSeasonStatConverter: PlayerSeasonStatConverter,
            statByYearTeamConverter: StatByYearTeamConverter,
            userRoleTypeConverter: UserRoleTypeConverter,
            commentChildConverter: CommentChildConverter,
            bodyConverters: BodyConverters,
            tagConverter: TagConverter,
            commentParentConverter: CommentParentConverter,
            chatListConverter: ChatListConverter,
            statisticTeamSeasonConverter: StatisticTeamSeasonConverter,
        ): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addTypeConverter(teamStandingLineConverters)
                .addTypeConverter(lastMatchesConverter)
                .addTypeConverter(nationalityConverter)
                .addTypeConverter(playerCareersConverter)
                .addTypeConverter(playerSeasonStatConverter)
                .addTypeConverter(statByYearTeamConverter)
                .addTypeConverter(userRoleTypeConverter)
                .addTypeConverter(commentChildConverter)
                .addTypeConverter(bodyConverters)
                .addTypeConverter(tagConverter)
                .addTypeConverter(commentParentConverter)
                .addTypeConverter(chatListConverter)
                .addTypeConverter(statisticTeamSeasonConverter)
                .fallbackToDestructiveMigration()
                .build()
    }
}
