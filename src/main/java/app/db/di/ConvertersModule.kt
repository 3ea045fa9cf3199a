package app.db.di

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
import org.koin.dsl.module

/**
 * Every converter is a factory, so each injection gets a new instance and none is shared or
 * cached. Any that holds per-call state keeps it to one consumer.
 */
val convertersModule = module {
    // get() resolves the constructor argument by its type from the loaded Koin modules. If that
    // type is not declared there, the lookup fails at runtime when this converter is requested,
    // not when the module is built.
    factory { TeamStandingLineConverters(get()) }
    factory { UserRoleTypeConverter(get()) }
    // Takes no dependency, so it resolves even if nothing else is declared.
    factory { CommentChildConverter() }
    factory { ChatListConverter(get()) }
    factory { MatchOddListConverter(get()) }
    factory { ChatMessagesConverters(get()) }
    factory { EventsConverters(get()) }
    factory { LineupPositionLinesConverters(get()) }
    factory { LineupsConverters(get()) }
    factory { MatchesConverter(get()) }
    factory { OtherTourMatchConverters(get()) }
    factory { RefereesConverters(get()) }
    factory { SummaryStatisticSeasonConverter(get()) }
    factory { TeamSeasonConverter(get()) }
    factory { NationalityConverter(get()) }
    factory { PlayerCareersConverter(get()) }
    factory { PlayerSeasonStatConverter(get()) }
    factory { StatByYearTeamConverter(get()) }
    factory { LastMatchesConverter(get()) }
    factory { RosterConverter(get()) }
    factory { LastFiveConverter(get()) }
    // A separate class from LastFiveConverter above. Both are registered, so neither replaces the
    // other.
    factory { LastFiveConverters(get()) }
    factory { CurrentTournamentsConverter(get()) }
    factory { BodyConverters(get()) }
    factory { TagConverter(get()) }
    factory { CommentParentConverter(get()) }
    factory { StatisticTeamSeasonConverter(get()) }
}
