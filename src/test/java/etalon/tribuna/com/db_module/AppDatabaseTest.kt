/*
 * Opens AppDatabase on the Robolectric application with Gson-backed type converters, writes
 * entities through each DAO and reads them back. The tests check that nested objects and lists
 * stored as text round-trip to equal values and that a second write with the same key replaces the
 * row. They also check the paging queries, which pick rows strictly before or after a time, filter
 * by owner and type, and apply a limit. Blocking DAO calls run on a helper thread through offMain,
 * while suspend calls are awaited with runBlocking. The database is opened before each test and
 * closed after it.
 */
package etalon.tribuna.com.db_module

import app.comment.ChildCommentEntity
import app.comment.ChildCommentListEntity
import app.comment.CommentEntity
import app.comment.ParentCommentRef
import app.content.BlockBodyEntity
import app.content.BlogEntity
import app.content.BlogPhotoEntity
import app.content.MetaInfoPhotoEntity
import app.content.News
import app.content.NewsType
import app.content.PhotoEntity
import app.content.TagObjectEntity
import app.entity.Avatar
import app.common.PublicationStatus
import app.entity.CareerPlayer
import app.entity.CareerTeam
import app.entity.NamePair
import app.entity.Nationality
import app.entity.PlayerEntity
import app.entity.PlayerTeamEntity
import app.entity.PlayerTotalStatEntity
import app.entity.StatisticCareerEntity
import app.entity.StatByYearTeamEntity
import app.entity.StatTeam
import app.user.entity.AvatarEntity
import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.UserEntity
import app.user.entity.UserRole
import an.TournamentType
import androidx.room.EmptyResultSetException
import app.match.status.MatchStatus
import app.statistic.StatisticMatchEntity
import app.tournament.entity.NameEntity
import app.tournament.entity.RoundEntity
import app.tournament.entity.SeasonsEntity
import app.tournament.entity.StandingListEntity
import app.tournament.entity.StatisticSeason
import app.tournament.entity.TeamSeasonsEntity
import com.google.gson.Gson
import entity.CurrentTournamentsEntity
import entity.RosterEntity
import entity.StatisticTeamEntity
import db.entity.chat.ChatEntity
import db.entity.chat.ChatMessageList
import db.entity.chat.ChatRoomEntity
import etalon.tribuna.com.db_module.converters.BodyConverters
import etalon.tribuna.com.db_module.converters.ChatListConverter
import etalon.tribuna.com.db_module.converters.CommentChildConverter
import etalon.tribuna.com.db_module.converters.CommentParentConverter
import etalon.tribuna.com.db_module.converters.LastMatchesConverter
import etalon.tribuna.com.db_module.converters.NationalityConverter
import etalon.tribuna.com.db_module.converters.PlayerCareersConverter
import etalon.tribuna.com.db_module.converters.PlayerSeasonStatConverter
import etalon.tribuna.com.db_module.converters.StatByYearTeamConverter
import etalon.tribuna.com.db_module.converters.StatisticTeamSeasonConverter
import etalon.tribuna.com.db_module.converters.TagConverter
import etalon.tribuna.com.db_module.converters.TeamStandingLineConverters
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject
import etalon.tribuna.com.enums.TagTypeEnum
import etalon.tribuna.com.enums.TagFeedType
import kotlinx.coroutines.runBlocking
import model.PlayerPosition
import model.Tag
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reaction.UserReaction
import standings.Image
import standings.LastEntity
import standings.TeamEntity
import standings.TeamStandingEntity
import standings.TeamStandingLineEntity
import sports.entity.LightTournamentSeasonEntity
import sports.entity.MatchEntity
import sports.entity.SideEntity
import sports.entity.TeamLogo
import sports.entity.TournamentEntity
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var database: AppDatabase

    @Before
    fun open() {
        // One Gson instance is shared by every converter that takes one; CommentChildConverter is
        // built without it.
        val gson = Gson()
        database = AppDatabase.create(
            RuntimeEnvironment.getApplication(),
            teamStandingLineConverters = TeamStandingLineConverters(gson),
            lastMatchesConverter = LastMatchesConverter(gson),
            nationalityConverter = NationalityConverter(gson),
            playerCareersConverter = PlayerCareersConverter(gson),
            playerSeasonStatConverter = PlayerSeasonStatConverter(gson),
            statByYearTeamConverter = StatByYearTeamConverter(gson),
            userRoleTypeConverter = UserRoleTypeConverter(gson),
            commentChildConverter = CommentChildConverter(),
            bodyConverters = BodyConverters(gson),
            tagConverter = TagConverter(gson),
            commentParentConverter = CommentParentConverter(gson),
            chatListConverter = ChatListConverter(gson),
            statisticTeamSeasonConverter = StatisticTeamSeasonConverter(gson)
        )
    }

    @After
    fun close() {
        // The database is closed before Koin is stopped, so nothing from this test is left open
        // for the next.
        database.close()
        // The app's Application starts Koin for each test; Koin allows one start a process.
        stopKoin()
    }

    /** Room refuses blocking calls on the main thread, which is the test's thread here. */
    private fun offMain(block: () -> Unit) {
        // Set on the worker thread and read here after join(); join() makes that write visible to
        // the test thread.
        var failure: Throwable? = null
        // join() blocks until the block has finished, so anything it assigns to outer vars is
        // ready once offMain returns.
        thread { try { block() } catch (e: Throwable) { failure = e } }.join()
        // Rethrowing moves a failed assertion or a DAO exception onto the test thread, so the test
        // fails and runCatching callers can inspect it.
        failure?.let { throw it }
    }

    /**
     * Every nested value is derived from the id, so different ids give different rows: team("1",
     * ...) gives team "t-1", logo "logo-1.png" and player "p-1". Played is fixed at 20 and goals
     * come from the argument.
     */
    private fun team(id: String, position: PlayerPosition?, goals: Int, loanIn: NamePair? = null) = PlayerTeamEntity(
        id = id,
        career = StatisticCareerEntity(
            team = CareerTeam("t-$id", "Team $id", Avatar("logo-$id.png"), Avatar("kit-$id.png"), "club"),
            jerseyNumber = "9",
            teamLoanIn = loanIn,
            teamLoanOut = null,
            player = CareerPlayer("p-$id", "Player $id", "First", "Last", Avatar("avatar-$id.png"), position)
        ),
        statistic = PlayerTotalStatEntity(20, goals, 3, 0, 1)
    )

    @Test
    fun teamsWrittenToTheOfflineStoreReadBackWhole() {
        // One team has a loan-in club and one has none, so both the filled and the null loan field
        // go through the store.
        val teams = listOf(team("1", PlayerPosition.FORWARD, 12, NamePair("l-1", "Loan club")), team("2", PlayerPosition.GOALKEEPER, 0))
        offMain { database.teamDao().insertTeams(teams) }

        val stored = runBlocking { database.teamDao().getAllTeams() }

        // Compared as sets because getAllTeams gives no order this test relies on.
        assertEquals(teams.toSet(), stored.toSet())
    }

    @Test
    fun writingATeamAgainReplacesTheStoredRow() {
        offMain { database.teamDao().insertTeams(listOf(team("1", PlayerPosition.FORWARD, 12))) }
        // The second write uses the same id "1" with a new position and 15 goals, so it must
        // replace the first row.
        offMain { database.teamDao().insertTeams(listOf(team("1", PlayerPosition.MIDFIELDER, 15))) }

        val stored = runBlocking { database.teamDao().getAllTeams() }

        // One row, holding the second write's values: MIDFIELDER and 15.
        assertEquals(1, stored.size)
        assertEquals(PlayerPosition.MIDFIELDER, stored[0].career.player.position)
        assertEquals(15, stored[0].statistic.goalsScored)
    }

    @Test
    fun loansThatAreMissingReadBackAsNullAndAPositionAsItself() {
        // One team per PlayerPosition constant, using the constant's name as the id, so every
        // position goes through the converter.
        offMain { database.teamDao().insertTeams(PlayerPosition.values().map { team(it.name, it, 1) }) }

        val stored = runBlocking { database.teamDao().getAllTeams() }.associateBy { it.id }

        PlayerPosition.values().forEach { assertEquals(it, stored.getValue(it.name).career.player.position) }
        // Looks up the team whose id is "UNKNOWN"; getValue throws if no PlayerPosition constant
        // has that name. Its loans were never set, so both read back as null.
        assertNull(stored.getValue("UNKNOWN").career.teamLoanIn)
        assertNull(stored.getValue("UNKNOWN").career.teamLoanOut)
    }

    @Test
    fun deletingAllTeamsEmptiesTheStore() {
        offMain { database.teamDao().insertTeams(listOf(team("1", PlayerPosition.DEFENDER, 0))) }
        // deleteAllTeams runs as a separate blocking call after the insert has finished.
        offMain { database.teamDao().deleteAllTeams() }

        assertTrue(runBlocking { database.teamDao().getAllTeams() }.isEmpty())
    }

    /**
     * Builds a standing line with fixed numbers and a team named after the argument; the
     * last-matches list has one LastEntity built with 3 and one built with its defaults.
     */
    private fun line(rank: Int, team: String) = TeamStandingLineEntity(
        rank, 10, 6, 2, 2, 18, 9, 20, "win",
        TeamEntity(team, "Team $team", Image("logo-$team.png"), Image("kit-$team.png"), listOf(LastEntity(3), LastEntity()))
    )

    @Test
    fun aStandingKeepsItsTotalHomeAndAwayLinesApart() {
        // The three lists differ, with team a on top of the first and third and team b on top of
        // the second, so lists that got mixed up would not compare equal.
        val standing = TeamStandingEntity("s-1", listOf(line(1, "a"), line(2, "b")), listOf(line(1, "b")), listOf(line(1, "a")))
        offMain { database.teamStandingDao().insertTeamStanding(standing) }

        var stored: TeamStandingEntity? = null
        // getTeamStanding is a blocking call, so it runs through offMain and hands its result out
        // through the captured var.
        offMain { stored = database.teamStandingDao().getTeamStanding("s-1") }

        assertEquals(standing, stored)
        // The first total line must come back as TeamStandingLineEntity itself, not as some
        // generic form of the stored text.
        assertEquals(TeamStandingLineEntity::class.java, stored!!.totalList[0].javaClass)
    }

    @Test
    fun aPlayerReadBackKeepsTheListsStoredAsText() {
        // The player carries several lists: nationalities, empty career and season lists, and a
        // yearly stat nested two levels deep. All of them must survive storage as text.
        val player = PlayerEntity(
            "p-1", "Player", "First", "Last", Avatar("a.png"), PlayerPosition.DEFENDER, "2000-01-01", Avatar("picture.png"),
            listOf(Nationality(Avatar("flag.png"))), arrayListOf(), PlayerTotalStatEntity(30, 2, 4, 0, 0), arrayListOf(),
            arrayListOf(), arrayListOf(StatByYearTeamEntity("2024", arrayListOf(StatTeam(arrayListOf()))))
        )
        offMain { database.playerDao().insertPlayer(player) }

        var stored: PlayerEntity? = null
        // blockingGet waits for the Rx result on the helper thread.
        offMain { stored = database.playerDao().observePlayerById("p-1").blockingGet() }

        assertEquals(player, stored)
        // An id with no row gives null from the suspend getter, not an exception.
        assertNull(runBlocking { database.playerDao().getPlayerById("missing") })
    }

    @Test
    fun aTagWrittenAgainReplacesItsSelectionAndKeepsItsType() {
        offMain { database.tagDao().insertTags(listOf(Tag("t-1", "Club", "CLB", "c.png", TagFeedType.CLUB, false, "Country"))) }
        // Same id "t-1" with the selection flag changed from false to true, so this write must
        // replace the first.
        offMain { database.tagDao().insertTags(listOf(Tag("t-1", "Club", "CLB", "c.png", TagFeedType.CLUB, true, "Country"))) }

        var stored: List<Tag>? = null
        offMain { stored = database.tagDao().getAllTags().blockingGet() }

        // One tag with the second write's flag, and TagFeedType.CLUB still unchanged.
        assertEquals(listOf(Tag("t-1", "Club", "CLB", "c.png", TagFeedType.CLUB, true, "Country")), stored)
    }

    /**
     * Shared by comments, blogs, news and chats, so each of those runs the role and ban fields
     * through the user converters.
     */
    private val author = UserEntity("u-1", "Author", AvatarEntity("u.png"), 40, listOf(UserRole("moderator")), BanEntity("chat", BanTimeTypeEntity("2030-01-01")))

    /**
     * Each comment has one child reply one time unit later, which points back to the comment
     * through ParentCommentRef(id); the reply's id is "c-" plus the comment's id.
     */
    private fun comment(id: String, newsId: String, objectType: ObjectType, time: Long) = CommentEntity(
        id, newsId, objectType, time, "Text $id", 2, author,
        ChildCommentListEntity(listOf(ChildCommentEntity("c-$id", newsId, objectType, time + 1, "Reply", 0, author, ParentCommentRef(id), id, UserReaction.LIKE, false, false))),
        id, 1, UserReaction.NONE, isEdited = true, isDeleted = false, parentObject = ParentObject("n", "News", ObjectType.NEWS)
    )

    @Test
    fun commentsBeforeATimeAreTheOlderOnesOfThatObjectNewestFirst() {
        // Comments 1 to 3 belong to news n-1 at times 100, 200 and 300. Comment 4 is on the same
        // id but is a BLOGPOST, and comment 5 is on n-2.
        val comments = listOf(
            comment("1", "n-1", ObjectType.NEWS, 100), comment("2", "n-1", ObjectType.NEWS, 200),
            comment("3", "n-1", ObjectType.NEWS, 300), comment("4", "n-1", ObjectType.BLOGPOST, 150),
            comment("5", "n-2", ObjectType.NEWS, 50)
        )
        offMain { database.commentsDao().insertComments(comments) }

        var before: List<CommentEntity>? = null
        var newest: List<CommentEntity>? = null
        offMain {
            // Before 300 on n-1 news: comment 3 at exactly 300 is left out, 4 has the wrong type
            // and 5 the wrong object, leaving 2 (200) then 1 (100).
            before = database.commentsDao().getCommentsBefore("n-1", ObjectType.NEWS, 300, 10).blockingGet()
            // A time of 0 sets no upper bound here: with a limit of 2 it gives the two newest n-1
            // news comments, 3 then 2.
            newest = database.commentsDao().getCommentsBefore("n-1", ObjectType.NEWS, 0, 2).blockingGet()
        }

        assertEquals(listOf(comments[1], comments[0]), before)
        assertEquals(listOf("3", "2"), newest!!.map { it.id })
    }

    /**
     * Each blog has one paragraph block, a photo with size metadata, a team tag and one top
     * comment whose id is "c-" plus the blog id, so all these converters are exercised.
     */
    private fun blog(id: String, time: Long) = BlogEntity(
        id, "Blog $id", time, arrayListOf(BlockBodyEntity("paragraph", "<p>$id</p>")), null, author,
        BlogPhotoEntity("b.png", MetaInfoPhotoEntity(640, 480)),
        arrayListOf(app.content.Tag("t-1", "Team", TagObjectEntity(TagTypeEnum.TEAM))),
        app.content.TopCommentListEntity(arrayListOf(comment("c-$id", id, ObjectType.BLOGPOST, time))),
        1, 5, UserReaction.LIKE, "https://blog/$id", PublicationStatus.PUBLISHED
    )

    @Test
    fun blogsBeforeADateAreStrictlyOlderNewestFirstAndLimited() {
        val blogs = listOf(blog("1", 100), blog("2", 200), blog("3", 300), blog("4", 400))
        offMain { database.blogDao().insertBlogs(blogs) }

        var page: List<BlogEntity>? = null
        // Before 400 with a limit of 2: blog 4 at exactly 400 is left out, which leaves 300, 200
        // and 100, and the limit keeps 300 and 200.
        offMain { page = database.blogDao().getBlogsBefore(400, 2).blockingGet() }

        assertEquals(listOf(blogs[2], blogs[1]), page)
    }

    private fun news(id: String, published: Long, type: NewsType) = News(
        id = id, title = "News $id", published = published, source = "src", photo = PhotoEntity("n.png", 640, 360),
        author = "Author", authorProfile = author,
        tags = arrayListOf(app.content.Tag("t-1", "Team", TagObjectEntity(TagTypeEnum.TEAM))),
        structuredBody = arrayListOf(BlockBodyEntity("paragraph", "<p>$id</p>")),
        topLevelCommentList = app.content.TopCommentListEntity(arrayListOf(comment("c-$id", id, ObjectType.NEWS, published))),
        link = null, advertisement = false, url = "https://news/$id", isEditorial = true, isUGC = false, ugcType = null,
        userReaction = UserReaction.DISLIKE, newsType = type
    )

    @Test
    fun newsBeforeADateAreOfTheAskedTypeNewestFirstAndReadBackWhole() {
        // Three GENERAL items at 100, 300 and 400, and one FUN item at 200.
        val items = listOf(news("1", 100, NewsType.GENERAL), news("2", 200, NewsType.FUN), news("3", 300, NewsType.GENERAL), news("4", 400, NewsType.GENERAL))
        offMain { database.newsDao().insertNewsList(items) }

        var page: List<News>? = null
        // Before 400, limit 10, GENERAL: item 4 at exactly 400 is left out and item 2 is FUN, so
        // the page is 3 (300) then 1 (100).
        offMain { page = database.newsDao().getNewsByType(400, 10, NewsType.GENERAL).blockingGet() }
        // getNewsById returns a list, which here holds only news 3.
        val byId = runBlocking { database.newsDao().getNewsById("3") }

        assertEquals(listOf(items[2], items[0]), page)
        assertEquals(listOf(items[2]), byId)
    }

    /**
     * Messages are built with a chat id and a time; only those two vary between them.
     */
    private fun message(id: String, chatId: String, time: Long) =
        ChatEntity(id, chatId, "text $id", time, author, null, 2, UserReaction.LIKE, false, false, "Chat $chatId")

    @Test
    fun chatMessagesAfterATimeAreOldestFirstAndATimeOfZeroStartsAtTheOldest() {
        // Messages 1, 2 and 4 are in chat a at 100, 200 and 300; message 3 is in chat b at 250.
        val messages = listOf(message("1", "a", 100), message("2", "a", 200), message("3", "b", 250), message("4", "a", 300))
        offMain { database.chatDao().insertChatMessages(messages) }

        var after: List<ChatEntity>? = null
        var first: List<ChatEntity>? = null
        offMain {
            // After 100 in chat a: message 1 at exactly 100 is left out and message 3 is in chat
            // b, leaving 2 (200) then 4 (300), oldest first.
            after = database.chatDao().getChatMessagesAfter("a", 100, 10).blockingGet()
            // With a time of 0 and a limit of 1, the result is the oldest message of chat a:
            // message 1 at 100.
            first = database.chatDao().getChatMessagesAfter("a", 0, 1).blockingGet()
        }

        assertEquals(listOf(messages[1], messages[3]), after)
        assertEquals(listOf(messages[0]), first)
    }

    @Test
    fun aChatRoomKeepsItsMessagesInOneColumn() {
        // The room holds its message list inside a ChatMessageList, which is stored through
        // ChatListConverter.
        val room = ChatRoomEntity("a", "Chat a", true, ChatMessageList(listOf(message("1", "a", 100))))
        offMain { database.chatDao().insertChatRoom(room) }

        var read: ChatRoomEntity? = null
        offMain { read = database.chatDao().getChatRoom("a").blockingGet() }

        assertEquals(room, read)
        // Compares the message list on its own as well, in addition to the whole room.
        assertEquals(room.messages, read!!.messages)
    }

    @Test
    fun aTeamStatisticIsStoredOfflineAndReplacedByTheFreshOne() {
        // The first version has one current tournament and empty lists; the fresh copy adds one
        // roster, so the two versions can be told apart.
        val first = StatisticTeamEntity("t-1", listOf(CurrentTournamentsEntity(TournamentType.TOURNAMENT, null)), listOf(), listOf())
        val fresh = first.copy(rosterList = listOf(RosterEntity(listOf(), null, null)))
        offMain { database.statisticTeamDao().insertStatisticTeam(first) }
        offMain { database.statisticTeamDao().insertStatisticTeam(fresh) }

        var stored: StatisticTeamEntity? = null
        offMain { stored = database.statisticTeamDao().getStatisticTeam("t-1").blockingGet() }
        // runCatching catches the error that offMain rethrows from the helper thread.
        val missing = runCatching { offMain { database.statisticTeamDao().getStatisticTeam("t-2").blockingGet() } }

        assertEquals(fresh, stored)
        // Room's Rx Single signals EmptyResultSetException when the query finds no row, so a
        // missing team shows up as an error, not as null.
        assertTrue(missing.exceptionOrNull() is EmptyResultSetException)
    }

    @Test
    fun teamAndTournamentSeasonsOfOneIdAreKeptApart() {
        // One season is reused. The team-season row wraps it in a "League" round, and the
        // tournament-season row lists it together with a copy whose id is s-2. Both rows use the
        // same id, "x".
        val season = StatisticSeason("s-1", "2024", app.tournament.entity.TeamEntity("tr-1"), StandingListEntity(listOf(NameEntity("A"))))
        val teamSeasons = TeamSeasonsEntity("x", listOf(RoundEntity("League", listOf(season))), 0)
        val tournamentSeasons = SeasonsEntity("x", listOf(season, season.copy(id = "s-2")), 1)
        offMain {
            database.statisticTeamSeasonDao().insertTeamSeason(teamSeasons)
            database.statisticTeamSeasonDao().insertTournamentSeason(tournamentSeasons)
        }

        var team: TeamSeasonsEntity? = null
        var tournament: SeasonsEntity? = null
        offMain {
            team = database.statisticTeamSeasonDao().getTeamSeason("x").blockingGet()
            tournament = database.statisticTeamSeasonDao().getTournamentSeason("x").blockingGet()
        }

        // Each getter returns its own row, even though both rows have the id "x".
        assertEquals(teamSeasons, team)
        assertEquals(tournamentSeasons, tournament)
    }

    /**
     * A side wraps a team whose logo is "<team>.png" and whose second logo has no URL.
     */
    private fun side(team: String) =
        SideEntity(sports.entity.TeamEntity(team, "Team $team", TeamLogo("$team.png"), TeamLogo(null), null), 1, 0)

    /**
     * Every match defaults to season s-1 in a tournament called "League"; only the id, time,
     * status and the two teams vary.
     */
    private fun match(id: String, time: Long, status: MatchStatus, home: String, away: String, season: String = "s-1") =
        MatchEntity(id, status, "", side(home), side(away), time,
            LightTournamentSeasonEntity(season, "2024", TournamentEntity("League", null)))

    @Test
    fun theMatchesNearATimeAreTheClosestOfTheTeamInTheirOrderOfTime() {
        // Team a plays closed matches at 80, 95 and 130 and a live match at 101. Match 4 at 99 is
        // between x and y.
        val matches = listOf(
            match("1", 80, MatchStatus.CLOSED, "a", "b"), match("2", 95, MatchStatus.CLOSED, "c", "a"),
            match("3", 130, MatchStatus.CLOSED, "a", "d"), match("4", 99, MatchStatus.CLOSED, "x", "y"),
            match("5", 101, MatchStatus.LIVE, "a", "b")
        )
        offMain { database.matchDao().insertMatches(matches) }

        var near: List<MatchEntity>? = null
        var bySeason: List<MatchEntity>? = null
        offMain {
            // Around 100, two closed matches of team a: match 5 is LIVE and match 4 has no a. The
            // distances are 20 (80), 5 (95) and 30 (130), so 95 and 80 are kept and returned in
            // time order, 80 then 95.
            near = database.matchDao().getMatchesNearTime(100, 2, "a", MatchStatus.CLOSED, "national").blockingGet()
            // Team x in seasons s-1 or s-2: all matches are in s-1, and only match 4 involves x.
            bySeason = database.matchDao().getMatchesBySeasons("x", listOf("s-1", "s-2")).blockingGet()
        }

        assertEquals(listOf(matches[0], matches[1]), near)
        assertEquals(listOf(matches[3]), bySeason)
    }

    @Test
    fun theNearestMatchIsOneOfTheTeamEvenWhenAnotherIsCloserInTime() {
        val matches = listOf(match("1", 100, MatchStatus.CLOSED, "x", "y"), match("2", 150, MatchStatus.LIVE, "a", "b"))
        offMain { database.matchDao().insertMatches(matches) }

        var nearest: MatchEntity? = null
        // Match 1 sits exactly at time 100 but is between x and y, so the result must be match 2
        // at 150, team a's live match.
        offMain { nearest = database.matchDao().getNearestMatch(100, "a", 10, 10, MatchStatus.LIVE, "national").blockingGet() }

        assertEquals(matches[1], nearest)
    }

    @Test
    fun aStoredMatchStatisticReadsBackByItsMatchId() {
        // Only the match id is set; the other two fields are null.
        val statistic = StatisticMatchEntity("m-1", null, null)
        offMain { database.matchDao().insertStatisticMatch(statistic) }

        var stored: StatisticMatchEntity? = null
        offMain { stored = database.matchDao().getStatisticMatch("m-1").blockingGet() }

        assertEquals(statistic, stored)
    }
}
