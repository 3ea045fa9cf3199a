/*
 * Hosts a match summary list: once the view exists it sets up the recycler, the pull-to-refresh
 * and the error view, then asks MatchDetailPresenter to load the summary. The presenter answers
 * through showSummary, showLoading, showError, showAd, showMessage and showMatchEvent. The last
 * complete summary is kept in matchInfo, and later steps read it: restarting live updates in
 * onResume, subscribing in notifyChildResumed and forwarding match events. Adapter callbacks
 * mostly send analytics events, then open screens through LoginRouter or open betting URLs through
 * progressDrawable. ChatSocketObserver is registered with the view lifecycle and is also resumed
 * and paused by the parent's child notifications.
 */
package app.match.summary

import ads2.CustomAdNativeModel as NativeAdModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseFragment
import app.activity.LoginRouter
import betting.BettingType
import by.kirich1409.viewbindingdelegate.viewBinding
import callback.ActionListener
import chat.ChatPresenter
import chat.ChatView
import app.chat.di.ChatPresenter as ChatOpenPresenter
import app.chat.di.ChatView as ChatOpenView
import app.chat.di.ChatModules
import chatmodules.chatRepositoryModule
import app.config2.ConfigSource
import databinding.FragmentMatchSummaryBinding
import errorhandling.handleThrowable
import etalon.sports.ru.chat.presentation.screen.socet.ChatSocketObserver
import etalon.sports.ru.extension.safeLet as mapTeams
import etalon.sports.ru.match.R
import app.di3.FeatureModules
import feedback.ErrorStateView
import app.match.summary2.SummaryChatMessageEntity
import app.match.summary2.SummaryMatchDataEntity
import app.match.detail.MatchDetailPresenter
import events.model.EventEntity as MatchEvent
import app.match.di.matchModule
import app.match2.Callback
import app.match2.MatchView
import app.matchutil.DateHelper
import matchutil.updateMatchItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import event.EventEntity
import db.entity.chat.ChatEntity
import match.center.StandingValue
import app.match.status.MatchStatus
import app.match.summary3.MatchSummaryAction
import app.match.summary3.MatchSummaryTeaserModel
import list.adapter.MatchDetailAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import browser.LinkOpener as ProgressDrawable

