/*
 * Renders a news author block with a question field for the signed-in user. The constructor wires
 * the listeners once, and bind() fills the views for each item. The listeners read the lateinit
 * item, so they rely on bind() having run. Typing enables the send button, the first tap on an
 * empty field prefills the author's first name, and sending clears the field and passes the text
 * on. A ban on the user hides the input, the send button and the user avatar, and shows a
 * block-time notice instead.
 */
package app.news.items

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvent
import app.device.TextWatcherAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.R
import etalon.sports.ru.content.databinding.ItemNewsWrittenByModerAddCommentListBinding
import app.model.NewsWithAuthor
import etalon.sports.ru.extension.formatBanTime
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.trimmedText as textOf
import moderation2.BanType

internal class AuthorCommentViewHolder(
    view: View,
    private val onOpenProfileListener: (String) -> Unit,
    private val onSendQuestionNews: (String) -> Unit,
    private val onAnalyticEvent: (Map<String, Any?>) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Bound lazily to itemView on first access, which happens in init.
     */
    private val viewBinding by viewBinding(ItemNewsWrittenByModerAddCommentListBinding::bind)

    private lateinit var item: NewsWithAuthor

    /**
     * Evaluated on each access, which must come after bind() sets item, since reading a lateinit
     * earlier throws. "Ivan Petrov" gives "Ivan".
     */
    val authorName: String get() = item.author.name.split(" ").let { if (it.isEmpty()) "" else it.first() }

    init {
        with(viewBinding) {
            imgAuthorAvatar.setOnClickListener(::onAvatarClick)
            // Starts disabled; the watcher below keeps it enabled only while the field holds at
            // least one character.
            imgSend.isEnabled = false
            imgSend.setOnClickListener { view -> onSendClick(view) }
            etCommentAdd.addTextChangedListener(TextWatcherAdapter().apply {
                setOnTextChangedListener { _, _, _, _ ->
                    imgSend.isEnabled = etCommentAdd.length() > 0
                }
            })
            etCommentAdd.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // On the first tap an empty field is prefilled with the author's first name.
                    if (etCommentAdd.text.isEmpty()) {
                        val text = "$authorName, "
                        etCommentAdd.setText(text)
                        // For "Ivan, " (length 6) the cursor goes to index 5, between the comma
                        // and the trailing space. setText also fires the watcher, which enables
                        // send.
                        etCommentAdd.setSelection(text.lastIndex)
                    }
                    // Logged on every tap release, not just the one that prefills the field.
                    onAnalyticEvent(AnalyticsEvent.NEWS_AUTHOR_ASK.buildEventWith("click"))
                    view.performClick()
                    return@setOnTouchListener view.onTouchEvent(event)
                }
                // Other actions return false, so the field handles them normally.
                return@setOnTouchListener false
            }
        }
    }

    private fun onAvatarClick(view: View) {
        onOpenProfileListener(item.author.id)
    }

    private fun onSendClick(view: View) {
        val text = viewBinding.etCommentAdd.textOf()
        // Clearing the field before the callback also runs the watcher, which disables send again.
        viewBinding.etCommentAdd.setText("")
        onSendQuestionNews(text)
    }

    fun bind(model: NewsWithAuthor) {
        // Must be set first, because the hint below reads authorName, which reads item.
        item = model
        with(viewBinding) {
            captionText.text = model.author.name
            etCommentAdd.hint = root.context.getString(R.string.k, authorName)
            imgAuthorAvatar.loadAvatar(model.author.avatar, model.author.avatarImage)
            model.authorizedUser?.let { user ->
                imgAvatar.loadAvatar(user.avatarUrl(), user.placeholderRes())
            }
            // Holders are reused, so every bind resets these views to the unbanned state before a
            // ban may hide them.
            txtBlockTime.isVisible = false
            imgSend.isVisible = true
            etCommentAdd.isVisible = true
            imgAvatar.isVisible = true
            model.authorizedUser?.banned?.let { ban ->
                if (ban.type == BanType.TEMPORARY) {
                    txtBlockTime.text = root.context.getString(
                        etalon.sports.ru.comment.R.string.j,
                        ban.value?.until?.toLong()?.formatBanTime()
                    )
                }
                txtBlockTime.isVisible = true
                imgSend.isVisible = false
                etCommentAdd.isVisible = false
                imgAvatar.isVisible = false
            }
        }
    }
}
