/*
 * Appends the loaded menu items to the shared list, then returns the installation-id request as
 * the next flatMap step.
 */
package app.devmenu

internal class AddAllFunction(private val list: MutableList<Any>, private val source: DevMenuSourceImpl) : (List<Any>) -> io.reactivex.SingleSource<out String> {
	override fun invoke(devMenuList: List<Any>): io.reactivex.SingleSource<out String> {
		list.addAll(devMenuList)
		return source.repository.getInstallationId()
	}
}
