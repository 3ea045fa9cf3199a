package moderation2

import n6.c_2

enum class BanType {
    @c_2("SHADOW") SHADOW,
    @c_2("TEMPORARY") TEMPORARY,
    @c_2("PERMANENT") PERMANENT,
    /**
     * Each c_2 string repeats its constant name; renaming a constant leaves the string unchanged.
     */
    @c_2("NONE") NONE
}
