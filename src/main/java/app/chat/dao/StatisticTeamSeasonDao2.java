/*
 * Persists two kinds of season records in a Room database, each as one row holding an id, a list
 * column serialized to text by a converter, and a selected position. Team seasons go to
 * `statistic_team_seasons_table` through teamSeasonConverter, which is fetched lazily from the
 * database's registered converters. Tournament seasons go to `statistic_team_seasons_tables`
 * through seasonConverter, which this class builds itself. Writes run synchronously inside a
 * transaction and replace a conflicting row. Reads return an RxJava Single that queries only when
 * subscribed and fails with EmptyResultSetException when no row matches.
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

import io.reactivex.Single;
import etalon.tribuna.com.db_module.converters.StatisticSeasonConverter;
import etalon.tribuna.com.db_module.converters.StatisticTeamSeasonConverter;
import app.tournament.entity.RoundEntity;
import app.tournament.entity.SeasonsEntity;
import app.tournament.entity.StatisticSeason;
import app.tournament.entity.TeamSeasonsEntity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class StatisticTeamSeasonDao2 implements StatisticTeamSeasonDao {
    private final RoomDatabase database;

    /**
     * Binds a TeamSeasonsEntity to the three placeholders of its INSERT OR REPLACE statement; only
     * insertTeamSeason uses it.
     */
    private final EntityInsertionAdapter<TeamSeasonsEntity> teamSeasonInsertAdapter;

    private final EntityInsertionAdapter<SeasonsEntity> seasonInsertAdapter;

    /**
     * Constructed directly instead of looked up in the database, so getRequiredConverters does not
     * list it and it needs no registration.
     */
    private final StatisticSeasonConverter seasonConverter = new StatisticSeasonConverter();

    /**
     * Null until the first getTeamSeasonConverter call fills it from the database, so read it only
     * through that getter and never directly.
     */
    private StatisticTeamSeasonConverter teamSeasonConverter;

    public StatisticTeamSeasonDao2(RoomDatabase __db) {
        this.database = __db;
        this.teamSeasonInsertAdapter = new EntityInsertionAdapter<TeamSeasonsEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that hits an existing key or unique value overwrite
                // the stored row instead of failing with a constraint error.
                return "INSERT OR REPLACE INTO `statistic_team_seasons_table` (`id`,`teamSeasons`,`selectedPosition`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeamSeasonsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // The whole list becomes one text value. A null converter result is stored as SQL
                // NULL, so column 2 can be empty for a row.
                final String _tmp =
                        StatisticTeamSeasonDao2.this.getTeamSeasonConverter().fromList(value.getTeamSeasons());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // selectedPosition is bound as a number with no null branch, matching the getInt
                // used when reading it back.
                stmt.bindLong(3, value.getSelectedPosition());
            }
        };
        this.seasonInsertAdapter = new EntityInsertionAdapter<SeasonsEntity>(__db) {
            @Override
            public String createQuery() {
                // Note the different table, `statistic_team_seasons_tables`, with a `seasons`
                // column instead of `teamSeasons`. The two entity types never share rows.
                return "INSERT OR REPLACE INTO `statistic_team_seasons_tables` (`id`,`seasons`,`selectedPosition`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SeasonsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp =
                        StatisticTeamSeasonDao2.this.seasonConverter.fromList(value.getSeasons());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, value.getSelectedPosition());
            }
        };
    }

    /**
     * Synchronized so two threads making the first call at once, such as a bind and a read, cannot
     * both run the lookup and store different instances.
     */
    private synchronized StatisticTeamSeasonConverter getTeamSeasonConverter() {
        if (teamSeasonConverter == null) {
            teamSeasonConverter = database.getTypeConverter(StatisticTeamSeasonConverter.class);
        }
        return teamSeasonConverter;
    }

    /**
     * Tells Room which converter classes must be registered with the database for this class.
     * seasonConverter is absent because it is created here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(StatisticTeamSeasonConverter.class);
    }

    @Override
    public Single<TeamSeasonsEntity> getTeamSeason(final String id) {
        // The id is bound as NULL when null. In SQL `id = NULL` matches no row, so a null id
        // always ends in EmptyResultSetException.
        final String _sql = "SELECT * FROM statistic_team_seasons_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Nothing is queried yet. call() runs at each subscription, on the subscribing thread, so
        // subscribing twice reads the table twice.
        return RxRoom.createSingle(new Callable<TeamSeasonsEntity>() {
            @Override
            public TeamSeasonsEntity call() throws Exception {
                // The cursor is closed in the finally block on both the success and the exception
                // path.
                final Cursor _cursor = DBUtil.query(StatisticTeamSeasonDao2.this.database, _statement, false, null);
                try {
                    // Columns are found by name because the query selects *. A missing column
                    // throws here instead of silently reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTeamSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "teamSeasons");
                    final int _cursorIndexOfSelectedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPosition");
                    final TeamSeasonsEntity _result;
                    // Only the first matching row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTeamSeasons)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTeamSeasons);
                        }
                        // The stored text is turned back into a list of RoundEntity. What a NULL
                        // column becomes is up to the converter.
                        final List<RoundEntity> _tmpTeamSeasons = StatisticTeamSeasonDao2.this.getTeamSeasonConverter().toList(_tmp);
                        final int _tmpSelectedPosition;
                        _tmpSelectedPosition = _cursor.getInt(_cursorIndexOfSelectedPosition);
                        _result = new TeamSeasonsEntity(_tmpId, _tmpTeamSeasons, _tmpSelectedPosition);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an absent row is raised as an error that
                    // subscribers must handle in onError.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is shared by every subscription, so it goes back to Room's pool
            // only when this callable is garbage-collected, not after each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertTeamSeason(final TeamSeasonsEntity seasonList) {
        // Blocks the calling thread and throws if called from inside a coroutine-suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally. If a bind or
        // the converter throws, endTransaction in finally rolls the write back.
        this.database.beginTransaction();
        try {
            teamSeasonInsertAdapter.insert(seasonList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<SeasonsEntity> getTournamentSeason(final String id) {
        // Same flow as getTeamSeason, but against `statistic_team_seasons_tables` and its
        // `seasons` column. A null or unknown id also ends in EmptyResultSetException.
        final String _sql = "SELECT * FROM statistic_team_seasons_tables WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createSingle(new Callable<SeasonsEntity>() {
            @Override
            public SeasonsEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(StatisticTeamSeasonDao2.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
                    final int _cursorIndexOfSelectedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPosition");
                    final SeasonsEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSeason)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSeason);
                        }
                        // Decoded with the locally built seasonConverter, not a converter
                        // registered with the database.
                        final List<StatisticSeason> _tmpSeason = StatisticTeamSeasonDao2.this.seasonConverter.toList(_tmp);
                        final int _tmpSelectedPosition;
                        _tmpSelectedPosition = _cursor.getInt(_cursorIndexOfSelectedPosition);
                        _result = new SeasonsEntity(_tmpId, _tmpSeason, _tmpSelectedPosition);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in getTeamSeason, the shared statement is released only on finalization, since
            // every subscription reruns it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertTournamentSeason(final SeasonsEntity item) {
        // Same transaction pattern as insertTeamSeason: the row is committed only if the insert
        // completes without throwing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            seasonInsertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
