/*
 * Holds only an Android string resource id, marked with @StringRes.
 */
package feed.tag

import androidx.annotation.StringRes

data class FeedTitleModel(@StringRes val titleRes: Int)
