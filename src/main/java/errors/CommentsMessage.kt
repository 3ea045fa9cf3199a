/*
 * Maps the COMMENTS constant to a string resource id, which getMessage returns unchanged.
 */
package errors

import androidx.annotation.StringRes
import etalon.sports.ru.base.R

enum class CommentsMessage(@StringRes private val message: Int ) {
     COMMENTS(R.string.comments_message);

     fun getMessage(): Int {
          return message
     }
}
