package app.complaint

import cn.b
import cn.v_2
import etalon.sports.ru.api.error.UnauthenticatedErrorException

class ComplaintInteractorImpl(
    private val repository: ComplaintRepository
) : ComplaintInteractor {

    override fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String): b {
        // NEWS and BLOGPOST share one repository call, with the type passed along. CHAT uses a
        // separate call that takes no type. Every other type calls b.d() without reaching the
        // repository.
        return when (type) {
            ComplaintType.NEWS,
            ComplaintType.BLOGPOST -> repository.createComplaint(type, objectId, complaintId, reason)
            ComplaintType.CHAT -> repository.createChatComplaint(objectId, complaintId, reason)
            else -> b.d()
        }
    }

    override fun reportComment(complaintId: String, reason: String): b {
        return repository.reportComment(complaintId, reason)
    }

    override fun reportUser(userId: String): b {
        return repository.reportUser(userId)
    }

    override fun reportObject(complaintId: String, reason: String): b {
        return b.d()
    }

    // Fails with UnauthenticatedErrorException when the user is not authorized
    override fun checkAuthorized(): v_2<Boolean> {
        return repository.checkAuthorized()
            .o { isAuthorized ->
                if (isAuthorized) {
                    v_2.t(isAuthorized)
                } else {
                    v_2.l(UnauthenticatedErrorException {})
                }
            }
    }
}
