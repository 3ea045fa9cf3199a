package api

import android.os.Build
import app.machinelearning.RequestMachineLearning
import io.reactivex.Completable
import io.reactivex.Single
import com.google.gson.h_2
import ep.y_2
import or.a_2
import or.i_2
import or.k_2
import or.l_2
import or.o_2
import or.q_2

interface Api {
    companion object UserAgent {
        /**
         * Built once per process; the last field is the device's API level, so the string changes
         * only with the platform version.
         */
        private val agent = "Android;3.7.2.1;org.example.juventus;${Build.VERSION.SDK_INT}"
        fun getAgent() = agent
    }

    @k_2("Content-Type: application/json")
    @o_2("https://r.example/recommender/")
    fun postRecommender(
            @i_2("user-id") id: String,
            @a_2 body: RequestMachineLearning
    ): Completable

    @l_2
    @o_2
    fun postMultipart(@q_2 multipart: y_2.c_2, @or.y_2 url: String): Single<h_2>
}
