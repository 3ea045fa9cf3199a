package app.di6

import blogpost.BlogPostInteractor
import blogpost.BlogPostInteractorImpl
import app.blogs.BlogPostViewModel
import app.blogs.BlogsRepository as BlogRepository
import com.google.gson.Gson
import app.coroutines.ScopeProvider
import blog.BlogLocalDataSource
import coroutine.dispatch.DispatcherProvider
import java.util.Date
import app.mapper6.ArticleMapper
import app.mapper6.PollMapper
import app.mapper6.TextBlockMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.prefs2.Preferences
import twitter.GallaLixResolver
import com.apollographql.apollo.ApolloClient
import app.user.mapper.UserFragmentMapper

val koinModule: Module = module {
  // One shared instance; every get below needs its own binding, or resolution fails on first use.
  single {
    BlogRepository(
      blogsLocalDataSource = get<BlogLocalDataSource>(),
      gson = get<Gson>(),
      currentDate = get<Date>(),
      mainPreferences = get<Preferences>(),
      apolloClient = get<ApolloClient>(),
      blogsMapper = get<ArticleMapper>(),
      pollModelDataMapper = get<PollMapper>(),
      dispatchersProvider = get<DispatcherProvider>(),
      appScopeProvider = get<ScopeProvider>(),
      userModelDataMapper = get<UserFragmentMapper>(),
    )
  }
  // Bound under the interface type, so only get<BlogPostInteractor> finds it.
  single<BlogPostInteractor> {
    BlogPostInteractorImpl(get<BlogRepository>(), get<GallaLixResolver>())
  }
  // Created per view model owner, not shared.
  viewModel {
    BlogPostViewModel(
      blogPostInteractor = get<BlogPostInteractor>(),
      blogPostMapper = get<ArticleMapper>(),
      pollOptionMapper = get<TextBlockMapper>(),
    )
  }
}
