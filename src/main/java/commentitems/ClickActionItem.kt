package commentitems

import app.comment2.ListItemStyle

/**
 * A row that leads on when tapped, such as "all comments" under a content page's first comments;
 * style tells the listener which way the user went.
 */
data class ClickActionItem(
    val text: String,
    val style: ListItemStyle
)
