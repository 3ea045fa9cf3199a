package model

/**
 * A row of a list screen; each kind of row is a subclass, told apart by the adapter delegates.
 */
abstract class ListItem
