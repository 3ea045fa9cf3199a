/*
 * Data-layer contract behind ComplaintInteractorImpl. Chat complaints have their own call without
 * a type, and the complaint text is named message here rather than reason.
 */
package app.complaint

import io.reactivex.Completable
import io.reactivex.Single

interface ComplaintRepository {

    fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, message: String): Completable

    fun createChatComplaint(objectId: String, complaintId: String, message: String): Completable

    fun reportComment(complaintId: String, message: String): Completable

    fun reportUser(userId: String): Completable

    fun checkAuthorized(): Single<Boolean>
}
