package etalon.sports.ru

/**
 * The application's lifecycle, one for the whole process, bound in Koin.
 */
class AppLifecycle
