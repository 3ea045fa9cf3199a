/*
 * Declares the Retrofit endpoints: a JSON post keyed by a user-id header that only reports
 * completion, and a multipart upload to a caller-given URL that yields the JSON reply. The
 * companion holds the User-Agent string that ApiFactory's client sets on each request.
 */
package api

import android.os.Build
import app.machinelearning.RequestMachineLearning
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface Api {
    companion object UserAgent {
        /**
         * Built once when the companion is first used; only the SDK level comes from the device.
         */
        private val agent = "Android;3.7.2.1;org.example.juventus;${Build.VERSION.SDK_INT}"
        fun getAgent() = agent
    }

    @Headers("Content-Type: application/json")
    @POST("recommender/")
    fun postRecommender(
            @Header("user-id") id: String,
            @Body body: RequestMachineLearning
    ): Completable

    @Multipart
    @POST
    fun postMultipart(@Part multipart: MultipartBody.Part, @Url url: String): Single<JsonObject>
}
