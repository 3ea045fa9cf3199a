package app.match.summary2

import n6.c_2

/**
 * Both fields are non-null with no defaults; callers must supply them.
 */
data class RefereeEntity(
    @c_2("name") val name: String,
    @c_2("type") val type: String,
)
