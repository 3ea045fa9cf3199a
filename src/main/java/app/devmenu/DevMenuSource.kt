package app.devmenu

/**
 * Всякие штуки для разработчиков
 */
interface DevMenuSource {
	/**
	 * Items are typed Any so different adapters can render them.
	 */
	fun getItems(): io.reactivex.Single<MutableList<Any>>
}
