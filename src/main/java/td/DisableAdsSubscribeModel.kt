/*
 * Holds nullable row text that is writable only inside this class.
 */
package td

class DisableAdsSubscribeModel {
    var text: String? = null
        private set
}
