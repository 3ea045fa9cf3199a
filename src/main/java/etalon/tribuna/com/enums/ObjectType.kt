package etalon.tribuna.com.enums

/**
 * The kind of object that a comment belongs to; stored by its constant name.
 */
enum class ObjectType {
    COMMENT,
    NEWS,
    CHAT,
    BLOGPOST,
    UNKNOWN
}
