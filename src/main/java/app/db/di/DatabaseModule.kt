/*
 * Builds the Koin wiring for local storage: one AppDatabase singleton assembled from a Context and
 * converter objects, and seven singletons that each take one DAO from it. Each entry in module
 * passes a function object to singleDefinition, which forwards it to Koin's single, so that
 * object's invoke runs once and its result is reused for later lookups. Because every DAO-based
 * invoke calls scope.get for AppDatabase, the first request for any data source also creates the
 * database if it does not exist yet. The ParametersHolder argument is accepted by every invoke but
 * never read.
 */
package app.db.di

import android.content.Context
import app.chat.dao.StatisticTeamDao
import blog.BlogLocalDataSource
import blog.BlogLocalDataSourceImpl
import chat.ChatLocalDataSource
import chat.ChatLocalDataSourceImpl
import comments.CommentsLocalDataSource
import comments.CommentsLocalDataSourceImpl
import etalon.tribuna.com.db_module.AppDatabase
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
import news2.NewsDataSource
import news2.NewsLocalDataSource
import player.PlayerLocalDataSource
import player.PlayerLocalDataSourceImpl
import team.TeamLocalDataSource
import team.TeamLocalDataSourceImpl

/**
 * Eight types are registered here: AppDatabase first, then seven types built from its DAOs. Each
 * definition below looks up AppDatabase from the scope when it is invoked, so all of them get
 * their DAO from whatever AppDatabase the scope returns.
 */
val module = org.koin.dsl.module {
    // Declaration order does not decide creation order: Koin resolves on demand, so the data
    // source entries would still work if listed before the database entry.
    singleDefinition(AppDatabaseDefinition)
    singleDefinition(ChatDataSourceDefinition)
    singleDefinition(CommentsDataSourceDefinition)
    singleDefinition(TeamDataSourceDefinition)
    // Registered under NewsDataSource, the declared return type of its definition object, so
    // callers must ask for NewsDataSource rather than NewsLocalDataSource.
    singleDefinition(NewsDataSourceDefinition)
    singleDefinition(BlogDataSourceDefinition)
    singleDefinition(PlayerDataSourceDefinition)
    // StatisticTeamDao is bound directly with no data source wrapper, so every injection of it
    // gets the DAO of the one shared AppDatabase.
    singleDefinition(StatisticTeamDaoDefinition)
}

// Registers a singleton definition in the root scope and prepares it for creation at start if the module asks for it
private inline fun <reified T> org.koin.core.module.Module.singleDefinition(noinline definition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> T) {
    // T is reified from the definition's return type, and that declared type becomes the binding
    // key: ChatDataSourceDefinition registers ChatLocalDataSource, not ChatLocalDataSourceImpl.
    single(definition = definition)
}

/**
 * This needs Context and 13 converter types to be resolvable from the same scope, each with a null
 * qualifier and null parameters. Adding a converter parameter to AppDatabase.create means
 * registering that converter type too.
 */
private object AppDatabaseDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AppDatabase {
    /**
     * Each scope.get below throws if its type has no registration, so a missing converter shows up
     * when AppDatabase is first requested, not when the module is loaded.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): AppDatabase {
        // Arguments are passed by name, so their order does not matter.
        return AppDatabase.create(
            context = scope.get(Context::class, null, null),
           chatListConverter = scope.get(ChatListConverter::class, null, null),
            userRoleTypeConverter = scope.get(UserRoleTypeConverter::class, null, null),
                commentChildConverter = scope.get(CommentChildConverter::class, null, null),
                teamStandingLineConverters = scope.get(TeamStandingLineConverters::class, null, null),
                lastMatchesConverter = scope.get(LastMatchesConverter::class, null, null),
                nationalityConverter = scope.get(NationalityConverter::class, null, null),
                playerCareersConverter = scope.get(PlayerCareersConverter::class, null, null),
                playerSeasonStatConverter = scope.get(PlayerSeasonStatConverter::class, null, null),
                statByYearTeamConverter = scope.get(StatByYearTeamConverter::class, null, null),
                bodyConverters  =  scope.get(BodyConverters::class, null, null),
                tagConverter  =  scope.get(TagConverter::class, null, null),
                commentParentConverter =  scope.get(CommentParentConverter::class, null, null),
                statisticTeamSeasonConverter = scope.get(StatisticTeamSeasonConverter::class, null, null),

        )
    }
}

private object BlogDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> BlogLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): BlogLocalDataSource {
        // Because this is a single, invoke runs once and BlogLocalDataSourceImpl keeps the one
        // blogDao() reference taken from the shared database.
        return BlogLocalDataSourceImpl(scope.get<AppDatabase>(AppDatabase::class, null, null).blogDao())
    }
}
private object TeamDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TeamLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): TeamLocalDataSource {
        // Same pattern as the blog source: resolve the shared database, take teamDao(), wrap it;
        // an exception thrown while building AppDatabase propagates out of this call.
        return TeamLocalDataSourceImpl(scope.get<AppDatabase>(AppDatabase::class, null, null).teamDao())
    }
}

private object PlayerDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PlayerLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): PlayerLocalDataSource {
        // playerDao() comes from the same AppDatabase object as every other DAO in this module, so
        // these data sources all share one database instance.
        return PlayerLocalDataSourceImpl(scope.get<AppDatabase>(AppDatabase::class, null, null).playerDao())
    }
}

private object ChatDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ChatLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : ChatLocalDataSource {
        // The concrete ChatLocalDataSourceImpl stays hidden behind ChatLocalDataSource, the only
        // type this definition registers.
        return ChatLocalDataSourceImpl(scope.get<AppDatabase>(AppDatabase::class, null, null).chatDao())
    }
}

private object CommentsDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CommentsLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): CommentsLocalDataSource {
        // If nothing has asked for AppDatabase yet, this get call is what triggers
        // AppDatabaseDefinition and its converter lookups.
        return CommentsLocalDataSourceImpl(
            scope.get<AppDatabase>(AppDatabase::class, null, null).commentsDao())
    }
}

private object NewsDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NewsDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): NewsDataSource {
        // NewsLocalDataSource is constructed here but returned as NewsDataSource, matching the key
        // this definition is bound under.
        return NewsLocalDataSource(
            scope.get<AppDatabase>(AppDatabase::class, null, null).newsDao())
    }
}

/**
 * The team statistic repository keeps its offline copy in statisticTeamDao() itself.
 */
private object StatisticTeamDaoDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> StatisticTeamDao {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): StatisticTeamDao {
        // The DAO itself is returned, so the singleton cached for StatisticTeamDao is whatever
        // statisticTeamDao() returned on this first call.
        return scope.get<AppDatabase>(AppDatabase::class, null, null).statisticTeamDao()
    }
}
