/*
 * Shows a team's match schedule for the season picked in a spinner, with chips that filter the
 * list by tournament season. scheduleLoader delivers seasons to showSeasons. A spinner selection
 * runs resetFilters, which asks matchListPresenter for matches of every season id. The presenter
 * answers through showMatchesByTeamSeasons, which sorts the matches into allMatches, builds the
 * chips once and passes the buildItems output to matchAdapter. buildItems picks the first live or
 * upcoming match as selectedIndex, and the FAB and scrollToSelected navigate to it. Live changes
 * arrive through showMatchEvent and RxBus and are applied to adapter rows by match id.
 */
package matchschedule

import list.adapter.MatchListAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import banner.SystemNotificationItem
import betting.BettingModel
import di.modules.dataModule as bettingModule
import app.newsevents.NewsListScoreEvent as ScoreEvent
import app.newsevents.NewsListTimeEvent as TimeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import cache.ui.CacheModel
import callback.ActionListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.device.ItemSelectedListener
import app.device.RxBus
import app.activity.BaseFragment
import app.activity.LoginRouter as IntentFactory
import app.matchutil.DateHelper
import browser.LinkOpener as DividerDecoration
import errorhandling.handleThrowable
import etalon.sports.ru.extension.formatMatchTime
import etalon.sports.ru.extension.isIndexAboveVisible
import etalon.sports.ru.extension.isValueChanged
import etalon.sports.ru.extension.letBoth as loadSidesAndThen
import etalon.sports.ru.extension.scrollToIndex
import etalon.sports.ru.extension.toSeasonKey
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.FragmentMatchListBinding
import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel
import etalon.sports.ru.other.SmoothLinearLayoutManager
import statistics.StatisticTeamModel
import statistics.StatisticTeamSeasonModel
import app.comments.ViewCallback
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlin.properties.Delegates
import app.match.events2.MatchListPenaltyScoreEvent
import app.match.events2.MatchListScoreEvent
import app.match.events2.MatchListTimeEvent
import events.model.EventEntity
import events.model.Score
import events.model.ScoreChangeEvent
import events.model.TimedEvent
import app.match.di.matchModule as matchListModule
import app.match.detail.MatchDetailPresenter as MatchListPresenter
import match.center.MatchModel2
import match.center.ScrollDirection as MatchTime
import app.match.status.MatchStatus
import app.notification2.NotificationTypeHandler
import app.notification2.NotificationSettingsView as PushSettingsPresenter
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import app.notifications2.PushCategory
import app.notifications2.openAppNotificationSettings
import app.di11.appModule as notificationModule
import app.match2.MatchView
import seasons.presenter.SeasonsPresenter
import seasons.presenter.SeasonsView
import seasonsdi.seasonsModule
import seasonsdi.seasonsRepositoryModule
import ads.AdInserter as MatchSections
import app.config2.ConfigSource as UserSettings
import spinner.SeasonSpinnerAdapter
import feedback.ErrorStateView
import etalon.sports.ru.base.R as BaseR

class MatchScheduleFragment : BaseFragment(), SeasonsView, NotificationTypeHandler, MatchView {

    /**
     * Set in onAttach only when the host context implements ViewCallback. While null, a discuss
     * tap only sends the analytics event.
     */
    private var listener: ViewCallback? = null
    /**
     * Adapter position of the match to scroll to, where -1 means none. buildItems sets it, the
     * banner insertion shifts it by one and refreshMatches shifts it back. updateFabRotation and
     * scrollToSelected read it.
     */
    private var selectedIndex = -1
    /**
     * Id of the last checked chip, kept so onChipGroupChecked can restore it when the group
     * reports no selection.
     */
    private var selectedChipIndex = -1
    /**
     * Set by invoke. While true, buildItems inserts a SystemNotificationItem, and the banner's
     * open and close listeners reset it to false.
     */
    private var needsReload = false
    /**
     * Created in initZeroView during onViewCreated, so showError must not run before the view
     * exists.
     */
    private lateinit var zeroViewHolder: ErrorStateView

