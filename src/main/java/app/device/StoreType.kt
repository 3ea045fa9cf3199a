/*
 * Lists the app stores by package name and display name, plus NONE.
 */
package app.device

enum class StoreType(val packageName: String, val storeName: String) {
    PLAY_STORE("com.android.vending", "Google Play"),
    APP_GALLERY("com.huawei.appmarket", "Huawei"),
    NONE("undefined", "undefined")
}
