package app.machinelearning

import n6.c_2

/**
 * Holds exactly one body; interactions are batched inside that body, not here.
 */
data class RequestMachineLearning(@c_2("send_data") val sendData: ContentMachineLearningBody)
