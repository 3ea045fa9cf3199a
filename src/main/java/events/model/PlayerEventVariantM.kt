/*
 * Adds no members to PlayerEvent; it differs only by class type.
 */
package events.model

class PlayerEventVariantM() : PlayerEvent()
