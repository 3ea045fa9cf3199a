package common

/**
 * The ad place delegate as TagFeedAdapter and FeedAdapter name it: [adconfig.PlacementAdapter].
 */
typealias TaggedAdapterDelegate = adconfig.MatchInteractor
