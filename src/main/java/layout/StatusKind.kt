/*
 * Three statuses that match DisplayState without its DEFAULT value.
 */
package layout

enum class StatusKind { ACTIVE, INACTIVE, WAITING }
