/*
 * Extension helpers that turn raw match data into values the screens show or compare. One shared
 * formatter formats dates, entity fields build names and positions, and community match statuses
 * fold into the match screen's smaller status set. A list adapter's chat row is swapped in place.
 */
package app.matchutil

import list.base.BaseListAdapter
import app.community.MatchStatus
import app.match.summary2.StatisticPlayerEntity
import app.match.summary2.SummaryChatMessageEntity
import model.PlayerPosition
import db.entity.chat.ChatEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formater for any custom date format
 */
private var dateFormat = SimpleDateFormat("", Locale.getDefault())

/** uh oh, not thread safe */
fun Date.formatDate(format:String):String{
    // applyPattern changes the single shared formatter, so the pattern stays set until the next
    // call replaces it.
    dateFormat.applyPattern(format)
    return dateFormat.format(this)
}


/**
 * A null or empty first name is skipped along with its trailing space, so only the last name
 * shows; with both missing, or a null receiver, the builder is empty.
 */
fun StatisticPlayerEntity?.buildFullName(): StringBuilder {
    val builder = StringBuilder()
    if (this?.firstName?.isNotEmpty() == true) {
        builder.append(this.firstName)
        builder.append(" ")
    }
    this?.lastName?.let {
        builder.append(it)
    }
    return builder
}


fun String.parsePosition(): PlayerPosition {
    // Matching ignores case, so "Goalkeeper" gives GOALKEEPER; any other text, including an empty
    // string, gives UNKNOWN.
    return when (this.lowercase()) {
        "forward" -> PlayerPosition.FORWARD
        "goalkeeper" -> PlayerPosition.GOALKEEPER
        "defender" -> PlayerPosition.DEFENDER
        "midfielder" -> PlayerPosition.MIDFIELDER
        else -> PlayerPosition.UNKNOWN
    }
}

fun MatchStatus.toMatchStatus(): app.match.status.MatchStatus {
    return when (this) {
        // Several source statuses collapse into one target, and delayed starts below still count
        // as NOT_STARTED.
        MatchStatus.ENDED, MatchStatus.CLOSED, MatchStatus.ABANDONED -> {
            app.match.status.MatchStatus.CLOSED
        }
        MatchStatus.NOT_STARTED, MatchStatus.START_DELAYED, MatchStatus.DELAYED -> {
            app.match.status.MatchStatus.NOT_STARTED
        }
        MatchStatus.POSTPONED -> {
            app.match.status.MatchStatus.POSTPONED
        }
        MatchStatus.CANCELLED -> {
            app.match.status.MatchStatus.CANCELLED
        }
        MatchStatus.LIVE -> {
            app.match.status.MatchStatus.LIVE
        }
        else -> {
            app.match.status.MatchStatus.UNKNOWN
        }
    }
}

fun String.parseIntOrDefault(default: Int = 0): Int {
    // Only the empty string falls back to the default; non-empty text that is not an integer, such
    // as "abc" or " 5", makes toInt throw NumberFormatException.
    return if (this.isNotEmpty()) {
        this.toInt()
    } else {
        default
    }
}

fun BaseListAdapter<MutableList<Any>>.updateMatchItem(item: ChatEntity) {
    // Only the first SummaryChatMessageEntity is replaced; a null items list counts as empty, so
    // nothing changes.
    val index = (this.items ?: emptyList()).indexOfFirst {
        it is SummaryChatMessageEntity
    }

    if (index != -1 && index < (items ?: emptyList()).size) {
        this.items?.set(index, SummaryChatMessageEntity(item.chatId, item.text, item.user))
        // Only that one position is redrawn.
        this.notifyItemChanged(index)
    }
}
