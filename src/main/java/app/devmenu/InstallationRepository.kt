/*
 * Supplies the dev menu's fixed item list and the Firebase installation ID, each wrapped as an
 * RxJava Single. Neither Single here reports an error to its subscriber: the item list is built in
 * memory, and a failed ID lookup becomes a fallback text value.
 */
package app.devmenu

import io.reactivex.Single
import com.google.firebase.installations.FirebaseInstallations
import developer.gateway.DeveloperGatewayMenuItem
import devmode.ui.DevModeScreenMenuItem
import analytics.AnalyticsItem
import app.devmode.ui.DevModeUiMenuItem
import devmode2.DevMode2MenuItem
import misc.MiscMenuItem

class InstallationRepository {
    fun getMenuItems(): Single<List<Any>> {
        // fromCallable delays building the list until subscription, and the menu shows items in
        // this order.
        return Single.fromCallable {
            listOf(
                DeveloperGatewayMenuItem(),
                MiscMenuItem(),
                DevMode2MenuItem(),
                AnalyticsItem,
                DevModeUiMenuItem(),
                DevModeScreenMenuItem()
            )
        }

    }

    fun getInstallationId(): Single<String> {
        // Bridges the Firebase Task callbacks into a Single and returns nothing once the
        // subscriber has disposed. If the task fails, both listeners run, but the second onSuccess
        // is ignored because a Single emits only once.
        return Single.create { emitter ->
            FirebaseInstallations.getInstance().id
                .addOnCompleteListener { task ->
                    if (emitter.isDisposed) return@addOnCompleteListener
                    if (task.isSuccessful) {
                        // Task completed successfully
                        emitter.onSuccess(task.result)
                    } else {
                        // Failure is emitted as a readable message instead of an error, so the
                        // caller always gets a String to display.
                        emitter.onSuccess("Unable to get Installation ID")
                    }
                }
                .addOnFailureListener { e ->
                    if (emitter.isDisposed) return@addOnFailureListener
                    emitter.onSuccess("Unable to get Installation ID")
                }
        }

    }

    companion object
}
