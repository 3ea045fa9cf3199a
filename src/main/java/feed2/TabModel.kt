package feed2

import androidx.annotation.StringRes

/**
 * One tab of the feed container: its type and label, the tag it stands for (if any), whether its
 * badge shows and whether it is the tab to open.
 */
data class TabModel(
    val feedType: FeedType,
    @StringRes val label: Int,
    val title: String? = null,
    val isVisible: Boolean,
    val isActive: Boolean,
    val tagId: String? = null
)
