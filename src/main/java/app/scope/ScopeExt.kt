/*
 * Picks the ConfigStore for an Android component from what the component itself offers, and falls
 * back to the shared ScopeHolder instance.
 */
package app.scope

import android.content.ComponentCallbacks
import holder.ScopeHolder
import owner.ScopeOwner
import app.di9.ExtendedProvider
import app.di9.ServiceProvider
import store.ConfigStore

/**
 * Branches are tried in order, so a ScopeOwner that is also a provider gets its store from
 * scope().
 */
fun ComponentCallbacks.resolveScope(): ConfigStore =
    when (this) {
        is ScopeOwner -> this.scope()
        is ExtendedProvider -> this.store
        is ServiceProvider -> this.service.storeRegistry().defaultStore()
        else -> ScopeHolder.instance.get().storeRegistry().defaultStore()
    }
