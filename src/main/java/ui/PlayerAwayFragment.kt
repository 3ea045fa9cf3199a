/*
 * Shows a player's profile screen: a collapsing header with the player's photo, club, position and
 * headline stats, above a swipeable set of tab pages. The player arrives first as a fragment
 * argument and is drawn at once, then the presenter is asked to load it by id and reports back
 * through the PlayerView callbacks, while playerViewModel's state flow feeds the same onLoading,
 * onSuccess and onError handlers. Each successful load rebinds the header and passes the id to
 * statsViewModel, whose tagFollowStatus result decides which tabs are built. The shared fields
 * player, tabs and dataLoaded tie these paths together: dataLoaded controls app bar dragging, and
 * an empty tabs list means no page content is shown yet.
 */
package ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import model.PlayerPosition
import by.kirich1409.viewbindingdelegate.viewBinding
import app.comments.LoadState
import app.comments.Resource
import player.format.*
import etalon.sports.ru.base.R.color
import etalon.sports.ru.extension.loadWithClear
import etalon.sports.ru.extension.loadImage as loadWithPlayerBadge
import etalon.sports.ru.extension.setBold
import etalon.sports.ru.extension.setFontSpan as setCustomFont
import etalon.sports.ru.extension.setSizeSpan as setSpan
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.PlayerModel
import errorhandling.handleThrowable
import player.binding.FragmentPlayerProfileAwayBinding
import app.di13.reactionModule as appModule
import app.di4.homeModule
import java.util.Locale
import kotlinx.coroutines.launch
import app.tagfeed.TabPagerAdapter
import app.analytics2.AnalyticsEvent
import app.player.career.ZenriNoFragment as PlayerStatsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import app.activity.BaseFragment
import ri.PlayerProfileFragment
import app.player.career2.ZenriNoFragment as PlayerMatchesFragment
import feedback.ErrorStateView
import app.zenrino.ZenriNoFragment
import app.network.NewsTagViewModel
import player.news.PlayerNewsFragment
import app.search2.SearchCategory
import callback.ThrowableCallback as ErrorCallback
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import player.presenter.PlayerPresenter
import player.presenter.PlayerView

class PlayerAwayFragment : BaseFragment(), PlayerView {

    override fun getKoinModules(): List<Module> {
        return listOf(appModule, homeModule)
    }

    override fun getLayoutId(): Int = R.layout.fragment_player_profile_away

    /**
     * Source of a state flow whose LOADING, SUCCESS and ERROR values are routed to the same
     * handlers as the presenter's callbacks.
     */
    private val playerViewModel by viewModel<PlayerViewModel>()

    /**
     * Gets the player id through setTag after each successful load; its tagFollowStatus result
     * decides whether the profile tab is added.
     */
    private val statsViewModel by viewModel<NewsTagViewModel>()

    /** Loads the player for this screen, which is its view. */
    private val presenter: PlayerPresenter by inject { parametersOf(this) }

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view, from
     * onViewCreated until the view is destroyed.
     */
    private val viewBinding by viewBinding({ fragment: Fragment ->
        FragmentPlayerProfileAwayBinding.bind(fragment.requireView())
    })
    /**
     * Lateinit, so initStatusViewHolder must run before any path that reaches handleErrorState.
     */
    private lateinit var zeroViewHolder: ErrorStateView
    /**
     * Starts as the argument model and is replaced by each loaded player; it can be null, so every
     * user checks it.
     */
    private var player: PlayerModel? = null
    /**
     * True only after onSuccess; set back to false by a full-screen load, by showError, and by
     * onError when no tabs exist. The app bar drag callback reads it.
     */
    private var dataLoaded: Boolean = false
    /**
     * Title and page pairs handed to the pager adapter; also read by onError to tell whether
     * content is already on screen and by trackEvent to find the current page.
     */
    private var tabs = ArrayList<kotlin.Pair<String, BaseFragment>>()
    /**
     * Kept so that bindCollapsingTitle can remove the previous listener before adding a new one.
     */
    private var offsetListener: com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener? = null

