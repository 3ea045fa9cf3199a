/*
 * Sends a one-off machine-learning post through the interactor inside launchRequest. Completion is
 * ignored, and any error goes to handleError.
 */
package machinelearning

import etalon.sports.ru.extension.handleError
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.functions.Action
import io.reactivex.disposables.CompositeDisposable
import app.activity.BasePresenter

class MachineLearningPresenter(private val interactor: MachineLearningInteractor) : BasePresenter {

    override val disposables = CompositeDisposable()

    fun loadMachineLearning(id: String, type: ObjectType) = launchRequest {
        interactor.postMachineLearningData(id = id, type = type)
                .subscribe(Action { }, { it.handleError() })
    }
}
