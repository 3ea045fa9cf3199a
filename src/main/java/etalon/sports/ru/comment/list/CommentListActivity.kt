/*
 * Hosts the comment screens as fragments in one container. On first creation it picks the thread
 * or the child list from the intent's extras. Later, openChildList from ChildListCallback pushes a
 * child list onto the back stack. That child list's object_type and news_id come from the launch
 * intent, and its other values come from the callback's arguments. Both fragments are created by
 * class name through the fragment manager's factory.
 */
package etalon.sports.ru.comment.list

import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import comment.ChildListCallback
import etalon.sports.ru.comment.R
import org.koin.core.module.Module

/**
 * The comments of a news item, blog post or chat: the thread, or the replies to one comment when
 * the intent names it (thread_comment_id). The intent's extras are the fragment's arguments.
 */
class CommentListActivity : BaseActivity(), ChildListCallback {

    override fun getContentLayoutId(): Int = R.layout.activity_comment_list

    override fun getMenuItems(): List<Module> = emptyList()

    override fun getScreenProperties(): Map<String, Any?> = mapOf("screen" to "comments")

    override fun onStartIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager already holds the restored
        // fragment, and adding another would show a duplicate.
        if (savedInstanceState == null) {
            // With no extras an empty Bundle is used, so a bare launch opens the thread fragment
            // with no arguments.
            val arguments = intent.extras ?: Bundle()
            // The thread reads a present "message_id" as a message to open at, so a null one is dropped.
            if (arguments.getString("message_id") == null) arguments.remove("message_id")
            // Only the presence of thread_comment_id decides here: any non-null string, even an
            // empty one, opens the child list.
            val fragmentName = if (arguments.getString("thread_comment_id") != null) CHILD_LIST else THREAD
            // The first fragment is not put on the back stack, so Back from it leaves the activity
            // instead of emptying the container.
            showFragment(fragmentName, arguments, addToBackStack = false)
        }
    }

    override fun openChildList(
        commentId: String,
        messageId: String?,
        isShowReply: Boolean,
        showKeyboard: Boolean,
        threadTitle: String?
    ) {
        val arguments = Bundle().apply {
            // object_type and news_id are read from the activity's own launch intent, so every
            // child list opened here belongs to that item.
            putSerializable("object_type", intent.getSerializableExtra("object_type"))
            putString("news_id", intent.getStringExtra("news_id"))
            putString("thread_comment_id", commentId)
            putBoolean("is_show_keyboard", showKeyboard)
            // is_show_reply is put only together with a message id; without one the child fragment
            // gets neither key.
            messageId?.let {
                putString("message_id", it)
                putBoolean("is_show_reply", isShowReply)
            }
            putString("thread_title", threadTitle)
        }
        // Put on the back stack so Back returns to the list that opened this one.
        showFragment(CHILD_LIST, arguments, addToBackStack = true)
    }

    private fun showFragment(className: String, arguments: Bundle, addToBackStack: Boolean) {
        // A name in THREAD or CHILD_LIST that matches no class fails here at runtime, not at
        // compile time.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = arguments
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.comment_list_container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    private companion object {
        /**
         * Fully qualified class names given to the fragment factory; they must match those
         * classes' packages and names.
         */
        const val THREAD = "comment.CommentThreadFragment"
        const val CHILD_LIST = "comment.ChildCommentFragment"
    }
}
