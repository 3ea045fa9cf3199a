/*
 * Declares the complaint operations the presenter uses: complaints about content, comments, users
 * and objects, plus an authorization check that yields a Single<Boolean>.
 */
package app.complaint

import io.reactivex.Completable
import io.reactivex.Single

interface ComplaintInteractor {

    fun createComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) : Completable

    fun reportComment(complaintId: String, reason: String) : Completable

    fun reportUser(userId: String) : Completable

    fun reportObject(complaintId: String, reason: String): Completable

    fun checkAuthorized(): Single<Boolean>
}