    /**
     * When non-null, buildItems puts a CacheModel before the matches. showMatchesByTeamSeasons
     * reaches setError only with a null error, so that path clears it.
     */
    private var lastError: Throwable? = null
    /**
     * The screen is tracked only when isValueChanged reports a difference, so choosing the same
     * chip twice sends one screen event.
     */
    private var screenName: String by Delegates.observable("") { _, oldValue, newValue ->
        if (isValueChanged(newValue, oldValue)) {
            getAnalytics().trackScreen(AnalyticsScreen.SCHEDULE.buildParams(newValue), activity)
        }
    }
    /**
     * When set, loadScreen subscribes to match updates under this name.
     */
    private var pendingScreenName: String? = null
    /**
     * Main-thread handler that delays the FAB update until scrolling has been idle. onDestroyView
     * removes its pending callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * RxBus subscription opened in onViewCreated and disposed in onDestroyView, so bus events
     * never touch a destroyed binding.
     */
    private var eventsDisposable: Disposable? = null
    /**
     * Written by onAppBarOffset and read by scrollToSelected to decide whether the app bar's
     * scroll range still has to be subtracted.
     */
    private var isAppBarCollapsed = false

    /**
     * Sorted result of the last load. The chip filters take subsets of it, and those subsets hold
     * the same MatchModel2 objects, so status changes made here show up in every filtered list.
     */
    private val allMatches = ArrayList<MatchModel2>()

    private val viewBinding by viewBinding(FragmentMatchListBinding::bind)

    /**
     * Each presenter is injected with this fragment as its parameter and disposed in onDestroy.
     */
    private val tracker: PushSettingsPresenter by inject { parametersOf(this) }

    private val scheduleLoader: SeasonsPresenter by inject { parametersOf(this) }

    private val matchListPresenter: MatchListPresenter by inject { parametersOf(this) }

    private val intentFactory: IntentFactory by inject()

    private val userSettings: UserSettings by inject()

    override fun getLayoutId() = R.layout.fragment_match_list

    /**
     * Only raises the flag; the banner appears on the next buildItems run, for example after a
     * chip change or a reload.
     */
    override fun invoke(type: PushCategory) {
        needsReload = true
    }

