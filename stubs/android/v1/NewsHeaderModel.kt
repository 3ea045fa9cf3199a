// Stand-in for the ad mediation SDK's listener of a manager's initialization, under the name that
// the manager uses (the SDK's core is not in the tree).
package v1

interface NewsHeaderModel {
    fun onInitComplete(result: InitResult)
}
