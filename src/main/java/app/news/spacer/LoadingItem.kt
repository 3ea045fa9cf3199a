package app.news.spacer

/**
 * Marks the row where a list shows its loading spacer while the next page is fetched.
 */
class LoadingItem
