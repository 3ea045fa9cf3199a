package app.complaint

import io.reactivex.Completable
import io.reactivex.Single
import etalon.sports.ru.api.error.UnauthenticatedErrorException

class ComplaintInteractorImpl(
    private val repository: ComplaintRepository
) : ComplaintInteractor {

    override fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String): Completable {
        // NEWS and BLOGPOST share one repository call, with the type passed along. CHAT uses a
        // separate call that takes no type. Every other type calls Completable.complete() without reaching the
        // repository.
        return when (type) {
            ComplaintType.NEWS,
            ComplaintType.BLOGPOST -> repository.createComplaint(type, objectId, complaintId, reason)
            ComplaintType.CHAT -> repository.createChatComplaint(objectId, complaintId, reason)
            else -> Completable.complete()
        }
    }

    override fun reportComment(complaintId: String, reason: String): Completable {
        return repository.reportComment(complaintId, reason)
    }

    override fun reportUser(userId: String): Completable {
        return repository.reportUser(userId)
    }

    override fun reportObject(complaintId: String, reason: String): Completable {
        return Completable.complete()
    }

    // Fails with UnauthenticatedErrorException when the user is not authorized
    override fun checkAuthorized(): Single<Boolean> {
        return repository.checkAuthorized()
            .flatMap { isAuthorized ->
                if (isAuthorized) {
                    Single.just(isAuthorized)
                } else {
                    Single.error(UnauthenticatedErrorException {})
                }
            }
    }
}
