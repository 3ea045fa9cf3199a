package app.base

/**
 * An item of content (news, post, comment) that a list can open.
 */
interface ContentItem
