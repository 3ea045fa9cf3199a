/*
 * Saves matches and their extra records in SQLite and reads matches back as RxJava Singles. Each
 * insert method runs its adapter in its own transaction and binds the entity's id plus text from
 * the shared dataConverter. Match rows also carry the status text and the team and season ids,
 * which the match queries filter on. Each query binds its arguments at once, then wraps a callable
 * that runs the statement when the Single is subscribed. That callable decodes each row's match
 * column through readMatches and releases the statement once it is finalized.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.match.status.MatchStatus;
import app.match.summary2.SummaryMatchDataEntity;
import app.statistic.StatisticMatchEntity;
import etalon.tribuna.com.db_module.converters.MatchDataConverter;
import etalon.tribuna.com.db_module.converters.MatchStatusConverter;
import io.reactivex.Single;
import sports.entity.MatchEntity;
import sports.match.SideMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores matches in match_table, match statistics in statistic_match_table, lineups in
 * match_lineup_table and summaries in summary_match_table, each row keyed by the match id. Each
 * record is kept whole in one text column; match_table keeps beside it the columns that the
 * queries look at (status, scheduledAt, the two team ids and the season id).
 */
public final class MatchDaoImpl implements MatchDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<MatchEntity> matchInsertAdapter;

    private final EntityInsertionAdapter<StatisticMatchEntity> statisticMatchInsertAdapter;

    private final EntityInsertionAdapter<SideMatch> lineupInsertAdapter;

    private final EntityInsertionAdapter<SummaryMatchDataEntity> summaryInsertAdapter;

    /**
     * All four adapters and every query share one instance of each converter, so a record's text
     * is written and read through the same object.
     */
    private final MatchStatusConverter statusConverter = new MatchStatusConverter();

    private final MatchDataConverter dataConverter = new MatchDataConverter();

    public MatchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.matchInsertAdapter = new EntityInsertionAdapter<MatchEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an id that already exists overwrites that row instead
                // of failing, so saving a refreshed match updates it in place.
                return "INSERT OR REPLACE INTO `match_table` (`id`,`status`,`scheduledAt`,`home_team_id`,`away_team_id`,`season_id`,`match`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MatchEntity value) {
                bindText(stmt, 1, value.getId());
                // The status is stored in the converter's text form, the same form the queries
                // bind for their status argument. So WHERE status = ? only matches when both sides
                // go through statusConverter.
                bindText(stmt, 2, statusConverter.fromStatus(value.getStatus()));
                stmt.bindLong(3, value.getScheduledAt());
                // If the side or its team is missing, NULL is stored. NULL never equals a bound id
                // in SQL, so the team filters below can never find such a match.
                bindText(stmt, 4, value.getHome() == null || value.getHome().getTeam() == null ? null : value.getHome().getTeam().getId());
                bindText(stmt, 5, value.getAway() == null || value.getAway().getTeam() == null ? null : value.getAway().getTeam().getId());
                bindText(stmt, 6, value.getTournamentSeason() == null ? null : value.getTournamentSeason().getId());
                // The queries read back only this column. The other columns serve only for
                // filtering and ordering.
                bindText(stmt, 7, dataConverter.fromMatch(value));
            }
        };
        this.statisticMatchInsertAdapter = new EntityInsertionAdapter<StatisticMatchEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `statistic_match_table` (`id`,`statistic`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatisticMatchEntity value) {
                bindText(stmt, 1, value.getId());
                bindText(stmt, 2, dataConverter.fromStatisticMatch(value));
            }
        };
        // Lineups and summaries have the same two-column shape as statistics: the id plus the
        // converter's text, replaced when the id repeats.
        this.lineupInsertAdapter = new EntityInsertionAdapter<SideMatch>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `match_lineup_table` (`id`,`lineup`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SideMatch value) {
                bindText(stmt, 1, value.getId());
                bindText(stmt, 2, dataConverter.fromLineup(value));
            }
        };
        this.summaryInsertAdapter = new EntityInsertionAdapter<SummaryMatchDataEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `summary_match_table` (`id`,`summary`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SummaryMatchDataEntity value) {
                bindText(stmt, 1, value.getId());
                bindText(stmt, 2, dataConverter.fromSummary(value));
            }
        };
    }

    /**
     * Binds NULL for a missing value, as Room does for a nullable text column.
     */
    private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Both converters are built here, so the database supplies none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertMatches(final List<MatchEntity> matches) {
        // Each insert first asserts it is not inside a suspending transaction, then opens its own
        // transaction. If the adapter throws, endTransaction runs without setTransactionSuccessful
        // and the write is rolled back. A list is written in one transaction, so a failure part
        // way through keeps none of its matches.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            matchInsertAdapter.insert(matches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertStatisticMatch(final StatisticMatchEntity statisticMatch) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statisticMatchInsertAdapter.insert(statisticMatch);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the given SideMatch through the lineup adapter, so its row goes into
     * match_lineup_table, keyed by the side's id.
     */
    @Override
    public void insertMatchSummary(final SideMatch matchInteractor) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            lineupInsertAdapter.insert(matchInteractor);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes into summary_match_table and replaces any earlier summary that has the same id.
     */
    @Override
    public void insertMatchInfo(final SummaryMatchDataEntity summary) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            summaryInsertAdapter.insert(summary);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<StatisticMatchEntity> getStatisticMatch(final String matchId) {
        final String _sql = "SELECT * FROM statistic_match_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound now, when the method is called. So the Single queries this id however
        // late or however often it is subscribed.
        if (matchId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, matchId);
        }
        return RxRoom.createSingle(new Callable<StatisticMatchEntity>() {
            @Override
            public StatisticMatchEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(MatchDaoImpl.this.database, _statement, false, null);
                try {
                    // Only the statistic column is read. The result comes wholly from decoding
                    // that text; the id column is never read.
                    final int _cursorIndexOfStatistic = CursorUtil.getColumnIndexOrThrow(_cursor, "statistic");
                    final StatisticMatchEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = dataConverter.toStatisticMatch(
                                _cursor.isNull(_cursorIndexOfStatistic) ? null : _cursor.getString(_cursorIndexOfStatistic));
                    } else {
                        _result = null;
                    }
                    // The Single fails with EmptyResultSetException if there is no row, or if the
                    // converter turns the row's text into null. A Single cannot emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool only when this callable is finalized, not
                // after each run. So the same bound statement serves every subscription.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<MatchEntity>> getMatchesBySeasons(final String id, final List<String> ids) {
        // Builds one placeholder per season id. For ids [s1, s2] the SQL reads season_id IN (?,?),
        // the argument count is 4, the seasons bind at 1 and 2 and the team id at 3 and 4.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM match_table WHERE (season_id IN (");
        // ids must not be null, because its size is read before anything is bound. An empty list
        // adds no placeholders and gives an argument count of 2.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND (home_team_id = ? OR away_team_id = ?))");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The same team id fills both slots, so a match qualifies whether the team plays at home
        // or away.
        bindText(_statement, _argIndex, id);
        bindText(_statement, _argIndex + 1, id);
        return createMatchListSingle(_statement);
    }

    @Override
    public Single<List<MatchEntity>> getMatchesNearTime(final long currentTime, final int size, final String id,
            final MatchStatus status, final String nationalTeamId) {
        // The inner query keeps the size matches with the given status that are closest to
        // currentTime, skipping any scheduled exactly at currentTime. The outer query then sorts
        // them by time. For example, with currentTime 1000, size 2 and matches at 900, 1100 and
        // 1500, the distances are 100, 100 and 500. So 900 and 1100 are kept and returned in that
        // order.
        final String _sql = "\n"
                + "            SELECT *\n"
                + "            FROM (\n"
                + "                SELECT *\n"
                + "                FROM match_table\n"
                + "                WHERE status = ? AND scheduledAt != ?\n"
                + "                AND ((home_team_id = ? OR away_team_id = ?) OR (home_team_id = ? OR away_team_id = ?))\n"
                + "                ORDER BY abs(scheduledAt - ?)\n"
                + "                LIMIT ?\n"
                + "            )\n"
                + "            ORDER BY scheduledAt\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        bindText(_statement, 1, statusConverter.fromStatus(status));
        _statement.bindLong(2, currentTime);
        bindText(_statement, 3, id);
        bindText(_statement, 4, id);
        // A null nationalTeamId binds NULL, which equals nothing in SQL, so then only the club id
        // selects matches.
        bindText(_statement, 5, nationalTeamId);
        bindText(_statement, 6, nationalTeamId);
        _statement.bindLong(7, currentTime);
        _statement.bindLong(8, size);
        return createMatchListSingle(_statement);
    }

    @Override
    public Single<List<MatchEntity>> getUpcomingMatches(final long currentTime, final int size, final String id,
            final int minus, final MatchStatus status, final String nationalTeamId) {
        // Keeps matches that start more than minus after currentTime. With currentTime 1000 and
        // minus 300, a match at 1301 passes and one at 1300 does not. If minus is zero or more,
        // every match kept lies after currentTime, so sorting by distance is the same as sorting
        // by ascending scheduledAt, capped at size rows.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM match_table\n"
                + "        WHERE ? < scheduledAt - ? AND status = ?\n"
                + "        AND ((home_team_id = ? OR away_team_id = ?) OR (home_team_id = ? OR away_team_id = ?))\n"
                + "        ORDER BY abs(scheduledAt - ?)\n"
                + "        LIMIT ?\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        _statement.bindLong(1, currentTime);
        _statement.bindLong(2, minus);
        bindText(_statement, 3, statusConverter.fromStatus(status));
        bindText(_statement, 4, id);
        bindText(_statement, 5, id);
        bindText(_statement, 6, nationalTeamId);
        bindText(_statement, 7, nationalTeamId);
        _statement.bindLong(8, currentTime);
        _statement.bindLong(9, size);
        return createMatchListSingle(_statement);
    }

    @Override
    public Single<MatchEntity> getNearestMatch(final long currentTime, final String id, final int minus, final int plus,
            final MatchStatus status, final String nationalTeamId) {
        // A match qualifies if currentTime lies between minus before and plus after its start, or
        // if it has the given status. With currentTime 1000, minus 100 and plus 200, starts from
        // 800 to 1100 qualify. The one closest to currentTime is returned.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM match_table\n"
                + "        WHERE ((? BETWEEN scheduledAt - ? AND scheduledAt + ?) OR (status = ?))\n"
                + "        AND ((home_team_id = ? OR away_team_id = ?) OR (home_team_id = ? OR away_team_id = ?))\n"
                + "        ORDER BY abs(scheduledAt - ?)\n"
                + "        LIMIT 1\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        _statement.bindLong(1, currentTime);
        _statement.bindLong(2, minus);
        _statement.bindLong(3, plus);
        bindText(_statement, 4, statusConverter.fromStatus(status));
        bindText(_statement, 5, id);
        bindText(_statement, 6, id);
        bindText(_statement, 7, nationalTeamId);
        bindText(_statement, 8, nationalTeamId);
        _statement.bindLong(9, currentTime);
        return RxRoom.createSingle(new Callable<MatchEntity>() {
            @Override
            public MatchEntity call() throws Exception {
                final List<MatchEntity> _matches = readMatches(_statement);
                // An empty result becomes EmptyResultSetException, so the Single fails instead of
                // emitting nothing.
                if (_matches.isEmpty()) {
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                }
                return _matches.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Used by the list queries. Each subscription runs the bound statement through readMatches,
     * and no rows gives an empty list, not an error.
     */
    private Single<List<MatchEntity>> createMatchListSingle(final RoomSQLiteQuery _statement) {
        return RxRoom.createSingle(new Callable<List<MatchEntity>>() {
            @Override
            public List<MatchEntity> call() throws Exception {
                return readMatches(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every row of the query, in its order, from the match column.
     */
    private List<MatchEntity> readMatches(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The column index is looked up once, and the list is sized to the cursor's row count.
            // A NULL match column is passed to toMatch as null.
            final int _cursorIndexOfMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "match");
            final List<MatchEntity> _result = new ArrayList<MatchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(dataConverter.toMatch(_cursor.isNull(_cursorIndexOfMatch) ? null : _cursor.getString(_cursorIndexOfMatch)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
