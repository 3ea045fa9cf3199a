// Stand-in for the ad mediation SDK's entry point (the SDK's core is not in the tree): its version and
// the builder contract of a manager. Nothing in the app builds a manager.
package w1

import android.app.Application
import v1.AdManager
import v1.AdType

object ConsentRegistry {
    const val version: String = "0.0.0"

    interface ManagerBuilder {
        fun withCasId(casId: String): ManagerBuilder

        fun withAdTypes(vararg adTypes: AdType): ManagerBuilder

        fun withDemoMode(demoMode: Boolean): ManagerBuilder

        fun build(application: Application): AdManager
    }
}
