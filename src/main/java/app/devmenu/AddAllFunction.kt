package app.devmenu

internal class AddAllFunction(private val list: MutableList<Any>, private val source: DevMenuSourceImpl) : (List<Any>) -> cn.z_2<out String> {
	override fun invoke(devMenuList: List<Any>): cn.z_2<out String> {
		// Menu items go in first, then the installation id source is returned for the next step.
		list.addAll(devMenuList)
		return source.repository.fbInstallationID
	}
}
