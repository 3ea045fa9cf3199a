package an

import common.PageInfo

/**
 * The paging of the comment list a presenter shows: the next page's cursor, whether there is one,
 * and whether it is being loaded.
 */
typealias Pagination = PageInfo
