/*
 * Passes a machine-learning post for an object id and type straight through to the repository.
 */
package machinelearning

import etalon.tribuna.com.enums.ObjectType

class MachineLearningInteractor(private val repository: MachineLearningRepository) {

    fun postMachineLearningData(id: String, type: ObjectType) = repository.postMachineLearningData(id = id, type = type)
}
