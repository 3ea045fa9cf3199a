/*
 * A TagEntity with no fields and no data of its own.
 */
package app.content

class EmptyTagEntity: TagEntity {
}
