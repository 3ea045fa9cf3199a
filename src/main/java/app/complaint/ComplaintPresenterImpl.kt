/*
 * Drives the complaint screen by subscribing to ComplaintInteractor calls and turning their
 * results into ComplaintView calls. confirmComplaint runs the authorization check and opens the
 * form only on success. Each send method builds its Completable chain inside launchRequest,
 * applies the scheduler and lifecycle steps, and maps completion or failure to view calls. Every
 * error consumer passes the error to logException.
 */
package app.complaint

import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySingleSchedulers
import etalon.sports.ru.extension.logException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ComplaintPresenterImpl(
    private val interactor: ComplaintInteractor,
    private val view: ComplaintView
) : ComplaintPresenter {

    override val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun confirmComplaint(objectId: String, complaintType: ComplaintType) {
        // Unlike the send methods, this chain is added to disposables directly and has no
        // applyLifecycle step.
        disposables.add(
            interactor.checkAuthorized()
                .applySingleSchedulers()
                .subscribe(
                    Consumer { view.showComplaintForm(objectId, complaintType) },
                    Consumer {
                        // Only an UnauthenticatedErrorException closes the view;
                        // ComplaintInteractorImpl.checkAuthorized emits one for a false result.
                        // Other errors leave the view open and are only logged.
                        if (it is UnauthenticatedErrorException) {
                            view.dismiss()
                        }
                        logException(it)
                    }
                )
        )
    }

    override fun sendComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        // launchRequest receives the block that builds and subscribes the chain below.
        launchRequest {
            interactor.createComplaint(type, objectId, complaintId, reason)
                .applyCompletableSchedulers()
                .applyLifecycle(view)
                .subscribe(
                    Action { view.showComplaintSent() },
                    Consumer {
                        // On failure the same four arguments go back to view.submitComplaint, and
                        // then the error is logged.
                        view.submitComplaint(type, objectId, complaintId, reason)
                        logException(it)
                    }
                )
        }
    }

    override fun sendCommentComplaint(complaintId: String, reason: String) {
        launchRequest {
            interactor.reportComment(complaintId, reason)
                .applyCompletableSchedulers()
                .applyLifecycle(view)
                .subscribe(
                    Action { view.showComplaintSent() },
                    Consumer {
                        // On failure the complaint id and reason go to view.showMessage instead of
                        // the sent confirmation.
                        view.showMessage(complaintId, reason)
                        logException(it)
                    }
                )
        }
    }

    override fun sendUserComplaint(userId: String) {
        launchRequest {
            // Success gives no view feedback, and a failure is only logged.
            interactor.reportUser(userId)
                .applyCompletableSchedulers()
                .applyLifecycle(view)
                .subscribe(
                    Action { },
                    Consumer { logException(it) }
                )
        }
    }

    override fun sendObjectComplaint(complaintId: String, reason: String) {
        launchRequest {
            interactor.reportObject(complaintId, reason)
                .applyCompletableSchedulers()
                .applyLifecycle(view)
                .subscribe(
                    Action { view.showComplaintSent() },
                    Consumer {
                        // Failure is handled the same way as in sendCommentComplaint.
                        view.showMessage(complaintId, reason)
                        logException(it)
                    }
                )
        }
    }
}
