/*
 * Saves a team's statistics as one row and reads the row back as an RxJava Single. The insert
 * adapter turns the tournaments, last-five and roster lists into text through the shared converter
 * and binds them beside the id. The query does the reverse: it decodes each text column back into
 * its list and builds the entity from the id and the three lists. So saving and reading depend on
 * the converter's from and to methods agreeing on one text form.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.CurrentTournamentsEntity;
import entity.LastFiveMatchEntity;
import entity.RosterEntity;
import entity.StatisticTeamEntity;
import etalon.tribuna.com.db_module.converters.StatisticTeamConverter;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores one team statistic per row of statistic_team_table, keyed by the team id. Its
 * tournaments, last five matches and roster are each kept as one text column.
 */
public final class StatisticTeamDaoImpl implements StatisticTeamDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<StatisticTeamEntity> statisticTeamInsertAdapter;

    /**
     * One converter instance is used for both writing and reading, so the text form for each list
     * is defined in one place.
     */
    private final StatisticTeamConverter converter = new StatisticTeamConverter();

    public StatisticTeamDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.statisticTeamInsertAdapter = new EntityInsertionAdapter<StatisticTeamEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, saving a team again with the same id overwrites all three lists
                // together.
                return "INSERT OR REPLACE INTO `statistic_team_table` (`id`,`currentTournamentsList`,`lastFiveList`,`rosterList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatisticTeamEntity value) {
                // A null id, or a list the converter turns into null, is stored as NULL and does
                // not make the bind fail.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp = converter.fromTournaments(value.getCurrentTournamentsList());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.fromLastFive(value.getLastFiveList());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.fromRoster(value.getRosterList());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
            }
        };
    }

    /**
     * The converter is built here, so the database supplies none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertStatisticTeam(final StatisticTeamEntity statisticTeam) {
        // The insert runs in its own transaction. If binding or writing throws, endTransaction
        // runs without success being set and nothing is stored.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            statisticTeamInsertAdapter.insert(statisticTeam);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<StatisticTeamEntity> getStatisticTeam(final String id) {
        final String _sql = "SELECT * FROM statistic_team_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound when the method is called, so every subscription reads the same team.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createSingle(new Callable<StatisticTeamEntity>() {
            @Override
            public StatisticTeamEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(StatisticTeamDaoImpl.this.database, _statement, false, null);
                try {
                    // Each column index is looked up by name. If the table lacks any of the four
                    // columns, this throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCurrentTournamentsList = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTournamentsList");
                    final int _cursorIndexOfLastFiveList = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFiveList");
                    final int _cursorIndexOfRosterList = CursorUtil.getColumnIndexOrThrow(_cursor, "rosterList");
                    final StatisticTeamEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // A NULL column is passed to the converter as null rather than skipped.
                        // What list comes back, if any, is up to the converter.
                        final List<CurrentTournamentsEntity> _tmpCurrentTournamentsList = converter.toTournaments(
                                _cursor.isNull(_cursorIndexOfCurrentTournamentsList) ? null : _cursor.getString(_cursorIndexOfCurrentTournamentsList));
                        final List<LastFiveMatchEntity> _tmpLastFiveList = converter.toLastFive(
                                _cursor.isNull(_cursorIndexOfLastFiveList) ? null : _cursor.getString(_cursorIndexOfLastFiveList));
                        final List<RosterEntity> _tmpRosterList = converter.toRoster(
                                _cursor.isNull(_cursorIndexOfRosterList) ? null : _cursor.getString(_cursorIndexOfRosterList));
                        // Only the first row is read, and any further rows are ignored.
                        _result = new StatisticTeamEntity(_tmpId, _tmpCurrentTournamentsList, _tmpLastFiveList, _tmpRosterList);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // If no row has this id, the Single fails with EmptyResultSetException,
                        // because a Single cannot emit null.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool only when the callable is finalized, so
                // it stays bound for repeated subscriptions.
                _statement.release();
            }
        });
    }
}
