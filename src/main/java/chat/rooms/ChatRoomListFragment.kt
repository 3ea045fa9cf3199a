/*
 * Shows a list of chat rooms with ads mixed in, acting as the view for three injected presenters.
 * On every start, onRefresh asks chatRoomPresenter to fetch the list. The presenter answers
 * through showChatRooms, showLoading and showError: showChatRooms copies the rooms, inserts ads
 * and hands the result to the adapter. The user presenter loads the current user when the view is
 * created and on each resume; onUser stores the result in userModel and isAuthorized, which the
 * create-chat button reads. Analytics events carry the CHAT_LIST screen params, and ad ids the
 * adapter collects are sent on pause.
 */
package chat.rooms

import ads.AdInserter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import auth2.startAuthFromFragment
import app.activity.BaseFragment
import app.activity.LoginRouter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.comments.ViewCallback
import app.chat.di.ChatPresenter
import chat.ChatPresenterModules
import app.chat.di.ChatView
import chat.adapter.ChatAdAdapter
import chat.binding.ChatListBinding as FragmentChatRoomListBinding
import chat.ui.ChatDividerDecoration
import di.ChatListModules
import app.chat.di.ChatModules
import di.ChatRoomModules
import errorhandling.isApiError
import feedback.ErrorStateView
import etalon.sports.ru.base.R
import etalon.sports.ru.chat.R as ChatR
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import chat.model.ChatRoomModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import moderation2.ModeratorRole
import user.authorized.presenter.UserAuthorizedPresenter
import user.authorized.presenter.UserAuthorizedView

class ChatRoomListFragment : BaseFragment(), ChatRoomView, UserAuthorizedView, ChatView {
    private val navigator: LoginRouter by inject()
    /**
     * Each presenter receives this fragment as its view through parametersOf, and is resolved
     * lazily on first access.
     */
    private val chatRoomPresenter: ChatRoomPresenter by inject { parametersOf(this) }

    private val userAuthorizedPresenter: UserAuthorizedPresenter by inject { parametersOf(this) }

    private val chatPresenter: ChatPresenter by inject { parametersOf(this) }

    /**
     * Read once from the arguments written by newInstance; missing arguments or a missing key give
     * false.
     */
    private val backPressed by lazy { arguments?.getBoolean("back_pressed", false) ?: false }

    private val viewBinding: FragmentChatRoomListBinding by viewBinding(FragmentChatRoomListBinding::bind)
    /**
     * The first callback gets a chat id and title, calls getChatRoom with isPinned true, then
     * renameChat. The second reports ad ids as a SCROLL_VIEW event.
     */
    private val adapter: ChatAdAdapter by lazy {
        ChatAdAdapter({ chatId, chatTitle ->
            chatRoomPresenter.getChatRoom(chatId, isPinned = true)
            chatPresenter.renameChat(chatId, chatTitle)
        }, { adIds -> trackEvent(AnalyticsEvent.SCROLL_VIEW.buildEventWith(adIds)) })
    }

    /**
     * Set only when the host context implements ViewCallback; otherwise it stays null and
     * showCount does nothing.
     */
    private var listener: ViewCallback? = null
    private lateinit var errorViewHolder: ErrorStateView
    private var userModel: UserAuthorizedModel? = null
    /**
     * Always equals userModel != null, because only onUser writes either field.
     */
    private var isAuthorized = false

    /**
     * Sends one SCROLL_VIEW event for all ids collected since the last flush, then clears them so
     * the next pause does not resend them. Nothing is sent when no ids were collected.
     */
    private fun trackVisibleItems() {
        with(adapter) {
            if (getCollectedIds().isNotEmpty()) {
                trackEvent(AnalyticsEvent.SCROLL_VIEW.buildEventWith(getCollectedIds()))
                clearCollectedIds()
            }
        }
    }

    private fun showAuthDialog() {
        activity?.hideKeyboard()
        startAuthFromFragment(viewBinding.contentLayout, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ViewCallback
    }

    override fun onDestroy() {
        chatPresenter.dispose()
        userAuthorizedPresenter.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        trackVisibleItems()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user on every resume, so a login or logout made elsewhere is picked up here.
        userAuthorizedPresenter.loadCurrentUser()
        trackScreen()
    }

    override fun onStart() {
        super.onStart()
        // The list is fetched on every start, not only when the view is first created.
        onRefresh()
    }

    override fun onStop() {
        super.onStop()
        chatRoomPresenter.refreshChatRooms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            userAuthorizedPresenter.loadCurrentUser()
            // The back arrow and its click handler exist only when the fragment was created with
            // backPressed true.
            if (backPressed) {
                with(toolbar) {
                    navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                    setNavigationOnClickListener {
                        requireActivity().onBackPressed()
                    }
                }
            }
            with(recyclerView) {
                addItemDecoration(ChatDividerDecoration(requireContext()))
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ChatRoomListFragment.adapter
            }

            refreshLayout.apply {
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_progress))
                setOnRefreshListener { onPullRefresh() }
            }

