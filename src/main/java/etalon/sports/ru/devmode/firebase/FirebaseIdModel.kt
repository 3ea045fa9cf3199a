package etalon.sports.ru.devmode.firebase

/**
 * The developer menu's row with the installation id, copied to the clipboard on a tap.
 */
data class FirebaseIdModel(val id: String)
