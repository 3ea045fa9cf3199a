/*
 * Sends a device-ping mutation through Apollo. It uses the token as `screen`, fixed platform and
 * build strings, the device brand and model, and the default time-zone offset. The response is
 * ignored.
 */
package splash.data

import android.os.Build
import app.comments.PingDeviceMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.toUtcOffset
import session.SessionStore
import java.util.TimeZone

class SplashRepositoryImpl(
    private val apolloClient: ApolloClient,
) : SessionStore {
    override suspend fun fetchSession(token: String) {
        try {
            apolloClient
                .mutate(
                    PingDeviceMutation(
                        screen = token,
                        platform = "android",
                        build = "3.7.2.1",
                        userAgent = "${Build.BRAND} ${Build.MODEL}",
                        timezoneOffset = TimeZone.getDefault().toUtcOffset(),
                    ),
                ).await()
        } catch (e: Exception) {
            // Errors do not leave `fetchSession`. Any exception is caught and given to
            // `handleError`, and then the function returns normally.
            e.handleError()
        }
    }
}
