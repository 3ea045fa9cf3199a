package paging

import common.PageInfo

/**
 * The paging of a comment page as the comment repositories hand it on: null when the page came
 * from the cache.
 */
typealias PagingInfo = PageInfo?
