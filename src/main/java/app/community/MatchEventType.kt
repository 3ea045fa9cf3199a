package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * Match event enumeration descriptor
 */
enum class MatchEventType(override val rawValue: String) : EnumValue {
  /**
   * Raw strings must stay unique: find returns the first constant whose rawValue matches, so a
   * duplicate would hide later ones.
   */
  MATCH_LINEUP("MATCH_LINEUP"),
  BREAK_START("BREAK_START"),
  CANCELLED_VIDEO_ASSISTANT_REFEREE("CANCELLED_VIDEO_ASSISTANT_REFEREE"),
  CORNER_KICK("CORNER_KICK"),
  FREE_KICK("FREE_KICK"),
  GOAL_KICK("GOAL_KICK"),
  INJURY("INJURY"),
  INJURY_RETURN("INJURY_RETURN"),
  /**
   * Injury time has been shown
   */
  INJURY_TIME_SHOWN("INJURY_TIME_SHOWN"),
  /**
   * The match is complete
   */
  MATCH_ENDED("MATCH_ENDED"),
  /**
   * The match has started
   */
  MATCH_STARTED("MATCH_STARTED"),
  OFFSIDE("OFFSIDE"),
  PENALTY_AWARDED("PENALTY_AWARDED"),
  PENALTY_MISSED("PENALTY_MISSED"),
  PENALTY_SAVED("PENALTY_SAVED"),
  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
  /**
   * Period score
   */
  PERIOD_SCORE("PERIOD_SCORE"),
  PERIOD_START("PERIOD_START"),
  POSSIBLE_VIDEO_ASSISTANT_REFEREE("POSSIBLE_VIDEO_ASSISTANT_REFEREE"),
  RED_CARD("RED_CARD"),
  SCORE_CHANGE("SCORE_CHANGE"),
  SHOT_OFF_TARGET("SHOT_OFF_TARGET"),
  SHOT_ON_TARGET("SHOT_ON_TARGET"),
  SHOT_SAVED("SHOT_SAVED"),
  SUBSTITUTION("SUBSTITUTION"),
  THROW_IN("THROW_IN"),
  VAR_GOAL("VAR_GOAL"),
  VAR_GOAL_AWARDED("VAR_GOAL_AWARDED"),
  VAR_GOAL_NOT_AWARDED("VAR_GOAL_NOT_AWARDED"),
  VAR_PENALTY("VAR_PENALTY"),
  VAR_PENALTY_AWARDED("VAR_PENALTY_AWARDED"),
  VAR_PENALTY_NOT_AWARDED("VAR_PENALTY_NOT_AWARDED"),
  VAR_RED_CARD_GIVEN("VAR_RED_CARD_GIVEN"),
  VAR_CARD_UPGRADE("VAR_CARD_UPGRADE"),
  VAR_MISTAKEN_IDENTITY("VAR_MISTAKEN_IDENTITY"),
  /**
   * VAR_UNKNOWN is a real listed value, separate from the UNKNOWN__ fallback; only the exact
   * string VAR_UNKNOWN maps here.
   */
  VAR_UNKNOWN("VAR_UNKNOWN"),
  VIDEO_ASSISTANT_REFEREE("VIDEO_ASSISTANT_REFEREE"),
  /**
   * VAR is over
   */
  VIDEO_ASSISTANT_REFEREE_OVER("VIDEO_ASSISTANT_REFEREE_OVER"),
  YELLOW_CARD("YELLOW_CARD"),
  YELLOW_RED_CARD("YELLOW_RED_CARD"),
  /**
   * Update score change
   */
  UPDATE_SCORE_CHANGE("UPDATE_SCORE_CHANGE"),
  /**
   * Update yellow card
   */
  UPDATE_YELLOW_CARD("UPDATE_YELLOW_CARD"),
  /**
   * Update red card
   */
  UPDATE_RED_CARD("UPDATE_RED_CARD"),
  /**
   * Update yellow+red
   */
  UPDATE_YELLOW_RED_CARD("UPDATE_YELLOW_RED_CARD"),
  /**
   * Delete score change
   */
  DELETE_SCORE_CHANGE("DELETE_SCORE_CHANGE"),
  /**
   * Delete yellow card
   */
  DELETE_YELLOW_CARD("DELETE_YELLOW_CARD"),
  /**
   * Delete red card
   */
  DELETE_RED_CARD("DELETE_RED_CARD"),
  /**
   * Delete yellow+red card
   */
  DELETE_YELLOW_RED_CARD("DELETE_YELLOW_RED_CARD"),
  /**
   * Team stats change event type
   */
  TEAM_STATS_CHANGE("TEAM_STATS_CHANGE"),
  /**
   * Pre started match
   */
  BEFORE_STARTED("BEFORE_STARTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * rawValue holds the constructor string, so renaming a constant alone leaves its raw value
   * unchanged.
   */
  companion object {
    /**
     * Scans every constant on each call; strings that match none, or differ only in case, return
     * UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
