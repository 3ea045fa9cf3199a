package news

/**
 * An item of a news or comment list as it comes from the backend or the cache.
 */
interface NewsEntity
