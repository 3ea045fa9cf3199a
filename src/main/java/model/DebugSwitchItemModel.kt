package model

/**
 * The row of the remote config screen that switches local overrides on and off.
 */
class DebugSwitchItemModel