class MatchSummaryFragment : BaseFragment(), ChatView,
    MatchView,
    ChatOpenView {

    companion object {
        /**
         * The argument keys written here are the ones the lazy fields below read back. Null team
         * or season ids are allowed, but matchId is cast to non-null String when read, so a
         * missing id fails on first use.
         */
        fun newInstance(
            matchId: String,
            push: Boolean,
            seasonId: String?,
            homeTeamId: String?,
            awayTeamId: String?,
            body: String?,
        ) = MatchSummaryFragment().apply {
            arguments = Bundle().apply {
                putString("id", matchId)
                putString("season_id", seasonId)
                putString("home_team_id", homeTeamId)
                putString("away_team_id", awayTeamId)
                putBoolean("push", push)
                putString("body", body)
            }
        }
    }

    private val viewBinding by viewBinding(FragmentMatchSummaryBinding::bind)
    private val analytics by inject<ChatOpenPresenter> { parametersOf(this) }
    private val presenter by inject<MatchDetailPresenter> { parametersOf(this) }
    private val matchId by lazy { arguments?.getString("id") as String }
    private val seasonId by lazy { arguments?.getString("season_id") }
    private val homeTeamId by lazy { arguments?.getString("home_team_id") }
    private val awayTeamId by lazy { arguments?.getString("away_team_id") }
    /**
     * Falls back to false only when the fragment has no arguments bundle at all.
     */
    private val push by lazy { arguments?.getBoolean("push") ?: false }
    private val body by lazy { arguments?.getString("body") ?: "" }

    private val bettingRepository by inject<ChatPresenter> { parametersOf(this) }
    private val preferences by inject<ConfigSource>()

    private var matchInfo: SummaryMatchDataEntity? = null
    private lateinit var zeroViewHolder: ErrorStateView

    /**
     * Lazy so that matchId is read only after arguments exist. It is added as a lifecycle observer
     * in onViewCreated.
     */
    private val chatSocketObserver by lazy { ChatSocketObserver(bettingRepository, matchId) }

    /**
     * Lazy so that requireContext runs only after attach. It is bound in onResume and unbound in
     * onPause, and it opens betting URLs from adapter clicks.
     */
    private val progressDrawable by lazy {
        ProgressDrawable(requireContext()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), etalon.sports.ru.base.R.color.accent))
        }
    }

    private val homeTournamentId: String by mainPreferences.stringPreference("home_tournament_id", "")

    private val router by inject<LoginRouter>()

    private val adapter by lazy {
        MatchDetailAdapter(
            { },
            discussListener = {
                this.trackEvent(AnalyticsEvent.TO_CHAT_TEASER_DISCUSS.buildEvent())
                startActivity(router.chatIntent(matchId, null))
            },
            chatListener = {
                trackEvent(AnalyticsEvent.TO_CHAT_TEASER_COMMENT.buildEvent())
                analytics.renameChat("matchday", getString(etalon.sports.ru.chat.R.string.chat_title))
            },
            actionListener = { action ->
                when (action) {
                    // Delegates to the host Callback; if the host does not implement Callback,
                    // listener is null and the tap does nothing.
                    MatchSummaryAction.SEE_FULL_STATS -> listener?.onDone()
                    MatchSummaryAction.SEE_FULL_TABLE -> startActivity(
                        router.homeTournamentIntent(
                            enemyId = teamKey,
                            matchId = matchId
                        )
                    )
                    MatchSummaryAction.SEE_ALL_MATCHES -> startActivity(
                        router.otherTourMatchesIntent(
                            matchId = matchId
                        )
                    )
                }
            },
            onNotifyListener = {
                trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it))
            },
            onPlayerClickListener = { startActivity(router.playerIntent(it?.id.orEmpty(), false)) },
            onShowHeadToHeadListener = {
                trackEvent(AnalyticsEvent.HEAD_TO_HEAD_SHOW.buildEventWith("start"))
            },
            onShowHeadToHeadLastItemListener = {
                trackEvent(AnalyticsEvent.HEAD_TO_HEAD_SHOW.buildEventWith("full"))
            },
            onClickBettingListener = { url, matchStatus ->
                when (matchStatus) {
                    // Sorts the click into a "live", "regular" or "mock" label by status. Statuses
                    // outside these lists send no event, but the URL below is still opened.
                    MatchStatus.LIVE -> trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("live", url))
                    MatchStatus.NOT_STARTED,
                    MatchStatus.NEXT,
                    MatchStatus.POSTPONED,
                    -> trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("regular", url))
                    MatchStatus.CLOSED,
                    MatchStatus.CANCELLED,
                    MatchStatus.UNKNOWN,
                    -> trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("mock", url))
                    else -> Unit
                }
                progressDrawable.open(url)
            },
            onShowBettingListener = { matchStatus, type ->
                if (type == BettingType.BETTING_ODDS) {
                    // Only BETTING_ODDS blocks are labelled by match status. BET_AND_WATCH always
                    // sends its own label, and any other type sends nothing.
                    when (matchStatus) {
                        MatchStatus.NOT_STARTED,
                        MatchStatus.NEXT,
                        MatchStatus.POSTPONED,
                        -> trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("regular"))
                        MatchStatus.CLOSED,
                        MatchStatus.CANCELLED,
                        MatchStatus.UNKNOWN,
                        -> trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("mock"))
                        MatchStatus.LIVE -> trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("live"))
                        else -> Unit
                    }
                } else if (type == BettingType.BET_AND_WATCH) {
                    trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("bet_and_watch"))
                }
            },
            customAdBettingClickListener = {
                trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("bet_and_watch", it))
                progressDrawable.open(it)
            },
        )
    }

    private var listener: Callback? = null

    /**
     * Picks the team that is not "juventus_turin". For example, home "juventus_turin" with away
     * "x" gives "x", while home "y" gives "y", even when the away id is that string.
     */
    private val teamKey: String?
        get() = if (homeTeamId == "juventus_turin") {
            awayTeamId
        } else {
            homeTeamId
        }

    override fun getAnalyticsParams(): Map<String, Any> =
        AnalyticsScreen.MATCH_SUMMARY.buildParams(matchId)

    /**
     * Each event is sent together with the screen params, so every event carries this match's id.
     */
    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    override fun getKoinModules() = listOf(
        matchModule,
        FeatureModules.getModule(),
        chatRepositoryModule,
        ChatModules.getModule()
    )

    override fun getLayoutId(): Int = R.layout.fragment_match_summary

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is kept as the callback only when it implements Callback; onDetach
        // clears it.
        if (context is Callback) {
            listener = context
        }
    }

    /**
     * Live match updates are released whenever the fragment pauses; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        progressDrawable.unbind()
        presenter.releaseMatchUpdates()
    }

    override fun onResume() {
        super.onResume()
        progressDrawable.bind()
        // Live updates restart only once a summary has arrived. Before the first showSummary,
        // matchInfo is null and nothing starts.
        matchInfo?.let {
            presenter.onLive(it.id, it.statisticMatch.scheduledAt)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Runs on every view creation, so a recreated view with push=true records the push
            // open again.
            if (push) {
                trackEvent(AnalyticsEvent.PUSH_OPEN.buildEventTriple("match", matchId, body))
            }
            setupZeroView()
            setupSwipeRefresh()
            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                itemAnimator = null
                adapter = this@MatchSummaryFragment.adapter
            }
            // The progress indicator stays visible until the presenter calls showLoading(false).
            progress.isVisible = true
            loadMatchSummary()
            lifecycle.addObserver(chatSocketObserver)
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        presenter.dispose()
        analytics.dispose()
        super.onDestroy()
    }

    /**
     * Subscribes to match updates only when DateHelper.isWithinTwoHours accepts the scheduled time
     * of the stored match. If no summary has loaded yet, nothing is subscribed.
     */
    override fun notifyChildResumed() {
        trackScreen()
        chatSocketObserver.resume()
        matchInfo?.let {
            if (DateHelper.isWithinTwoHours(it.statisticMatch.scheduledAt)) {
                presenter.subscribeMatchUpdates(it.id)
            }
        }
    }

    /**
     * Undoes notifyChildResumed: stops match updates and pauses the chat socket.
     */
    override fun notifyChildPaused() {
        presenter.releaseMatchUpdates()
        chatSocketObserver.pause()
    }

    override fun onDestroyView() {
        // The adapter is a fragment-level lazy value that outlives the view, so it is detached
        // here before the view goes away.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() = with(viewBinding) {
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(activity as Context, etalon.sports.ru.base.R.color.accent)
        )
        refreshLayout.setOnRefreshListener {
            trackEvent(AnalyticsEvent.PTR.buildEvent())
            onRefresh()
        }
    }

    private fun setupZeroView() {
        zeroViewHolder = ErrorStateView(
            viewBinding.headerBinding.root,
            this::loadMatchSummary,
            onNotifyListener = { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) }
        )
    }

    /**
     * Unlike loadMatchSummary, a pull-to-refresh reloads only the summary and does not request the
     * custom ad betting again.
     */
    private fun onRefresh() {
        presenter.loadMatchSummary(
            matchId,
            buildTeamsFilter(),
            seasonId.orEmpty(),
            homeTournamentId
        )
    }

    /**
     * Also serves as the retry action of the error view set up in setupZeroView.
     */
    private fun loadMatchSummary() {
        presenter.loadCustomAdBetting()
        presenter.loadMatchSummary(
            matchId,
            buildTeamsFilter(),
            seasonId.orEmpty(),
            homeTournamentId
        )
    }

    // Only built when a season is known and both team ids are present.
    private fun buildTeamsFilter(): StandingValue? {
        // Example: season "s1" with teams "a" and "b" gives StandingValue("s1", ["a", "b"]).
        return seasonId?.let { season ->
            mapTeams(homeTeamId, awayTeamId) { homeId, awayId ->
                StandingValue(season, listOf(homeId, awayId))
            }
        }
    }

    /**
     * Opens the chat screen for the chat id and title passed in.
     */
    override fun setTitle(chatId: String, title: String) {
        startActivity(router.chatIntent(chatId, title))
    }

    override fun showMessage(chat: EventEntity) {
        // The work is posted to the UI thread; if the activity is already gone, the message is
        // dropped.
        activity?.runOnUiThread {
            (chat.value as? ChatEntity)?.let { entity ->
                matchInfo?.chatMessages =
                    listOf(SummaryChatMessageEntity(entity.chatId, entity.text, entity.user))
                // The stored summary keeps only this newest message, replacing any earlier list.
                adapter.updateMatchItem(entity)
            }
        }
    }

    override fun showAd(ad: NativeAdModel) {
        adapter.apply {
            // Does nothing when the list has no teaser item. Otherwise the ad is set on that item
            // and only its position is redrawn.
            val teaserItem = items?.find { it is MatchSummaryTeaserModel } ?: return@apply
            (teaserItem as? MatchSummaryTeaserModel)?.let {
                it.ad = ad
                notifyItemChanged(items.orEmpty().indexOf(teaserItem))
            }
        }
    }

    /**
     * Events that arrive before the first complete summary are ignored.
     */
    override fun showMatchEvent(matchId: String, event: MatchEvent) {
        matchInfo?.let {
            presenter.showMatchEvent(it, event, matchId, seasonId.orEmpty(), homeTournamentId)
        }
    }

    override fun showSummary(
        matchInfo: SummaryMatchDataEntity?,
        items: List<Any?>?,
        throwable: Throwable?,
    ) {
        // The error state is updated on every call. The data itself is applied only when both
        // matchInfo and items are non-null; otherwise the previous summary and list stay shown.
        showError(throwable != null, throwable)
        if (matchInfo != null && items != null) {
            this.matchInfo = matchInfo
            adapter.updateItems(items.filterNotNull())
            chatSocketObserver.resume()
        }
    }

    override fun showLoading(isLoading: Boolean) = with(viewBinding) {
        progress.isVisible = isLoading
        // The swipe spinner is cleared on every call, whether loading starts or ends.
        refreshLayout.isRefreshing = false
    }

    override fun showError(hasError: Boolean, throwable: Throwable?) {
        if (hasError) {
            throwable?.let {
                // The same throwable goes to handleThrowable twice. This first listener shows the
                // generic error from onStart, and the second shows the network error from onStop.
                // Which one reaches the zero view depends on which callback handleThrowable
                // invokes.
                handleThrowable(it, object : ActionListener {
                    override fun onStart() {
                        zeroViewHolder.showError(it)
                    }

                    override fun onStop() {}

                    override fun onDestroy() {}
                })
            }
            throwable?.let {
                handleThrowable(it, object : ActionListener {
                    override fun onStart() {}

                    override fun onStop() {
                        zeroViewHolder.showNetworkError()
                    }

                    override fun onDestroy() {}
                })
            }
        } else {
            // Without an error, the zero view is hidden even if no data has been applied.
            zeroViewHolder.hide()
        }
    }
}
