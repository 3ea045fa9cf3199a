/*
 * Contract for the complaint screen's presenter: confirmComplaint checks authorization before the
 * form opens, the send methods submit complaints, and blockUser defaults to sendUserComplaint.
 */
package app.complaint

import app.activity.BasePresenter

interface ComplaintPresenter : BasePresenter {

    fun confirmComplaint(objectId: String, complaintType: ComplaintType)

    fun sendComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String)

    fun sendCommentComplaint(complaintId: String, reason: String)

    fun sendUserComplaint(userId: String)

    /** A moderator's "fake user" item: the user is reported. */
    fun blockUser(userId: String) = sendUserComplaint(userId)

    fun sendObjectComplaint(complaintId: String, reason: String)
}