    override fun onDestroy() {
        tracker.dispose()
        scheduleLoader.dispose()
        matchListPresenter.dispose()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewCallback) {
            listener = context
        }
    }

    /**
     * Setting the spinner position makes its ItemSelectedListener run resetFilters once the
     * spinner reports the selection, which loads that season's matches.
     */
    override fun showSeasons(data: StatisticTeamModel) {
        seasonAdapter.setItems(data.teamSeasons)
        viewBinding.spinner.setSelection(data.selectedPosition)
    }

    /**
     * Drops live subscriptions before a new list replaces the rows they would update.
     */
    override fun onLoadingStarted() {
        matchListPresenter.releaseMatchUpdates()
    }

    private val layoutManager by lazy { SmoothLinearLayoutManager(activity) }
    private val seasonAdapter: SeasonSpinnerAdapter by lazy { SeasonSpinnerAdapter(R.layout.item_season_spinner) }

    /**
     * Inflated once with no parent and measured with unspecified specs (0, 0), so its
     * measuredHeight is available to getScrollOffset and scrollToIndex without attaching it.
     */
    private val nextView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.view_next_match, null, false).apply {
            measure(0, 0)
        }
    }

    /**
     * Bound in onResume, unbound in onPause, and given each betting url through open.
     */
    private val dividerDecoration: DividerDecoration by lazy {
        DividerDecoration(requireContext()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), BaseR.color.accent))
        }
    }

    /**
     * matchAdapter is a lazy fragment field and outlives the view. Detaching it here stops the old
     * RecyclerView from holding it, and the callback removal stops scrollRunnable from touching a
     * dead binding.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacks(scrollRunnable)
        eventsDisposable?.dispose()
        eventsDisposable = null
        viewBinding.rvMatch.adapter = null
        super.onDestroyView()
    }

    /**
     * Pending adapter work is dispatched and live subscriptions are released while the fragment is
     * not visible.
     */
    override fun onPause() {
        super.onPause()
        dividerDecoration.unbind()
        matchAdapter.dispatchPending()
        matchListPresenter.releaseMatchUpdates()
    }

    /**
     * Resubscribes live updates for whatever rows the adapter currently shows; null items become
     * an empty list.
     */
    override fun onResume() {
        super.onResume()
        dividerDecoration.bind()
        matchListPresenter.refreshLiveMatches(matchAdapter.items.orEmpty())
    }

    /**
     * initZeroView must run before any load can fail, because showError uses zeroViewHolder.
     * loadTeamStatistics then starts the seasons-to-matches chain.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        with(viewBinding) {
            progress.visibility = View.VISIBLE
            initRefresh()
            initListeners()
            initZeroView()
            rvMatch.layoutManager = layoutManager
            rvMatch.adapter = matchAdapter
            // With no item animator, the frequent row updates from live events redraw without
            // change animations.
            rvMatch.itemAnimator = null
            scheduleLoader.loadTeamStatistics()
            // The empty error consumer keeps RxJava from raising OnErrorNotImplementedException if
            // the bus stream errors.
            eventsDisposable = RxBus.getEvents().subscribe(::onEventBusEvent) { }
        }
    }

    /**
     * Tracks the screen only once a chip has set a name, then subscribes updates when
     * pendingScreenName is set.
     */
    fun loadScreen() {
        if (screenName.isNotEmpty()) {
            trackScreen()
        }
        pendingScreenName?.let { name ->
            matchListPresenter.subscribeMatchUpdates(name)
        }
    }

    override fun trackEvent(event: Map<String, Any?>) {
        getAnalytics().sendEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams() = AnalyticsScreen.SCHEDULE.buildParams(screenName)

    /**
     * Season and team ids can be null here, in which case null is passed to matchIntent.
     */
    private fun openMatchCenter(matchModel: MatchModel2) {
        val intent = intentFactory.matchIntent(matchModel.id, matchModel.tournamentSeason?.id, matchModel.home?.team?.id, matchModel.away?.team?.id)
        startActivity(intent)
    }

    /**
     * Bus events of other types are ignored; each handled type updates one adapter row found by
     * matchId.
     */
    private fun onEventBusEvent(event: Any?) {
        when (event) {
            is MatchListScoreEvent -> matchAdapter.updateSideGoals(event.matchId, event.homeScore, event.awayScore)
            is MatchListTimeEvent -> matchAdapter.setMatchTime(event.matchId, event.time)
            is MatchListPenaltyScoreEvent -> matchAdapter.updateSideScores(event.matchId, event.homeScore, event.awayScore)
        }
    }

    /**
     * scrollOffset places the target row in the vertical middle of the list. With a 1200 px list
     * and a 200 px nextView it is 500, and with the app bar expanded and a totalScrollRange of 300
     * it becomes 200. Scroll tracking is switched off for this programmatic scroll, and onScrolled
     * switches it back on.
     */
    private fun scrollToSelected() {
        if (selectedIndex == -1) return
        matchAdapter.setScrollTracking(false)
        val scrollOffset = if (isAppBarCollapsed)
            getScrollOffset()
        else
            getScrollOffset() - viewBinding.appbar.totalScrollRange
        // A non-touch nested scroll is started only when none is active, so the scroll is also
        // passed to the nested scrolling parent.
        if (!viewBinding.rvMatch.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH))
            viewBinding.rvMatch.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
        scrollToIndex(
            nextView,
            layoutManager,
            selectedIndex,
            scrollOffset
        )
    }

    // Убирает баннер системных уведомлений из списка
    private fun refreshMatches() {
        // The banner sat at the old selectedIndex just above the target, so removing it moves the
        // target up one row. For example, 6 becomes 5.
        selectedIndex--
        matchAdapter.items?.toMutableList()?.let { items ->
            items.removeAll { it is SystemNotificationItem }
            // Animates the banner's removal from the list.
            TransitionManager.beginDelayedTransition(viewBinding.rvMatch)
            matchAdapter.updateItems(items)
        }
    }

    /**
     * The tag holds the season id, or "all" for the All chip. The chip is inflated without a
     * parent, so the caller must add it to seasonGroup.
     */
    private fun createChip(tag: String, text: String): Chip {
        return (layoutInflater.inflate(R.layout.item_filter_chip, null) as Chip).apply {
            this.text = text
            this.tag = tag
        }
    }

    private fun createSeasonChip(item: LightTournamentSeasonModel): Chip {
        val chip = createChip(item.id, item.name)
        bindChipClick(chip, item)
        return chip
    }

    /**
     * Runs before each rebuild so the NEXT marker left by the previous buildItems pass is turned
     * back into NOT_STARTED before a new target is chosen.
     */
    private fun clearNextMarker() {
        selectedIndex = -1
        allMatches.find { it.status == MatchStatus.NEXT }?.status = MatchStatus.NOT_STARTED
    }

    private fun getLayoutDirection() = view?.layoutDirection

    private fun isRtl() = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL

    private fun setAllMatches(list: List<MatchModel2>) {
        allMatches.clear()
        allMatches.addAll(list)
    }

    /**
     * If the spinner has seasons, only the matches are reloaded; otherwise the whole chain
     * restarts from loadTeamStatistics.
     */
    private fun onRefresh() {
        when (viewBinding.spinner.adapter.count > 0) {
            true -> matchListPresenter.loadMatchListBySeason(collectSeasonIds())
            else -> scheduleLoader.loadTeamStatistics()
        }
    }

    private fun setError(error: Throwable?) {
        lastError = error
    }

    private fun bindChipClick(chip: Chip, item: LightTournamentSeasonModel) {
        chip.setOnCheckedChangeListener { button, isChecked -> onChipChecked(item, button, isChecked) }
    }

    /**
     * Unchecking is ignored, because the checked chip's own event does the work. The filtered list
     * is rebuilt from allMatches, so a chip always shows the latest load.
     */
    private fun onChipChecked(item: LightTournamentSeasonModel, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            saveScreenName(item.id)
            val allMatchesCopy = allMatches.filter {
                it.tournamentSeason?.id == item.id
            } as ArrayList<MatchModel2>
            updateMatches(allMatchesCopy)
            matchAdapter.flushPendingMarks()
        }
    }

    /**
     * The screen name is "all_" plus the selected season's key, and it is tracked through the
     * screenName observer.
     */
    private fun onAllChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            updateMatches(allMatches)
            saveScreenName("all_${selectedSeason.name.toSeasonKey()}")
            matchAdapter.flushPendingMarks()
        }
    }

    /**
     * Added to the group before any season chip, so All is the first chip.
     */
    private fun addAllChip(): Chip {
        return createChip("all", getString(R.string.match_list_all)).apply {
            setOnCheckedChangeListener { button, isChecked -> onAllChecked(button, isChecked) }
            viewBinding.seasonGroup.addView(this)
        }
    }

    /**
     * Also stops the pull-to-refresh indicator, whichever way the visibility goes.
     */
    override fun showLoading(isVisible: Boolean) {
        viewBinding.rvMatch.visibility = if (!isVisible) View.VISIBLE else View.GONE
        viewBinding.progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.refreshLayout.isRefreshing = false
    }

    /**
     * On the first load the chips are built and the full list is shown. On later loads the checked
     * chip is cleared and checked again, which makes its listener rebuild the rows from the new
     * allMatches.
     */
    override fun showMatchesByTeamSeasons(matchList: List<MatchModel2>, error: Throwable?) {
        if (error != null) {
            showError(true, error)
            return
        }
        viewBinding.refreshLayout.isRefreshing = false
        // Ascending order by scheduledAt matters to buildItems: month pinning compares neighbours,
        // and the scroll target is the first qualifying match.
        val sortedList = matchList.sortedWith(MatchTimeComparator())
        setAllMatches(sortedList)
        setError(error)
        if (isChipGroupEmpty()) {
            initSeasonChips(matchList)
            updateMatches(sortedList)
        }
        else
            for (child in viewBinding.seasonGroup.children) {
                if (child is Chip && child.isChecked) {
                    viewBinding.seasonGroup.clearCheck()
                    viewBinding.seasonGroup.check(child.id)
                }
            }
    }

    private fun isChipGroupEmpty() = viewBinding.seasonGroup.childCount == 0
    private fun initSeasonChips(list: List<MatchModel2>) {
        addAllChip().isChecked = true
        buildSeasonChips(list)

        // Posted so the scroll runs after the new chips have been laid out.
        viewBinding.chipContainer.post {
            scrollToEdge()
        }
    }

    /**
     * The start edge is on the right in RTL layouts and on the left otherwise.
     */
    private fun scrollToEdge() {
        val direction = if (isRtl())
            View.FOCUS_RIGHT
        else
            View.FOCUS_LEFT
        viewBinding.chipContainer.fullScroll(direction)
    }

    /**
     * groupBy keeps the order of first appearance, so with a sorted list the chips follow each
     * season's earliest match; matches without a season get no chip.
     */
    private fun buildSeasonChips(list: List<MatchModel2>) {
        val grouped = list.groupBy { it.tournamentSeason }
        grouped.forEach { (season, _) ->
            season?.let {
                viewBinding.seasonGroup.addView(createSeasonChip(it))
            }
        }
    }

    /**
     * Produces the adapter rows: an optional CacheModel, then the matches, an optional
     * notification banner and the ads from MatchSections.insertAds. As a side effect it sets
     * selectedIndex and marks matches as pinned, expanded or NEXT.
     */
    private fun buildItems(list: List<MatchModel2>): ArrayList<Any> {
        val result = arrayListOf<Any>()
        lastError?.let {
            result.add(CacheModel(it))
        }
        list.forEachIndexed { i, match ->
            val matchModel = match as MatchModel2
            // A match is pinned when its predecessor falls in another month. For a match on 30
            // March followed by one on 2 April, the April match gets isPinned = true. The first
            // match is never changed here.
            val nextMatch = findNextMatch(list, i)
            nextMatch?.let {
                it.isPinned = !DateHelper.isSameMonth(matchModel.scheduledAt, it.scheduledAt)
            }
            // Only the first live match, or the first future match that is not postponed or
            // cancelled, becomes the target. A live target keeps LIVE; any other target becomes
            // NEXT.
            if (hasNoScrollTarget() && isScrollTarget(matchModel)) {
                selectedIndex = i
                if (!isLive(matchModel)) {
                    // Маркер ближайшего матча
                    matchModel.status = MatchStatus.NEXT
                }
            }
            // addMatchItem is used only when isWithinSessionLimit passes and the first betting
            // entry has odds. Every match ends up expanded either way; only that branch also sets
            // isFavorite.
            when (userSettings.isWithinSessionLimit() && matchModel.bettingOddList.isNotEmpty() && (matchModel.bettingOddList.first() as BettingModel).bettingOdds != null) {
                true -> addMatchItem(result, matchModel)
                else -> {
                    matchModel.isExpanded = true
                    result.add(matchModel)
                }
            }
        }
        // With no target, the banner goes to row 0 and selectedIndex becomes 1. With a target at
        // 5, the banner takes row 5 and the target moves to 6.
        if (needsReload) {
            when (selectedIndex) {
                -1 -> {
                    selectedIndex = 0
                    result.add(selectedIndex++, SystemNotificationItem())

                }
                else -> {
                    result.add(selectedIndex++, SystemNotificationItem())
                }
            }

        }
        // Anchor for insertAds: the first LIVE or NEXT row, or -1 when there is none.
        val indexOfCurrent = result.indexOfFirst { (it as? MatchModel2)?.status == MatchStatus.LIVE || (it as? MatchModel2)?.status == MatchStatus.NEXT }
        MatchSections.insertAds(result, "match_schedule", indexOfCurrent)
        return result
    }

    private fun addMatchItem(result: ArrayList<Any>, matchModel: MatchModel2) {
        matchModel.isFavorite = true
        matchModel.isExpanded = true
        result.add(matchModel)
    }

    /**
     * Returns null for the last match, so the last match never pins anything after it.
     */
    private fun findNextMatch(list: List<MatchModel2>, i: Int): MatchModel2? {
        return list.getOrNull(i + 1)
    }

    private fun hasNoScrollTarget() = selectedIndex == -1

    /**
     * A live match qualifies whatever its scheduled time is.
     */
    private fun isScrollTarget(m: MatchModel2): Boolean {
        return isLive(m) || (isUpcoming(m) && !isPostponedOrCancelled(m))
    }

    private fun isPostponedOrCancelled(m: MatchModel2): Boolean {
        return m.status == MatchStatus.POSTPONED || m.status == MatchStatus.CANCELLED
    }

    /**
     * currentTimeSeconds is in seconds, so scheduledAt is compared as seconds.
     */
    private fun isUpcoming(m: MatchModel2): Boolean {
        return m.scheduledAt > currentTimeSeconds()
    }

    private fun isLive(m: MatchModel2): Boolean {
        return m.status == MatchStatus.LIVE
    }

    private fun isNextOrLive(m: MatchModel2): Boolean {
        return m.status == MatchStatus.NEXT || m.status == MatchStatus.LIVE
    }

    /**
     * Half of the space the list has left after one nextView height; see scrollToSelected for a
     * worked example.
     */
    private fun getScrollOffset(): Int {
        return (viewBinding.rvMatch.height - nextView.measuredHeight) / 2
    }

    /**
     * Every incoming event first turns the first NEXT row into LIVE. A TimedEvent is applied to
     * the row and its formatted time is posted on RxBus. A ScoreChangeEvent also sets
     * currentMinute and posts the score from the block passed to loadSidesAndThen. A Score value
     * updates the row's scores directly.
     */
    override fun showMatchEvent(matchId: String, event: EventEntity) {
        val item = event.value
        val matches = matchAdapter.items
        matches?.let {
            it.filterIsInstance<MatchModel2>().find { m -> m.status == MatchStatus.NEXT }?.status = MatchStatus.LIVE
        }
        if (item is TimedEvent) {
            matchAdapter.applyEvent(matchId, item)
            RxBus.post(TimeEvent(matchId, formatMatchTime(item.matchTime)))
            if (item is ScoreChangeEvent) {
                matchAdapter.findMatchById(matchId)?.apply {
                    currentMinute = item.matchTime.toString()
                    loadSidesAndThen(home, away) { homeSide, awaySide ->
                        RxBus.post(ScoreEvent(matchId, homeSide.score, awaySide.score))
                    }
                }
            }
        }
        if (item is Score)
            matchAdapter.updateScores(matchId, item.home, item.away)
    }

    /**
     * Posted after scrolling goes idle and removed on any other scroll state, so the FAB is
     * recalculated only once the list has settled.
     */
    private val scrollRunnable = Runnable { updateFabRotation() }

    /**
     * The FAB is hidden when there is no target or the target row is on screen. Otherwise it gets
     * rotation 0 when the target is below the visible rows and 180 when it is above. With rows 3
     * to 8 visible and selectedIndex 12, the rotation is 0 and the FAB shows.
     */
    private fun updateFabRotation() {
        with(viewBinding) {
            if (selectedIndex == -1)
                fab.hide()
            else {
                when {
                    layoutManager.findFirstVisibleItemPosition() <= selectedIndex && selectedIndex <= layoutManager.findLastVisibleItemPosition() ->
                        fab.hide()
                    selectedIndex > layoutManager.findLastVisibleItemPosition() -> {
                        fab.rotation = 0F
                        fab.show()
                    }
                    selectedIndex < layoutManager.findFirstVisibleItemPosition() -> {
                        fab.rotation = 180F
                        fab.show()
                    }
                }
            }
        }
    }

    /**
     * The error is passed to handleThrowable twice: the first listener's onDestroy shows the
     * generic error, and the second listener's onStop shows the network error. Which one appears
     * depends on the callback handleThrowable invokes.
     */
    override fun showError(isVisible: Boolean, error: Throwable?) {
        if (isVisible) {
            error?.let {
                handleThrowable(it, object : ActionListener {
                    override fun onStart() {}

                    override fun onStop() {}

                    override fun onDestroy() {
                        it.message
                        zeroViewHolder.showError(it)
                    }
                })
            }
            error?.let {
                handleThrowable(it, object : ActionListener {
                    override fun onStart() {}

                    override fun onStop() {
                        zeroViewHolder.showNetworkError()
                    }

                    override fun onDestroy() {
                        it.message
                    }
                })
            }
        }
        else
            zeroViewHolder.hide()
    }

    /**
     * Hides the app bar and chip row while an error is shown and restores them afterwards.
     */
    override fun showError(isVisible: Boolean) {
        viewBinding.appbar.visibility = if (!isVisible) View.VISIBLE else View.GONE
        viewBinding.chipContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Ascending by scheduledAt; sortedWith is stable, so matches at the same time keep their
     * incoming order.
     */
    private class MatchTimeComparator : Comparator<MatchModel2> {
        override fun compare(o1: MatchModel2, o2: MatchModel2): Int {
            return compareValues(o1.scheduledAt, o2.scheduledAt)
        }
    }

    /**
     * Retrying from the error view restarts the whole chain from the seasons, not just the
     * matches.
     */
    private fun initZeroView() {
        zeroViewHolder = ErrorStateView(
            view = viewBinding.includedLayout.root,
            onRefreshListener = { scheduleLoader.loadTeamStatistics() },
            onNotifyListener = { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) }
        )
    }

    private fun initRefresh() {
        with(viewBinding.refreshLayout) {
            this.setColorSchemeColors(ContextCompat.getColor(requireActivity(), BaseR.color.accent))
            this.setOnRefreshListener {
                onRefreshRequested()
            }
        }
    }

    private fun onRefreshRequested() {
        trackEvent((AnalyticsEvent.PTR.buildEvent()))
        onRefresh()
    }

    /**
     * The up or down navigation event is chosen with isIndexAboveVisible before the scroll starts.
     */
    private fun onFabClick(view: View) {
        if (isIndexAboveVisible(layoutManager, selectedIndex))
            trackEvent(AnalyticsEvent.NAVIGATION_UP.buildEvent())
        else
            trackEvent(AnalyticsEvent.NAVIGATION_DOWN.buildEvent())
        scrollToSelected()
    }

    /**
     * The group reports -1 when nothing is checked, for example after clearCheck. Checking the
     * stored id again keeps one chip selected.
     */
    private fun onChipGroupChecked(group: ChipGroup, checkedId: Int) {
        if (checkedId != -1) {
            selectedChipIndex = checkedId
        }
        else viewBinding.seasonGroup.check(selectedChipIndex)
    }

    /**
     * True only when the offset's magnitude equals the scroll range. For example, an offset of
     * -300 with a range of 300 gives true.
     */
    private fun onAppBarOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        isAppBarCollapsed = Math.abs(verticalOffset) == appBarLayout.totalScrollRange
    }

    private fun initListeners() {
        with(viewBinding) {
            spinner.adapter = seasonAdapter
            val listener = ItemSelectedListener()
            listener.setOnItemSelected { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                tracker.checkSystemNotification(PushCategory.MATCH)
                resetFilters()
            }
            spinner.onItemSelectedListener = listener
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffset(appBarLayout, verticalOffset) })
            rvMatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Any non-idle state cancels the pending update, so only the final idle
                        // period, after the resource delay, updates the FAB.
                        mainHandler.postDelayed(scrollRunnable, resources.getInteger(BaseR.integer.scroll_idle_delay).toLong())
                    } else {
                        mainHandler.removeCallbacks(scrollRunnable)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The divider shows once the first row is no longer fully visible, and any
                    // scroll hides the FAB until the idle update.
                    divider.setVisibility(if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) View.VISIBLE else View.GONE)
                    fab.hide()
                    matchAdapter.setScrollTracking(true)
                }
            })

            seasonGroup.setOnCheckedChangeListener { group, checkedId -> onChipGroupChecked(group, checkedId) }
            fab.setOnClickListener {
                onFabClick(it)
            }
        }
    }

    /**
     * Koin modules this fragment needs, presumably supplying the injected presenters, the link
     * opener and the settings.
     */
    override fun getKoinModules(): List<Module> {
       return listOf(
            seasonsModule, seasonsRepositoryModule, matchListModule, notificationModule, bettingModule
        )
    }

    /**
     * Takes every season id from the spinner's selected item, so one request covers all of that
     * team's tournaments.
     */
    private fun collectSeasonIds(): List<String> {
        val seasons = selectedSeason.seasons
        return seasons.map { seasonModel -> seasonModel.id }
    }

    /**
     * The spinner must have a selection, because a null selectedItem fails this cast; onRefresh
     * checks the adapter count first.
     */
    private val selectedSeason: StatisticTeamSeasonModel
        get() = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)

    /**
     * Removing the chips makes isChipGroupEmpty true, so the next showMatchesByTeamSeasons builds
     * the chips again for the new season.
     */
    private fun resetFilters() {
        viewBinding.seasonGroup.removeAllViews()
        viewBinding.divider.visibility = View.GONE
        showLoading(true)
        matchListPresenter.loadMatchListBySeason(collectSeasonIds())
    }

    /**
     * The marker is cleared before buildItems so a new target can be chosen. No scroll happens
     * when the target is row 0, which is already at the top.
     */
    private fun updateMatches(list: List<MatchModel2>) {
        clearNextMarker()
        matchAdapter.clearItems()
        matchAdapter.updateItems(buildItems(list))
        if (selectedIndex != 0)
            scrollToSelected()
    }

    /**
     * Seconds since the epoch.
     */
    private fun currentTimeSeconds() = Date().time / 1000

    private fun saveScreenName(name: String) {
        screenName = name
    }

    /**
     * The banner's open and close callbacks reset needsReload and remove the banner in place,
     * without a reload. The betting callbacks group statuses as live, regular or mock for
     * analytics and pass the url to dividerDecoration.open. Scroll-view reports for PAST rows send
     * the previous event, and all other rows send the next event.
     */
    private val matchAdapter by lazy {
        MatchListAdapter(
            onMatchListener = {
                if (isNextOrLive(it))
                    trackEvent(AnalyticsEvent.TO_MATCH_MATCH_CENTER.buildEvent())
                openMatchCenter(it)
            },
            onDiscussListener = {
                trackEvent(AnalyticsEvent.TO_CHAT_TEASER_DISCUSS.buildEvent())
                listener?.onFinish()
            },
            onNotifyListener = { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(it)) },
            onOpenSystemNotificationListener = {
                needsReload = false
                tracker.setPushEnabled(true)
                trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair("schedule", "allow"))
                requireContext().openAppNotificationSettings()
                refreshMatches()
            },
            onShowSystemNotificationListener = { trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair("schedule", "show")) },
            onCloseSystemNotificationListener = {
                needsReload = false
                trackEvent(AnalyticsEvent.PUSH_SYSTEM.buildEventPair("schedule", "cancel"))
                refreshMatches()
            },
            onClickBettingListener = { url, status ->
                when (status) {
                    MatchStatus.LIVE -> {
                        trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("live", url))
                    }
                    MatchStatus.NEXT, MatchStatus.NOT_STARTED, MatchStatus.POSTPONED -> {
                        trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("regular", url))
                    }
                    MatchStatus.CLOSED, MatchStatus.UNKNOWN, MatchStatus.CANCELLED -> {
                        trackEvent(AnalyticsEvent.BETTING_CLICK.buildEventPair("mock", url))
                    }
                    else -> {}
                }
                dividerDecoration.open(url)
            },
            onShowBettingListener = { status ->
                when (status) {
                    MatchStatus.LIVE -> trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("live"))
                    MatchStatus.NEXT, MatchStatus.NOT_STARTED, MatchStatus.POSTPONED -> { trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("regular")) }
                    MatchStatus.CLOSED, MatchStatus.UNKNOWN, MatchStatus.CANCELLED -> { trackEvent(AnalyticsEvent.BETTING_SHOW.buildEventWith("mock")) }
                    else -> {}
                }
            },
            onScrollViewListener = { ids: List<String>, time: MatchTime ->
                time.let {
                    when (time) {
                        MatchTime.PAST -> trackEvent(AnalyticsEvent.SCROLL_VIEW_PREV.buildEventWith(ids))
                        else -> trackEvent(AnalyticsEvent.SCROLL_VIEW_NEXT.buildEventWith(ids))
                    }
                }
            }
        )

    }

}
