package feed2

/**
 * The feed sources name the tab type FeedTab; it is the same type as [FeedType].
 */
typealias FeedTab = FeedType
