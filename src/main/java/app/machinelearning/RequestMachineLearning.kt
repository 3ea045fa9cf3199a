/*
 * Gson wrapper that nests the body under the "send_data" key.
 */
package app.machinelearning

import com.google.gson.annotations.SerializedName

data class RequestMachineLearning(@SerializedName("send_data") val sendData: ContentMachineLearningBody)
