package ads2

/**
 * Типы поддерживаемых рекламных блоков.
 *
 * @property BET_AND_WATCH Ставь и смотри
 * @property COMMENT Комментарий
 * @property CLICKABLE_IMAGE Нативный блок «Кликабельное изображение»
 * @property CHAT Чат
 * @property DAILY_BONUS Ежедневный бонус
 * @property UNKNOWN Неизвестный тип
 */
enum class AdType {
    /**
     * Entries are declared in this order, and reordering them changes their ordinal values.
     */
    BET_AND_WATCH,
    COMMENT,
    CLICKABLE_IMAGE,
    CHAT,
    DAILY_BONUS,
    UNKNOWN
}
