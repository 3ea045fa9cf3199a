package analytics

/**
 * The developer settings row that switches analytics logging and opens the analytics log;
 * AnalyticsAdapter draws it.
 */
object AnalyticsItem