            val errorRootLayout = viewBinding.emptyLayout.root
            // This lateinit field must be assigned here, before any showError callback; reading it
            // earlier throws UninitializedPropertyAccessException.
            errorViewHolder = ErrorStateView(
                    view = errorRootLayout,
                    onRefreshListener = { onRefresh() },
                    onNotifyListener = { source -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(source)) }
            )

            fab.apply {
                // Creating chats is available only to news moderators
                visibility = if (userModel?.roles?.firstOrNull { it.id == ModeratorRole.MODERATOR_NEWS.getValue() } == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                setOnClickListener {
                    // The auth state is checked at click time. The event is tagged "success" or
                    // "non_auth" to match the branch taken.
                    if (isAuthorized) {
                        trackEvent(AnalyticsEvent.TO_CHAT_EDITOR.buildEventWith("success"))
                        startActivity(navigator.createChatRoomIntent())
                    } else {
                        trackEvent(AnalyticsEvent.TO_CHAT_EDITOR.buildEventWith("non_auth"))
                        showAuthDialog()
                    }
                }
            }
        }
    }

    /**
     * Several implemented interfaces declare this member, so Kotlin requires an explicit override;
     * it picks the UserAuthorizedView implementation.
     */
    override fun showError(message: String?) {
        super<UserAuthorizedView>.showError(message)
    }

    override fun setTitle(chatId: String, title: String) {
        startActivity(navigator.chatIntent(chatId, title))
    }

    /**
     * Passes the count on to the host activity when it implements ViewCallback.
     */
    override fun showCount(count: Int) {
        listener?.onStep(count)
    }

    /**
     * Ads are inserted into a mutable copy of the list. Their position comes from the first
     * ChatRoomModel: for [header, roomA, roomB] the position is 1. With no room present,
     * indexOfFirst gives -1.
     */
    override fun showChatRooms(chatRoomList: List<Any>) {
        val adItems = mutableListOf<Any>()
        adItems.addAll(chatRoomList)
        val position = adItems.indexOfFirst { it is ChatRoomModel }
        AdInserter.insertAds(adItems, "chats", position)
        adapter.replaceAdItems(adItems)
    }

    override fun showNetworkError() {
        super<UserAuthorizedView>.showNetworkError()
    }

    /**
     * While a pull-to-refresh is running, its swipe indicator is the only progress shown.
     * Otherwise a non-empty list uses the top spinner and an empty one the bottom spinner. Only
     * show=false clears the refresh indicator.
     */
    override fun showLoading(show: Boolean) {
        with(viewBinding) {
            if (!refreshLayout.isRefreshing) {
                if (adapter.itemCount > 0) {
                    progressTop.visibility = if (show) View.VISIBLE else View.GONE
                } else {
                    progressBottom.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
            if (!show) {
                refreshLayout.isRefreshing = show
            }
        }
    }

    override fun showError(isNetworkError: Boolean, throwable: Throwable?) {
        // Errors are ignored entirely while a pull-to-refresh is running.
        if (viewBinding.refreshLayout.isRefreshing) return
        // When the error is an API error, its details go to the error view; any other failure
        // shows the generic network error. A false isNetworkError hides the error view.
        if (isNetworkError) {
            if (throwable.isApiError()) {
                errorViewHolder.showError(throwable)
            } else {
                errorViewHolder.showNetworkError()
            }
        } else {
            errorViewHolder.hide()
        }
    }

    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams() = AnalyticsScreen.CHAT_LIST.buildDefaultParams()

    override fun updateMessage(chatId: String, message: String, forceLoading: Boolean) {
        // This member is also declared by more than one interface, so the ChatView implementation
        // is chosen explicitly.
        super<ChatView>.updateMessage(chatId, message, forceLoading)
    }

    override fun getKoinModules() = listOf(
            ChatModules.getModule(),
            ChatListModules.getModule(),
            ChatRoomModules.getModule(),
            ChatPresenterModules.getModule()
    )

    override fun getLayoutId() = ChatR.layout.fragment_chat_room_list

    /**
     * A null model means the user is not authorized.
     */
    override fun onUser(userModel: UserAuthorizedModel?) {
        this.userModel = userModel
        this.isAuthorized = userModel != null
    }

    private fun onRefresh() {
        chatRoomPresenter.fetchChatRoomList()
    }

    private fun onPullRefresh() {
        // Pull-to-refresh sends a PTR event first, then runs the same fetch as onStart.
        trackEvent(AnalyticsEvent.PTR.buildEvent())
        onRefresh()
    }

    companion object {
        /**
         * The flag is stored under the "back_pressed" key, which is read by the backPressed
         * property.
         */
        fun newInstance(backPressed: Boolean): ChatRoomListFragment {
            return ChatRoomListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("back_pressed", backPressed)
                }
            }
        }
    }
}
