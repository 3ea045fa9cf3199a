package app.base

/**
 * The view that a screen's presenter talks to: the screen callbacks of its fragment or activity.
 */
interface ScreenView : ScreenCallbacks
