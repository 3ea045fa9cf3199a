/*
 * Koin module that registers the news interactor and the news and machine-learning repositories as
 * shared singletons, plus the news detail and tag view models. Each resolves its constructor
 * arguments by type via get().
 */
package app.di13

import app.network.NewsDetailViewModel
import app.network.NewsRepository
import app.network.NewsTagViewModel
import app.news2.NewsInteractor
import app.news2.NewsInteractorImpl
import machinelearning.MachineLearningRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val reactionModule = module {
  single<NewsInteractor> { NewsInteractorImpl(get(), get()) }
  single { NewsRepository(get(), get(), get(), get(), get()) }

  single { MachineLearningRepository(get(), get()) }
  viewModel { NewsDetailViewModel(get(), get(), get()) }
  viewModel { NewsTagViewModel(get(), get(), get(), get(), get()) }
}