    companion object {
        // Keys
        private const val KEY_INIT_ARG = "arg_player_model";

        // Constants
        private const val THRESHOLD_PADDING = 10

        /**
         * Only the parcelable model is stored. The "arg_player_id" string that onViewCreated falls
         * back on is never set here.
         */
        fun newInstance(model: PlayerModel): PlayerAwayFragment {
            return PlayerAwayFragment().apply {
                val args = Bundle()
                args.putParcelable(KEY_INIT_ARG, model)
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was opened without a model; the header bind then returns early
        // and the id comes from "arg_player_id", or is empty.
        player = arguments?.getParcelable(KEY_INIT_ARG)

        setupToolbar()
        // Must run before the subscriptions and the first load, since their callbacks use
        // zeroViewHolder.
        initStatusViewHolder()
        setupSwipeRefresh()
        // The adapter has to exist before observeLoadState can deliver a result, because
        // populateTabs finds it by casting the pager's adapter.
        setupViewPager()
        observeLoadState()

        subscribeToPlayer()
        // Draws the header from the argument model at once, before the presenter's load finishes.
        bindPlayerHeader(player)
        forwardPlayerAction(player?.id ?: arguments?.getString("arg_player_id") ?: "")
    }

    private fun setupToolbar() {
        val binding = viewBinding
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Posted so the toolbar has been laid out and its height is known. For example, a 168 px
        // toolbar on a density 3 screen gives 168 + 10 × 3 = 198 px as the scrim trigger.
        binding.toolbar.post {
            val height = binding.toolbar.height
            val density = requireActivity().resources.displayMetrics.density
            val padding = ((THRESHOLD_PADDING * density).toInt())
            binding.collapsingToolbar.scrimVisibleHeightTrigger = height + padding
        }
        binding.collapsingToolbar.isTitleEnabled = false
        val params = binding.appBar.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        val behavior = com.google.android.material.appbar.AppBarLayout.Behavior().apply {
            // The app bar can be dragged only once the player has been loaded
            setDragCallback(object : com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: com.google.android.material.appbar.AppBarLayout): Boolean {
                    return dataLoaded
                }
            })
        }
        params.behavior = behavior
    }

