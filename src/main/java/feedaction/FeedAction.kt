package feedaction

/**
 * The action that a user's recent event carries: a reply, a like or a comment, or none.
 */
interface FeedAction
