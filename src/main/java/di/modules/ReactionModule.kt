package di.modules

import app.feed4.FeedTagsPresenter
import app.feed4.PersonalizedFeedStore
import app.feed4.TagRepository
import app.feed4.TagRepositoryImpl
import app.chat.dao.TagDao
import etalon.tribuna.com.db_module.AppDatabase
import org.koin.dsl.module
import reaction.ReactionPresenter
import reaction.ReactionPresenterImpl
import reaction.ReactionView
import app.mapper5.ClubEntityDataMapper
import app.mapper5.LeagueEntityDataMapper
import app.mapper5.TeamUiDataMapper
import app.mapper5.TournamentTeamsDataMapper

internal val reactionModule = module {
    // The view is passed in as the first definition parameter.
    factory<ReactionPresenter> { (view: ReactionView) ->
        ReactionPresenterImpl(
            view = view,
            store = get()
        )
    }
    // Single, so every ReactionPresenter built above receives this same store instance.
    single<PersonalizedFeedStore> {
        FeedTagsPresenter(
            repository = get(),
            tagMapper = get()
        )
    }
    single<TeamUiDataMapper> {
        TeamUiDataMapper()
    }
    // Koin resolves get() when first requested, so mappers declared further down are still found.
    // The stored tag choice, in the app's database.
    single<TagDao> { get<AppDatabase>().tagDao() }
    single<TagRepository>{
        TagRepositoryImpl(
            personalizedFeedLocalDataSource = get(),
            apolloClient = get(),
            tagMapper = get(),
        )
    }
    // Single, shared by TagRepositoryImpl; both of its mappers are singles too.
    single<TournamentTeamsDataMapper> {
        TournamentTeamsDataMapper(
            tournamentEntityDataMapper = get(),
            teamEntityDataMapper = get(),
        )
    }
    single<ClubEntityDataMapper> {
        ClubEntityDataMapper()
    }
    single<LeagueEntityDataMapper> {
        LeagueEntityDataMapper()
    }
}
