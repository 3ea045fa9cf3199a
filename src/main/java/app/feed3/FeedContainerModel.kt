/*
 * Immutable feed container state: teaser matches, tabs, and current match and tab indices, both
 * defaulting to zero.
 */
package app.feed3

import feed2.TabModel
import java.util.Collections
import match.center.MatchModel2

data class FeedContainerModel(
    val teaserMatchList: List<MatchModel2>,
    val tabList: List<TabModel> = Collections.emptyList(),
    val currentMatchPosition: Int = 0,
    val selectedTabIndex: Int = 0,
)
