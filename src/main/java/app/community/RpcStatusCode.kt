/*
 * Enumerates RPC status codes as raw strings, and fromRawValue maps a received string back to its
 * constant.
 */
package app.community

import com.apollographql.apollo.api.EnumValue

/**
 * RPC status codes
 */
enum class RpcStatusCode(override val rawValue: String) : EnumValue {
  OK("OK"),
  CANCELED("CANCELED"),
  /**
   * UNKNOWN is an ordinary code, separate from the UNKNOWN__ fallback, and the input "UNKNOWN"
   * parses to this constant.
   */
  UNKNOWN("UNKNOWN"),
  INVALID_ARGUMENT("INVALID_ARGUMENT"),
  DEADLINE_EXCEEDED("DEADLINE_EXCEEDED"),
  NOT_FOUND("NOT_FOUND"),
  ALREADY_EXISTS("ALREADY_EXISTS"),
  PERMISSION_DENIED("PERMISSION_DENIED"),
  UNAUTHENTICATED("UNAUTHENTICATED"),
  RESOURCE_EXHAUSTED("RESOURCE_EXHAUSTED"),
  FAILED_PRECONDITION("FAILED_PRECONDITION"),
  ABORTED("ABORTED"),
  OUT_OF_RANGE("OUT_OF_RANGE"),
  UNIMPLEMENTED("UNIMPLEMENTED"),
  INTERNAL("INTERNAL"),
  UNAVAILABLE("UNAVAILABLE"),
  DATA_LOSS("DATA_LOSS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * This checks constants in declaration order, starting with OK, and returns the first one
     * whose rawValue is equal, or UNKNOWN__ if none is.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
