/*
 * Holds the splash screen state. It starts with loading true and passes startSyncData as the init
 * block. The sync sends the screen size to the interactor. It then copies the current state with
 * the result's two flags and loading false.
 */
package app.splash2

import androidx.lifecycle.ViewModel
import app.splash.SplashInteractor
import hr.b
import hr.c
import ir.b

class SplashViewModel(
    private val screenSize: String,
    private val interactor: SplashInteractor
) : ViewModel(), cr.b<SplashScreenState> {

    override val a: cr.a_2<SplashScreenState> = b(
        SplashScreenState(loading = true),
        init = { startSyncData() }
    )

    private fun startSyncData() {
        b {
            val result = interactor.startSyncData(screenSize)
            c {
                a().copy(
                    newAppInfoEnable = result.newAppInfoEnable,
                    needStartUpdateTokenService = result.needStartUpdateTokenService,
                    loading = false
                )
            }
        }
    }

}
