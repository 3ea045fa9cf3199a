/*
 * Koin module that registers the machine-learning repository, interactor and presenter as
 * singletons, each built from dependencies resolved by get().
 */
package app.di

import machinelearning.MachineLearningInteractor
import machinelearning.MachineLearningPresenter
import machinelearning.MachineLearningRepository
import org.koin.dsl.module
import twitter.GallaLixResolver
import twitter.TwitterInteractorImpl
import gallalix.GallaLixLoader
import gallalix.GallaLixSource

val coreModule = module {
    single { MachineLearningRepository(get(), get()) }
    single { MachineLearningInteractor(get()) }
    single { MachineLearningPresenter(get()) }
    // Registered under the interface type, so injection must ask for GallaLixResolver, not
    // TwitterInteractorImpl.
    single { TwitterInteractorImpl(get()) as GallaLixResolver }
    // A factory builds a new GallaLixLoader on every injection, exposed only as GallaLixSource.
    factory { GallaLixLoader(get()) as GallaLixSource }
}
