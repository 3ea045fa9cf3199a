/*
 * Declares a memberless class whose instances carry no data at all.
 */
package app.news.items

class EmptyPlaceholder
