/*
 * Final map step: appends the fetched id as a FirebaseIdModel after the menu items and returns
 * that same list.
 */
package app.devmenu

import etalon.sports.ru.devmode.firebase.FirebaseIdModel

internal class AddFirebaseId(private val list: MutableList<Any>) : (String) -> MutableList<Any> {
	override fun invoke(firebaseId: String): MutableList<Any> {
		list.add(FirebaseIdModel(firebaseId))
		return list
	}
}
