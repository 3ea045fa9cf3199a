/*
 * Registers the database converter classes with Koin so they can be injected. Each is a factory,
 * so every request builds a fresh converter rather than sharing one instance. All but one take a
 * single constructor argument, which Koin fills in from its own graph when the converter is
 * created.
 */
package app.db.di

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
import org.koin.dsl.module

/**
 * The module only takes effect once it is loaded into Koin. Each get() resolves the constructor's
 * parameter type when the converter is requested, and fails then if nothing in the loaded modules
 * provides that type.
 */
val convertersModule = module {
    factory { TeamStandingLineConverters(get()) }
    factory { UserRoleTypeConverter(get()) }
    // This converter has no constructor arguments, so it needs nothing from the graph.
    factory { CommentChildConverter() }
    factory { ChatListConverter(get()) }
    factory { NationalityConverter(get()) }
    factory { PlayerCareersConverter(get()) }
    factory { PlayerSeasonStatConverter(get()) }
    factory { StatByYearTeamConverter(get()) }
    factory { LastMatchesConverter(get()) }
    factory { BodyConverters(get()) }
    factory { TagConverter(get()) }
    factory { CommentParentConverter(get()) }
    factory { StatisticTeamSeasonConverter(get()) }
}
