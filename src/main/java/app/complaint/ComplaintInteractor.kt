package app.complaint

import cn.b
import cn.v_2

interface ComplaintInteractor {

    fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) : b

    fun reportComment(complaintId: String, reason: String) : b

    fun reportUser(userId: String) : b

    fun reportObject(complaintId: String, reason: String): b

    /**
     * In ComplaintInteractorImpl, a false result becomes UnauthenticatedErrorException.
     */
    fun checkAuthorized(): v_2<Boolean>
}