    private fun setupSwipeRefresh() {
        val swipeRefreshLayout = viewBinding.refreshLayout
        swipeRefreshLayout.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(requireContext(), color.accent)
        )
        swipeRefreshLayout.setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A pull to refresh reloads through the presenter with the current id;
                    // onLoading then keeps the pager visible because the spinner is already
                    // showing.
                    forwardPlayerAction(playerId())
                }
            }
        )
    }

    private fun setupViewPager() {
        val binding = viewBinding
        binding.viewpager.adapter =
            TabPagerAdapter(childFragmentManager)
        // At most five tabs are ever added, so a limit of 5 keeps every page alive.
        binding.viewpager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    private fun observeLoadState() {
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        statsViewModel.tagFollowStatus
            .observe(viewLifecycleOwner) { responseState: Resource<Boolean>? ->
                responseState?.let {
                    when (it.status) {
                        LoadState.SUCCESS -> {
                            setLoadingState(false)
                            handleErrorState(false, null)
                            // A SUCCESS with null data hides the progress and error views but
                            // builds no tabs.
                            it.data?.let { isInTeam ->
                                bindPlayerHeader(player)
                                populateTabs(player, isInTeam)
                            }
                        }
                        LoadState.ERROR -> {
                            handleErrorState(false, null)
                            // When the lookup fails, tabs are still built as if isInTeam were
                            // true, so the profile tab is left out.
                            populateTabs(player, true)
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun subscribeToPlayer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerViewModel.state.collect {
                    when (it.status) {
                        LoadState.LOADING -> onLoading()
                        LoadState.SUCCESS -> onSuccess(it)
                        LoadState.ERROR -> onError(it)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun initStatusViewHolder() {
        // The error view sits in the header. Its first callback retries the load, and its second
        // forwards a notify-us event to the current tab page.
        zeroViewHolder = ErrorStateView(
            viewBinding.headerBinding.root,
            { forwardPlayerAction(playerId()) },
            { text -> trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.buildEventWith(text)) }
        )
    }

    private fun populateTabs(player: PlayerModel?, isInTeam: Boolean) {
        player?.apply {
            // Clearing first keeps repeated results from adding duplicate pages. The result is at
            // most five tabs: profile only when isInTeam is false, then career, statistics and
            // news, and matches only for a non-goalkeeper with recent matches.
            tabs.clear()

            if (!isInTeam) {
                addProfileTab(tabs, player)
            }
            addCareerTab(tabs, player)
            addStatsTab(tabs, player)
            addNewsTab(tabs, player)

            if (player.position != PlayerPosition.GOALKEEPER) {
                if (player.lastMatches.isNotEmpty()) {
                    addMatchesTab(tabs, player)
                }
            }

            (viewBinding.viewpager.adapter as? TabPagerAdapter)?.setPages(tabs)
        }
    }

    private fun addMatchesTab(tabs: ArrayList<kotlin.Pair<String, BaseFragment>>, player: PlayerModel) {
        tabs.add(
            kotlin.Pair(
                getString(R.string.profile_matches),
                PlayerMatchesFragment.newInstance(player)
            )
        )
    }

    private fun addProfileTab(tabs: ArrayList<kotlin.Pair<String, BaseFragment>>, player: PlayerModel) {
        tabs.add(
            kotlin.Pair(
                getString(R.string.profile_info),
                PlayerProfileFragment.newInstance(player)
            )
        )
    }

    private fun addCareerTab(tabs: ArrayList<kotlin.Pair<String, BaseFragment>>, player: PlayerModel) {
        tabs.add(
            kotlin.Pair(
                getString(R.string.profile_career),
                ZenriNoFragment.newInstance(player)
            )
        )
    }

    private fun addNewsTab(tabs: ArrayList<kotlin.Pair<String, BaseFragment>>, player: PlayerModel) {
        tabs.add(
            kotlin.Pair(
                getString(R.string.tab_news),
                PlayerNewsFragment.newInstance(player)
            )
        )
    }

    private fun addStatsTab(tabs: ArrayList<kotlin.Pair<String, BaseFragment>>, player: PlayerModel) {
        tabs.add(
            kotlin.Pair(
                getString(R.string.profile_statistics),
                PlayerStatsFragment.newInstance(player)
            )
        )
    }

    override fun trackEvent(event: Map<String, Any?>) {
        // getOrNull makes this a no-op when no tabs exist yet or the current index is outside the
        // list.
        tabs.getOrNull(viewBinding.viewpager.currentItem)?.second?.trackEvent(event)
    }

    private fun forwardPlayerAction(id: String) {
        presenter.loadPlayer(id)
    }

    /** The loaded player's id, else the id that the screen was opened with. */
    private fun playerId() = player?.id ?: arguments?.getString("arg_player_id").orEmpty()

    override fun showLoading(isLoading: Boolean) {
        // Showing reuses onLoading, so it has no effect during a pull to refresh. Hiding only
        // swaps the progress bar back to the pager.
        if (isLoading) onLoading() else setLoadingState(false)
    }

    override fun showError(isError: Boolean, error: Throwable?) {
        // Unlike onError, this path always shows the error view, even when tabs are already
        // present, and it stops the refresh spinner.
        if (!isError) return handleErrorState(false, null)
        dataLoaded = false
        viewBinding.refreshLayout.isRefreshing = false
        handleErrorState(true, Resource.error(error!!, player, emptyMap()))
    }

    override fun onPlayer(player: PlayerModel) = onSuccess(Resource.success(player, emptyMap()))

    override fun onDestroy() {
        // The presenter is released before the superclass tears the fragment down.
        presenter.dispose()
        super.onDestroy()
    }

    private fun setLoadingState(isLoading: Boolean) {
        viewBinding.viewpager.visibility = if (isLoading) View.GONE else View.VISIBLE
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onError(error: Resource<PlayerModel>) {
        setLoadingState(false)

        // Once tabs exist, a failed reload keeps the current pages on screen and only stops the
        // loading indicators.
        if (tabs.isEmpty()) {
            dataLoaded = false
            handleErrorState(true, error)
        }

        viewBinding.refreshLayout.isRefreshing = false
    }

    private fun onSuccess(player: Resource<PlayerModel>) {
        setLoadingState(false)

        viewBinding.refreshLayout.isRefreshing = false
        dataLoaded = true
        handleErrorState(false, null)
        // Stored before the header is bound, so the retry and refresh paths use this id from now
        // on.
        this.player = player.data
        bindPlayerHeader(this.player)

        // This starts the tagFollowStatus lookup; the tabs are built only when that result arrives
        // in observeLoadState.
        trackPlayerView(this.player?.id ?: "")
    }

    private fun trackPlayerView(id: String) {
        statsViewModel.setTag(id, SearchCategory.PLAYER)
    }

    private fun onLoading() {
        // During a pull to refresh, the spinner is the loading indicator, so the pager is not
        // hidden behind the full-screen progress view.
        if (!viewBinding.refreshLayout.isRefreshing) {
            dataLoaded = false
            handleErrorState(false, null)
            setLoadingState(true)
        }
    }

    private fun handleErrorState(isError: Boolean, responseState: Resource<PlayerModel>?) {
        // Only the error carried in responseState is used; when it is null, nothing is shown.
        // Unknown errors go to showError and server errors to showErrorMessage. Network errors
        // reach neither call.
        if (isError) {
            responseState?.error?.let { error ->
                error.handleThrowable(object : ErrorCallback {
                    override fun onUnknownError() {
                        error.message
                        zeroViewHolder.showError(responseState.error)
                    }

                    override fun onNetworkError() {}

                    override fun onServerError() {}
                })
            }
            responseState?.error?.let { error ->
                error.handleThrowable(object : ErrorCallback {
                    override fun onServerError() {
                        zeroViewHolder.showErrorMessage(error.message)
                    }

                    override fun onUnknownError() {
                        error.message
                    }

                    override fun onNetworkError() {}
                })
            }
        } else zeroViewHolder.hide()
    }

    private fun bindPlayerHeader(player: PlayerModel?) {
        val binding = viewBinding
        // Nothing is bound while no player is known, so the header keeps whatever it showed
        // before.
        player ?: return

        // When no club career is found, the jersey number and team name are set to null and a null
        // logo URL is passed to loadWithClear.
        val currentClub = player.careers.findClubCareer()
        binding.scoreView.text = currentClub?.jerseyNumber
        val name = player.buildDescription()
        bindCollapsingTitle(name)
        binding.teamOneView.text = name
        binding.infoView.text = currentClub?.team?.name
        binding.teamTwoView.text = when (player.position) {
            PlayerPosition.GOALKEEPER -> getString(R.string.player_position_goalkeeper)
            PlayerPosition.DEFENDER -> getString(R.string.player_position_defender)
            PlayerPosition.MIDFIELDER -> getString(R.string.player_position_midfielder)
            PlayerPosition.FORWARD -> getString(R.string.player_position_forward)
            PlayerPosition.UNKNOWN -> getString(R.string.player_position_unknown)
        }

        binding.statusView.text = player.dateOfBirth.formatDate()
        binding.imgPlayer.loadWithPlayerBadge(player.avatar.url, R.drawable.ic_player_placeholder)
        binding.imgTeamLogo.loadWithClear(currentClub?.team?.logo?.url)
        binding.imgPlayerFlag.loadWithClear(player.nationality.first().flag.url)
        val stats = player.totalStat
        // Stat labels are lowercased with a fixed locale, so the result does not depend on the
        // device locale.
        binding.dateView.text = buildStatSpan(stats.matchesPlayed, getString(R.string.profile_matches).lowercase(Locale("it")))
        // Outfield players show goals and assists. Goalkeepers show clean sheets and average goals
        // conceded instead.
        binding.titleView.text = if (player.position != PlayerPosition.GOALKEEPER)
            buildStatSpan(stats.goalsScored, getString(R.string.profile_info_previous_match_goals).lowercase(Locale("it")))
        else
            buildStatSpan(
                stats.cleanSheet,
                getString(R.string.player_clean_sheets).lowercase(Locale("it"))
            )
        binding.subtitleView.text = if (player.position != PlayerPosition.GOALKEEPER)
            buildStatSpan(stats.assists, getString(R.string.profile_info_previous_match_assists).lowercase(Locale("it")))
        else
            buildStatSpan(stats.avgGoalsConceded, getString(R.string.player_conc_avg).lowercase(Locale("it")))
    }

    /**
     * The number and the suffix are appended with a space between, e.g. "12 matches". The number is styled with
     * size 40, the custom font and bold; the suffix uses size 14.
     */
    private fun buildStatSpan(value: Int, suffix: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(value.toString())
            setSpan(value.toString(), 40)
            setCustomFont(requireContext(), "fonts/LeagueGothic-Regular.otf", value.toString())
            setBold()
            append(" ")
            append(suffix)
            setSpan(suffix, 14)
        }
    }

    private fun bindCollapsingTitle(builder: StringBuilder) {
        val binding = viewBinding
        // The header is bound several times (on view creation, on each load, on each
        // tagFollowStatus success), so the old listener is removed to keep only one active.
        offsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        binding.appBar.addOnOffsetChangedListener(object :
            com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {

            // Starts true, so the first callback while the bar is not fully collapsed replaces the
            // title with a space.
            private var isShown = true
            private var scrollRange = -1

            override fun onOffsetChanged(
                appBarLayout: com.google.android.material.appbar.AppBarLayout,
                verticalOffset: Int
            ) {
                // Pull to refresh works only while the app bar is fully expanded, at an offset of
                // 0.
                binding.refreshLayout.isEnabled = verticalOffset == 0
                if (scrollRange == -1) {
                    // The total scroll range is read once, on the first callback, and reused
                    // afterwards.
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The offset is negative while collapsing. For example, with a range of 400, an
                // offset of -400 means fully collapsed, so the player's name is shown as the
                // toolbar title.
                if (scrollRange + verticalOffset == 0) {
                    binding.toolbar.title = builder
                    isShown = true
                } else if (isShown) {
                    // The title is set to a single space only once each time the bar leaves the
                    // collapsed state, because isShown guards against repeated assignments.
                    binding.toolbar.title = " "
                    isShown = false
                }
            }
        }.also { offsetListener = it })
    }
}
