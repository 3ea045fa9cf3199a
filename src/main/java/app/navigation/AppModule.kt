package app.navigation

import app.activity.BasePresenter
import app.activity.LoginRouter
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val AppModule: Module = module {
    single<LoginRouter> { IntentFactory.create(applicationContext = androidContext()) }
    // BaseActivity's pageController, resolved with the activity as its parameter: the ad's close
    // and the refresh keep BasePresenter's own behaviour.
    factory<BasePresenter> { object : BasePresenter { override val disposables = CompositeDisposable() } }
}
