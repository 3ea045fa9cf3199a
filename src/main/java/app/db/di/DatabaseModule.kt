package app.db.di

import android.content.Context
import blog.BlogLocalDataSource
import blog.BlogLocalDataSourceImpl
import chat.ChatLocalDataSource
import chat.ChatLocalDataSourceImpl
import comments.CommentsLocalDataSource
import comments.CommentsLocalDataSourceImpl
import etalon.tribuna.com.db_module.AppDatabase
import etalon.tribuna.com.db_module.converters.BodyConverters
import etalon.tribuna.com.db_module.converters.ChatListConverter
import etalon.tribuna.com.db_module.converters.ChatMessagesConverters
import etalon.tribuna.com.db_module.converters.CommentChildConverter
import etalon.tribuna.com.db_module.converters.CommentParentConverter
import etalon.tribuna.com.db_module.converters.CurrentTournamentsConverter
import etalon.tribuna.com.db_module.converters.EventsConverters
import etalon.tribuna.com.db_module.converters.LastFiveConverter
import etalon.tribuna.com.db_module.converters.LastFiveConverters
import etalon.tribuna.com.db_module.converters.LastMatchesConverter
import etalon.tribuna.com.db_module.converters.LineupPositionLinesConverters
import etalon.tribuna.com.db_module.converters.LineupsConverters
import etalon.tribuna.com.db_module.converters.MatchOddListConverter
import etalon.tribuna.com.db_module.converters.MatchesConverter
import etalon.tribuna.com.db_module.converters.NationalityConverter
import etalon.tribuna.com.db_module.converters.OtherTourMatchConverters
import etalon.tribuna.com.db_module.converters.PlayerCareersConverter
import etalon.tribuna.com.db_module.converters.PlayerSeasonStatConverter
import etalon.tribuna.com.db_module.converters.RefereesConverters
import etalon.tribuna.com.db_module.converters.RosterConverter
import etalon.tribuna.com.db_module.converters.StatByYearTeamConverter
import etalon.tribuna.com.db_module.converters.StatisticTeamSeasonConverter
import etalon.tribuna.com.db_module.converters.SummaryStatisticSeasonConverter
import etalon.tribuna.com.db_module.converters.TagConverter
import etalon.tribuna.com.db_module.converters.TeamSeasonConverter
import etalon.tribuna.com.db_module.converters.TeamStandingLineConverters
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter
import match.repository.MatchRepository
import match.repository.MatchRepositoryImpl
import news2.NewsDataSource
import news2.NewsLocalDataSource
import player.PlayerLocalDataSource
import player.PlayerLocalDataSourceImpl
import roster.RosterLocalDataSource
import roster.RosterLocalDataSourceImpl
import standing.StandingLocalDataSource
import standing.StandingLocalDataSourceImpl
import team.TeamLocalDataSource
import team.TeamLocalDataSourceImpl
import tournament.TournamentLocalDataSource
import tournament.TournamentLocalDataSourceImpl
import user.UserLocalDataSource
import user.UserLocalDataSourceImpl

/**
 * Twelve types are registered here: AppDatabase first, then eleven types built from its DAOs. Each
 * definition below looks up AppDatabase from the scope when it is invoked, so all of them get
 * their DAO from whatever AppDatabase the scope returns.
 */
val module = org.koin.dsl.module {
    singleDefinition(AppDatabaseDefinition)
    singleDefinition(ChatDataSourceDefinition)
    singleDefinition(CommentsDataSourceDefinition)
    singleDefinition(MatchRepositoryDefinition)
    singleDefinition(TournamentDataSourceDefinition)
    singleDefinition(RosterDataSourceDefinition)
    singleDefinition(TeamDataSourceDefinition)
    singleDefinition(UserDataSourceDefinition)
    singleDefinition(NewsDataSourceDefinition)
    singleDefinition(BlogDataSourceDefinition)
    singleDefinition(PlayerDataSourceDefinition)
    singleDefinition(StandingDataSourceDefinition)
}

// Registers a singleton definition in the root scope and prepares it for creation at start if the module asks for it
private inline fun <reified T> org.koin.core.module.Module.singleDefinition(noinline definition: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> T) {
    // The definition is keyed by T::class with a null qualifier. T is inferred from the function
    // type the definition object implements, so NewsDataSourceDefinition is registered as
    // NewsDataSource, not NewsLocalDataSource. Lookups must ask for that declared type, not the
    // implementing class.
    val beanDefinition = org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.rootScopeQualifier, T::class, null, definition, org.koin.core.definition.Kind.Singleton, emptyList())
    val factory = org.koin.core.instance.SingleInstanceFactory(beanDefinition)
    indexPrimaryType(factory)
    if (_createdAtStart) {
        prepareForCreationAtStart(factory)
    }
    Pair(this, factory)
}

/**
 * This needs Context and 27 converter types to be resolvable from the same scope, each with a null
 * qualifier and null parameters. Adding a converter parameter to AppDatabase.create means
 * registering that converter type too.
 */
