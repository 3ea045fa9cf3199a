package etalon.sports.ru.ads

/**
 * The video ad page came back empty, so there is no video ad to show.
 */
class AdVideoEmptyException : Exception("The video ad page is empty")
