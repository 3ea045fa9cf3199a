/*
 * Stores one standings row per season id in `team_standing_table`, with the total, home and away
 * line lists each serialized to text by a converter obtained lazily from the database.
 * insertTeamStanding writes or replaces the row inside a transaction. getTeamStanding reads it
 * back synchronously on the calling thread and returns null instead of failing when no row
 * matches. The same converter instance serves both directions.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import etalon.tribuna.com.db_module.converters.TeamStandingLineConverters;
import standings.TeamStandingLineEntity;
import standings.TeamStandingEntity;

import java.util.Arrays;
import java.util.List;

public final class TeamStandingDao2 implements TeamStandingDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<TeamStandingEntity> standingInsertAdapter;

    /**
     * Null until the first getConverters call fills it from the database, so read it only through
     * that getter.
     */
    private TeamStandingLineConverters converters;

    public TeamStandingDao2(RoomDatabase __db) {
        this.database = __db;
        this.standingInsertAdapter = new EntityInsertionAdapter<TeamStandingEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a second insert for the same season overwrite the stored row on
                // a key or unique conflict instead of failing.
                return "INSERT OR REPLACE INTO `team_standing_table` (`idSeason`,`totalList`,`homeList`,`awayList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeamStandingEntity value) {
                if (value.getIdSeason() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdSeason());
                }
                // Each of the three lists goes through the same fromList. A null text result
                // becomes SQL NULL in that list's column.
                final String _tmp =
                        TeamStandingDao2.this.getConverters().fromList(value.getTotalList());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 =
                        TeamStandingDao2.this.getConverters().fromList(value.getHomeList());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 =
                        TeamStandingDao2.this.getConverters().fromList(value.getAwayList());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
            }
        };
    }

    /**
     * Synchronized so concurrent first calls cannot both run the lookup and store different
     * instances.
     */
    private synchronized TeamStandingLineConverters getConverters() {
        if (converters == null) {
            converters = database.getTypeConverter(TeamStandingLineConverters.class);
        }
        return converters;
    }

    /**
     * Lists the converter that must be registered with the database before getConverters can
     * return it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(TeamStandingLineConverters.class);
    }

    @Override
    public TeamStandingEntity getTeamStanding(final String idSeason) {
        // A null idSeason binds NULL, and `idSeason = NULL` matches no row, so the method returns
        // null.
        final String _sql = "SELECT * from team_standing_table WHERE idSeason = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (idSeason == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idSeason);
        }
        // Blocks the calling thread and throws if called from inside a coroutine-suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // Stays null unless a row is found, so a missing season gives null instead of an
        // exception.
        TeamStandingEntity _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfIdSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "idSeason");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalList");
            final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "homeList");
            final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "awayList");
            // Only the first matching row is read.
            if (_cursor.moveToFirst()) {
                final String _tmpIdSeason;
                if (_cursor.isNull(_cursorIndexOfIdSeason)) {
                    _tmpIdSeason = null;
                } else {
                    _tmpIdSeason = _cursor.getString(_cursorIndexOfIdSeason);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTotal);
                }
                // toList is called for each column even when it is NULL. What a null text becomes
                // is up to the converter.
                final List<TeamStandingLineEntity> _tmpTotal = getConverters().toList(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHome)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfHome);
                }
                final List<TeamStandingLineEntity> _tmpHome = getConverters().toList(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAway)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAway);
                }
                final List<TeamStandingLineEntity> _tmpAway = getConverters().toList(_tmp_2);
                _result = new TeamStandingEntity(_tmpIdSeason, _tmpTotal, _tmpHome, _tmpAway);
            }
        } finally {
            // The statement is released at once because this method uses it only once.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insertTeamStanding(final TeamStandingEntity teamStanding) {
        this.database.assertNotSuspendingTransaction();
        // The row is committed only if the insert returns normally. A throwing converter leaves
        // endTransaction to roll back.
        this.database.beginTransaction();
        try {
            standingInsertAdapter.insert(teamStanding);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
