package app.complaint

import cn.b
import cn.v_2

interface ComplaintRepository {

    /**
     * The type is passed through, so one call serves both NEWS and BLOGPOST complaints.
     */
    fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, message: String): b

    fun createChatComplaint(objectId: String, complaintId: String, message: String): b

    fun reportComment(complaintId: String, message: String): b

    fun reportUser(userId: String): b

    fun checkAuthorized(): v_2<Boolean>
}
