package com.facebook.internal

import android.content.Context
import app.batch.AppContext
import etalon.sports.ru.base.R

/**
 * Whether the user's data may be processed by the reporters: not until the user has accepted the
 * privacy terms (the "privacy_is_accept" main preference that PrivacyAndTermsRepository keeps).
 */
object Utility {

    @JvmStatic
    val isDataProcessingRestricted: Boolean
        get() {
            val context = AppContext.getApplicationContext()
            return !context.getSharedPreferences(context.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
                .getBoolean("privacy_is_accept", false)
        }
}
