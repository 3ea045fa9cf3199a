/*
 * Formats player data for display: it turns "yyyy-MM-dd" date strings into day, short Italian
 * month and year, lays out a player's name, and picks the active club entry from a career list.
 * Both date helpers share one SimpleDateFormat and switch its pattern for each parse and format.
 */
package player.format

import etalon.sports.ru.extension.useDottedDateFormat
import etalon.sports.ru.player.domain.model.PlayerCareerModel
import etalon.sports.ru.player.domain.model.PlayerModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Empty input is returned unchanged and never parsed. Otherwise useDottedDateFormat chooses
 * between "dd. MMM yyyy" and "dd MMM yyyy".
 */
fun String.formatDate(): String {
    return if (isNotEmpty()) {
        if (useDottedDateFormat()) formatDottedDate(this) else formatSpacedDate(this)
    } else this
}

/**
 * Each helper sets the input pattern before parsing and the output pattern before formatting, so
 * no call depends on the pattern the last call left behind.
 */
private val dateFormat = SimpleDateFormat("", Locale("it"))

private fun formatSpacedDate(date: String): String {
    dateFormat.applyPattern("yyyy-MM-dd")
    val parsedDate = dateFormat.parse(date)
    dateFormat.applyPattern("dd MMM yyyy")
    return dateFormat.format(parsedDate)
}

private fun formatDottedDate(date: String): String {
    dateFormat.applyPattern("yyyy-MM-dd")
    val parsedDate = dateFormat.parse(date)
    dateFormat.applyPattern("dd. MMM yyyy")
    return dateFormat.format(parsedDate)
}

/**
 * The name is used only when both parts are empty. The last name goes on its own line, so "Ann"
 * and "Lee" give "Ann\nLee", and a last name alone starts with a line break.
 */
fun PlayerModel.buildDescription(): StringBuilder {
    return StringBuilder().apply {
        if (firstName.isEmpty() && lastName.isEmpty()) {
            append(name)
        } else {
            if (firstName.isNotEmpty()) {
                append(firstName)
            }
            if (lastName.isNotEmpty()) {
                appendLine()
                append(lastName)
            }
        }
    }
}

/**
 * Returns the first entry with active 1 and team type "club". Returns null if there is none or the
 * team is null.
 */
fun List<PlayerCareerModel>.findClubCareer(): PlayerCareerModel? {
    return find {
        it.active == 1 && it.team?.type == "club"
    }
}
