/*
 * Loads the menu items and then the installation id, filling one new list per call that both steps
 * append to and the Single emits.
 */
package app.devmenu

class DevMenuSourceImpl(internal val repository: InstallationRepository) : DevMenuSource {
	override fun getItems(): io.reactivex.Single<MutableList<Any>> {
		val list = mutableListOf<Any>()
		return repository.getMenuItems()
				.flatMap(AddAllFunction(list, this))
				.map(AddFirebaseId(list))
	}
}
