/*
 * Holds the splash screen flags. Only loading has no default and must be given.
 */
package app.splash2

data class SplashScreenState(
    val newAppInfoEnable: Boolean = false,
    val needStartUpdateTokenService: Boolean = false,
    val loading: Boolean,
)
