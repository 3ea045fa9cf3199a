package etalon.sports.ru.blogs.create.other

import blog.BlogError

/**
 * The blog editor answered that the post was not created; response holds its error code.
 */
class WysiwygException(val response: BlogError) : Exception(response.error)
