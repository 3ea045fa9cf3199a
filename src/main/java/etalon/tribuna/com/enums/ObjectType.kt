package etalon.tribuna.com.enums

/**
 * The kinds of object that comments, reactions and notifications point at.
 */
enum class ObjectType {
    NEWS,
    BLOGPOST,
    COMMENT,
    CHAT,
    UNKNOWN
}
