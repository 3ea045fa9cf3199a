package app.devmenu

import firebaseid.FirebaseIdItem

internal class AddFirebaseId(private val list: MutableList<Any>) : (String) -> MutableList<Any> {
	override fun invoke(firebaseId: String): MutableList<Any> {
		list.add(FirebaseIdItem(firebaseId))
		// Returns the same list, not a copy, with the id item appended.
		return list
	}
}
