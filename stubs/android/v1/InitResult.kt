// Stand-in for the ad mediation SDK's result of a manager's initialization (the SDK's core is not in
// the tree): the error (null on success), the manager, the settings' timing and whether remote
// settings were applied.
package v1

class InitResult(
    val error: String?,
    val manager: AdManager,
    val timeInfo: String?,
    val remoteSettingsApplied: Boolean
)