private object AppDatabaseDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AppDatabase {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): AppDatabase {
        // Arguments are passed by name, so their order does not matter. Several parameter names
        // differ from their class names: oddListConverter takes MatchOddListConverter, and
        // messageReactionsConverters takes ChatMessagesConverters. LastFiveConverter and
        // LastFiveConverters are two separate classes feeding lastFiveMatchConverter and
        // lastFiveConverters, so swapping them would pass the wrong converter to each parameter.
        return AppDatabase.create(
            context = scope.g(Context::class, null, null),
           chatListConverter = scope.g(ChatListConverter::class, null, null),
            userRoleTypeConverter = scope.g(UserRoleTypeConverter::class, null, null),
            oddListConverter = scope.g(MatchOddListConverter::class, null, null),
            messageReactionsConverters = scope.g(ChatMessagesConverters::class, null, null),
            eventsConverters = scope.g(EventsConverters::class, null, null),
            lineupPositionLinesConverters = scope.g(LineupPositionLinesConverters::class, null, null),
            lineupsConverters = scope.g(LineupsConverters::class, null, null),
            matchesConverter = scope.g(MatchesConverter::class, null, null),
            otherTourMatchConverters = scope.g(OtherTourMatchConverters::class, null, null),
            refereesConverters = scope.g(RefereesConverters::class, null, null),
            summaryStatisticSeasonConverter = scope.g(SummaryStatisticSeasonConverter::class, null, null),
            teamSeasonConverter = scope.g(TeamSeasonConverter::class, null, null),
                commentChildConverter = scope.g(CommentChildConverter::class, null, null),
                teamStandingLineConverters = scope.g(TeamStandingLineConverters::class, null, null),
                lastMatchesConverter = scope.g(LastMatchesConverter::class, null, null),
                nationalityConverter = scope.g(NationalityConverter::class, null, null),
                playerCareersConverter = scope.g(PlayerCareersConverter::class, null, null),
                playerSeasonStatConverter = scope.g(PlayerSeasonStatConverter::class, null, null),
                statByYearTeamConverter = scope.g(StatByYearTeamConverter::class, null, null),
                rosterConverter  =  scope.g(RosterConverter::class, null, null),
                lastFiveMatchConverter =  scope.g(LastFiveConverter::class, null, null),
                lastFiveConverters  =  scope.g(LastFiveConverters::class, null, null),
                currentTournamentsConverter  =  scope.g(CurrentTournamentsConverter::class, null, null),
                bodyConverters  =  scope.g(BodyConverters::class, null, null),
                tagConverter  =  scope.g(TagConverter::class, null, null),
                commentParentConverter =  scope.g(CommentParentConverter::class, null, null),
            statisticTeamSeasonConverter =  scope.g(StatisticTeamSeasonConverter::class, null, null),

        )
    }
}

/**
 * The data source receives only blogDao(), not the AppDatabase itself.
 */
private object BlogDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> BlogLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): BlogLocalDataSource {
        return BlogLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).blogDao())
    }
}
/**
 * The team data source is built the same way, from teamDao() alone.
 */
private object TeamDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TeamLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): TeamLocalDataSource {
        return TeamLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).teamDao())
    }
}

/**
 * The player data source gets playerDao() from the shared AppDatabase.
 */
private object PlayerDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PlayerLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): PlayerLocalDataSource {
        return PlayerLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).playerDao())
    }
}

/**
 * The chat data source gets chatDao() from the shared AppDatabase.
 */
private object ChatDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ChatLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : ChatLocalDataSource {
        return ChatLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).chatDao())
    }
}

/**
 * The user data source gets userDao() from the shared AppDatabase.
 */
private object UserDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> UserLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : UserLocalDataSource {
        return UserLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).userDao())
    }
}

/**
 * The comments data source gets commentsDao() from the shared AppDatabase.
 */
private object CommentsDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CommentsLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): CommentsLocalDataSource {
        return CommentsLocalDataSourceImpl(
            scope.g<AppDatabase>(AppDatabase::class, null, null).commentsDao())
    }
}

/**
 * The match repository is built directly on matchDao() in this module, so it is registered as
 * MatchRepository alongside the local data sources.
 */
private object MatchRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MatchRepository {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): MatchRepository {
        return MatchRepositoryImpl(
            scope.g<AppDatabase>(AppDatabase::class, null, null).matchDao())
    }
}

/**
 * The implementing class here is NewsLocalDataSource, but it is registered under the
 * NewsDataSource type.
 */
private object NewsDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> NewsDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ): NewsDataSource {
        return NewsLocalDataSource(
            scope.g<AppDatabase>(AppDatabase::class, null, null).newsDao())
    }
}

/**
 * The tournament data source gets tournamentDao() from the shared AppDatabase.
 */
private object TournamentDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TournamentLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : TournamentLocalDataSource {
        return TournamentLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).tournamentDao())
    }
}

/**
 * The roster data source gets rosterDao() from the shared AppDatabase.
 */
private object RosterDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> RosterLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : RosterLocalDataSource {
        return RosterLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).rosterDao())
    }
}

/**
 * The standing data source gets standingDao() from the shared AppDatabase.
 */
private object StandingDataSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> StandingLocalDataSource {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder
    ) : StandingLocalDataSource {
        return StandingLocalDataSourceImpl(scope.g<AppDatabase>(AppDatabase::class, null, null).standingDao())
    }
}
