package etalon.tribuna.com.enums

/**
 * The kind of object that a tag stands for.
 */
enum class TagTypeEnum {
    TEAM,
    PLAYER,
    TOURNAMENT,
    NONE
}
