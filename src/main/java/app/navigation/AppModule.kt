package app.navigation

import app.activity.LoginRouter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val AppModule: Module = module {
    single<LoginRouter> { IntentFactory.create(applicationContext = androidContext()) }
}
