package app.complaint

import app.base.ScreenCallbacks

/**
 * View interface for complaint submission screens
 */
interface ComplaintView : ScreenCallbacks {
    /**
     * Displays the complaint reporting form for the specified content
     * @param objectId the ID of the content being reported
     * @param complaintType the type of content being reported
     */
    fun showComplaintForm(objectId: String, complaintType: ComplaintType) {}
    
    /**
     * This is the only member without a default body, so every implementation must provide it.
     */
    fun showProgress()
    
    /**
     * Does nothing unless the screen overrides it.
     */
    fun reportReason(complaintId: String, reason: String) {}

    fun submitComplaint(type: ComplaintType, objectId: String, complaintId: String, reason: String) {}

    /**
     * Tells the user the complaint was received
     */
    fun showComplaintSent() {}

    /**
     * Offers to send the comment complaint again after a failure
     */
    fun showMessage(complaintId: String, reason: String) {}
    
    /**
     * Dismisses the complaint form
     */
    fun dismiss() {}
}
