package debug.config

import app.activity.BasePresenter
import etalon.sports.ru.extension.handleError

class RemoteConfigPresenter(private val interactor: RemoteConfigInteractor,
                            private val view: RemoteConfigView) : BasePresenter {

    override val disposables = fn.b()

    fun loadDebugConfigs() {
        // Each call starts a new load. The list goes to the view and any failure goes to
        // handleError instead.
        subscribeTo {
            interactor.loadConfigList()
                    .A(ao.a_2.c())
                    .v(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .y({ view.onShowDebugRemoteConfigList(it) }, { handleError(it) })
        }
    }
}
