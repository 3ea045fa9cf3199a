/*
 * Sealed base for inline elements, so a when over its subclasses needs no else branch.
 */
package app.content

sealed class Element
