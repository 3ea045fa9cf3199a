/*
 * Sealed marker for tag values, so implementers must live in this package and module.
 */
package app.content

sealed interface TagEntity
