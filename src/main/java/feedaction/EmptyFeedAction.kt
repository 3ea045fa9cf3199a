/*
 * FeedAction that holds no data, the empty case among feed actions.
 */
package feedaction

class EmptyFeedAction : FeedAction
