/*
 * Stores player-team records in `team_table`, flattening each PlayerTeamEntity's nested career
 * (team, loan-in, loan-out and player, with optional avatars) and statistic objects into 22
 * prefixed columns. The insertion adapter walks the object tree and binds NULL for every column
 * under an absent object. getAllTeams reverses this, rebuilding a nested object only when at least
 * one of its columns is non-NULL. Player positions pass through the two enum/string mappers in
 * both directions. Inserts and deleteAllTeams block inside transactions, while getAllTeams is a
 * suspending call run through Room's coroutine support with a cancellation signal.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.Avatar;
import app.entity.CareerPlayer;
import app.entity.CareerTeam;
import app.entity.NamePair;
import app.entity.PlayerTeamEntity;
import app.entity.PlayerTotalStatEntity;
import app.entity.StatisticCareerEntity;
import model.PlayerPosition;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamDao2 implements TeamDao {
    private final RoomDatabase database;

    /**
     * Binds one PlayerTeamEntity to the 22 placeholders of the insert statement; insertTeams uses
     * it for whole lists.
     */
    private final EntityInsertionAdapter<PlayerTeamEntity> teamInsertAdapter;

    /**
     * Holds the DELETE so repeated deleteAllTeams calls reuse one compiled statement. Every
     * acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public TeamDao2(RoomDatabase __db) {
        this.database = __db;
        this.teamInsertAdapter = new EntityInsertionAdapter<PlayerTeamEntity>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the index each bind call uses: 1 is id, 2 to 17 are
                // the career fields and 18 to 22 are the statistic fields.
                return "INSERT OR REPLACE INTO `team_table` (`id`,`career_jerseyNumber`,`career_team_id`,`career_team_name`,`career_team_type`,`career_team_logo_main`,`career_team_kit_main`,`career_team_loan_in_id`,`career_team_loan_in_name`,`career_team_loan_out_id`,`career_team_loan_out_name`,`career_player_id`,`career_player_name`,`career_player_firstName`,`career_player_lastName`,`career_player_position`,`career_player_avatar_main`,`stat_matchesPlayed`,`stat_goalsScored`,`stat_assists`,`stat_cleanSheet`,`stat_avgGoalsConceded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayerTeamEntity value) {
                // The id is bound as NULL when absent, like every other text column here.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // A null career binds NULL to columns 2 to 17 in the else branch below. Every
                // index gets a value on every path, which matters because a list insert binds each
                // entity onto the same statement in turn.
                final StatisticCareerEntity _tmpCareer = value.getCareer();
                if (_tmpCareer != null) {
                    if (_tmpCareer.getJerseyNumber() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmpCareer.getJerseyNumber());
                    }
                    final CareerTeam _tmpTeam = _tmpCareer.getTeam();
                    // A missing team nulls columns 3 to 7 together, so on reading it comes back as
                    // a null team.
                    if (_tmpTeam != null) {
                        if (_tmpTeam.getId() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, _tmpTeam.getId());
                        }
                        if (_tmpTeam.getName() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, _tmpTeam.getName());
                        }
                        if (_tmpTeam.getType() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, _tmpTeam.getType());
                        }
                        // Logo and kit are each reduced to their main string. An Avatar with a
                        // null main and a missing Avatar both store NULL, and both read back as a
                        // null Avatar.
                        final Avatar _tmpLogoMain = _tmpTeam.getLogoMain();
                        if (_tmpLogoMain != null) {
                            if (_tmpLogoMain.getMain() == null) {
                                stmt.bindNull(6);
                            } else {
                                stmt.bindString(6, _tmpLogoMain.getMain());
                            }
                        } else {
                            stmt.bindNull(6);
                        }
                        final Avatar _tmpKitMain = _tmpTeam.getKitMain();
                        if (_tmpKitMain != null) {
                            if (_tmpKitMain.getMain() == null) {
                                stmt.bindNull(7);
                            } else {
                                stmt.bindString(7, _tmpKitMain.getMain());
                            }
                        } else {
                            stmt.bindNull(7);
                        }
                    } else {
                        stmt.bindNull(3);
                        stmt.bindNull(4);
                        stmt.bindNull(5);
                        stmt.bindNull(6);
                        stmt.bindNull(7);
                    }
                    // The loan-in pair fills columns 8 and 9. If the pair is missing, both are
                    // NULL.
                    final NamePair _tmpTeamLoanIn = _tmpCareer.getTeamLoanIn();
                    if (_tmpTeamLoanIn != null) {
                        if (_tmpTeamLoanIn.getId() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, _tmpTeamLoanIn.getId());
                        }
                        if (_tmpTeamLoanIn.getName() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, _tmpTeamLoanIn.getName());
                        }
                    } else {
                        stmt.bindNull(8);
                        stmt.bindNull(9);
                    }
                    // The loan-out pair fills columns 10 and 11, mirroring loan-in.
                    final NamePair _tmpTeamLoanOut = _tmpCareer.getTeamLoanOut();
                    if (_tmpTeamLoanOut != null) {
                        if (_tmpTeamLoanOut.getId() == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, _tmpTeamLoanOut.getId());
                        }
                        if (_tmpTeamLoanOut.getName() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, _tmpTeamLoanOut.getName());
                        }
                    } else {
                        stmt.bindNull(10);
                        stmt.bindNull(11);
                    }
                    // The player fills columns 12 to 17. If the player is missing, all six are
                    // NULL.
                    final CareerPlayer _tmpPlayer = _tmpCareer.getPlayer();
                    if (_tmpPlayer != null) {
                        if (_tmpPlayer.getId() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, _tmpPlayer.getId());
                        }
                        if (_tmpPlayer.getName() == null) {
                            stmt.bindNull(13);
                        } else {
                            stmt.bindString(13, _tmpPlayer.getName());
                        }
                        if (_tmpPlayer.getFirstName() == null) {
                            stmt.bindNull(14);
                        } else {
                            stmt.bindString(14, _tmpPlayer.getFirstName());
                        }
                        if (_tmpPlayer.getLastName() == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindString(15, _tmpPlayer.getLastName());
                        }
                        // The position is stored as its enum name through positionToString. For
                        // example, DEFENDER is written as the text DEFENDER, which
                        // stringToPosition maps back.
                        if (_tmpPlayer.getPosition() == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindString(16, positionToString(_tmpPlayer.getPosition()));
                        }
                        // The player avatar keeps only its main string in column 17, with the same
                        // null folding as logo and kit.
                        final Avatar _tmpAvatar = _tmpPlayer.getAvatar();
                        if (_tmpAvatar != null) {
                            if (_tmpAvatar.getMain() == null) {
                                stmt.bindNull(17);
                            } else {
                                stmt.bindString(17, _tmpAvatar.getMain());
                            }
                        } else {
                            stmt.bindNull(17);
                        }
                    } else {
                        stmt.bindNull(12);
                        stmt.bindNull(13);
                        stmt.bindNull(14);
                        stmt.bindNull(15);
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                    }
                } else {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                // The five statistic numbers are bound as integers. A missing statistic nulls all
                // of columns 18 to 22.
                final PlayerTotalStatEntity _tmpStatistic = value.getStatistic();
                if (_tmpStatistic != null) {
                    stmt.bindLong(18, _tmpStatistic.getMatchesPlayed());
                    stmt.bindLong(19, _tmpStatistic.getGoalsScored());
                    stmt.bindLong(20, _tmpStatistic.getAssists());
                    stmt.bindLong(21, _tmpStatistic.getCleanSheet());
                    stmt.bindLong(22, _tmpStatistic.getAvgGoalsConceded());
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
        // Shared statement for deleteAllTeams, compiled once and reused across calls.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM team_table";
                return _query;
            }
        };
    }

    /**
     * Maps each PlayerPosition constant to its exact name text. This must stay in step with
     * stringToPosition, or stored rows stop reading back.
     */
    private String positionToString(final PlayerPosition value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case GOALKEEPER:
                return "GOALKEEPER";

            case DEFENDER:
                return "DEFENDER";

            case MIDFIELDER:
                return "MIDFIELDER";

            case FORWARD:
                return "FORWARD";

            case UNKNOWN:
                return "UNKNOWN";

            // A constant with no case here throws IllegalArgumentException during bind, which
            // aborts the surrounding insert transaction.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                        + value);
        }
    }

    /**
     * Inverse of positionToString. Text matching none of the five names throws
     * IllegalArgumentException, which fails the whole getAllTeams call, not just that row.
     */
    private PlayerPosition stringToPosition(final String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "GOALKEEPER":
                return PlayerPosition.GOALKEEPER;

            case "DEFENDER":
                return PlayerPosition.DEFENDER;

            case "MIDFIELDER":
                return PlayerPosition.MIDFIELDER;

            case "FORWARD":
                return PlayerPosition.FORWARD;

            case "UNKNOWN":
                return PlayerPosition.UNKNOWN;

            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * No registered converters are needed: positions use the local mappers and every other field
     * is a plain column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getAllTeams(
            final Continuation<? super List<PlayerTeamEntity>> continuation) {
        // Columns are listed explicitly, so rows are read by fixed position: 0 to 15 are career,
        // 16 to 20 are statistic, and 21 is the id, aliased back to `id`.
        final String _sql = "SELECT `career_jerseyNumber`, `career_team_id`, `career_team_name`, `career_team_type`, `career_team_logo_main`, `career_team_kit_main`, `career_team_loan_in_id`, `career_team_loan_in_name`, `career_team_loan_out_id`, `career_team_loan_out_name`, `career_player_id`, `career_player_name`, `career_player_firstName`, `career_player_lastName`, `career_player_position`, `career_player_avatar_main`, `stat_matchesPlayed`, `stat_goalsScored`, `stat_assists`, `stat_cleanSheet`, `stat_avgGoalsConceded`, `team_table`.`id` AS `id` FROM team_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets coroutine cancellation interrupt the running query, since the same signal is passed
        // to DBUtil.query below.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable runs on Room's query executor and its list is delivered through
        // continuation. The argument false means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PlayerTeamEntity>>() {
            @Override
            public List<PlayerTeamEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
                try {
                    // Capacity matches the row count. An empty table gives an empty list, never
                    // null.
                    final List<PlayerTeamEntity> _result = new ArrayList<PlayerTeamEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlayerTeamEntity _item;
                        final String _tmpId;
                        // The id sits at index 21 because it is listed last in the SELECT.
                        if (_cursor.isNull(21)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(21);
                        }
                        final StatisticCareerEntity _tmpCareer;
                        // A career is rebuilt only if any of columns 0 to 15 is non-NULL. An
                        // entity inserted with a null career stored all of them as NULL, so it
                        // reads back with a null career.
                        if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
                            final String _tmpJerseyNumber;
                            if (_cursor.isNull(0)) {
                                _tmpJerseyNumber = null;
                            } else {
                                _tmpJerseyNumber = _cursor.getString(0);
                            }
                            final CareerTeam _tmpTeam;
                            // CareerTeam exists if any of columns 1 to 5 has a value. Its
                            // constructor takes logo and kit before type, unlike the column order.
                            if (!(_cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
                                final String _tmpId_1;
                                if (_cursor.isNull(1)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(1);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(2)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(2);
                                }
                                final String _tmpType;
                                if (_cursor.isNull(3)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(3);
                                }
                                final Avatar _tmpLogoMain;
                                // An Avatar is built only for a non-NULL logo column, so the inner
                                // test always takes the getString branch.
                                if (!_cursor.isNull(4)) {
                                    final String _tmpMain;
                                    if (_cursor.isNull(4)) {
                                        _tmpMain = null;
                                    } else {
                                        _tmpMain = _cursor.getString(4);
                                    }
                                    _tmpLogoMain = new Avatar(_tmpMain);
                                } else {
                                    _tmpLogoMain = null;
                                }
                                final Avatar _tmpKitMain;
                                if (!_cursor.isNull(5)) {
                                    final String _tmpMain_1;
                                    if (_cursor.isNull(5)) {
                                        _tmpMain_1 = null;
                                    } else {
                                        _tmpMain_1 = _cursor.getString(5);
                                    }
                                    _tmpKitMain = new Avatar(_tmpMain_1);
                                } else {
                                    _tmpKitMain = null;
                                }
                                _tmpTeam = new CareerTeam(_tmpId_1, _tmpName, _tmpLogoMain, _tmpKitMain, _tmpType);
                            } else {
                                _tmpTeam = null;
                            }
                            final NamePair _tmpTeamLoanIn;
                            // The loan-in pair exists if either column 6 or 7 is non-NULL. For
                            // example, an id with a NULL name gives NamePair(id, null).
                            if (!(_cursor.isNull(6) && _cursor.isNull(7))) {
                                final String _tmpId_2;
                                if (_cursor.isNull(6)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getString(6);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(7)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(7);
                                }
                                _tmpTeamLoanIn = new NamePair(_tmpId_2, _tmpName_1);
                            } else {
                                _tmpTeamLoanIn = null;
                            }
                            final NamePair _tmpTeamLoanOut;
                            // Loan-out uses columns 8 and 9 with the same either-non-NULL rule.
                            if (!(_cursor.isNull(8) && _cursor.isNull(9))) {
                                final String _tmpId_3;
                                if (_cursor.isNull(8)) {
                                    _tmpId_3 = null;
                                } else {
                                    _tmpId_3 = _cursor.getString(8);
                                }
                                final String _tmpName_2;
                                if (_cursor.isNull(9)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor.getString(9);
                                }
                                _tmpTeamLoanOut = new NamePair(_tmpId_3, _tmpName_2);
                            } else {
                                _tmpTeamLoanOut = null;
                            }
                            final CareerPlayer _tmpPlayer;
                            // The player exists if any of columns 10 to 15 is non-NULL.
                            if (!(_cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
                                final String _tmpId_4;
                                if (_cursor.isNull(10)) {
                                    _tmpId_4 = null;
                                } else {
                                    _tmpId_4 = _cursor.getString(10);
                                }
                                final String _tmpName_3;
                                if (_cursor.isNull(11)) {
                                    _tmpName_3 = null;
                                } else {
                                    _tmpName_3 = _cursor.getString(11);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(12)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(12);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(13)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(13);
                                }
                                final PlayerPosition _tmpPosition;
                                final String _tmp;
                                if (_cursor.isNull(14)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(14);
                                }
                                // A NULL column gives a null position. Unrecognized text throws
                                // from stringToPosition.
                                _tmpPosition = stringToPosition(_tmp);
                                final Avatar _tmpAvatar;
                                if (!_cursor.isNull(15)) {
                                    final String _tmpMain_2;
                                    if (_cursor.isNull(15)) {
                                        _tmpMain_2 = null;
                                    } else {
                                        _tmpMain_2 = _cursor.getString(15);
                                    }
                                    _tmpAvatar = new Avatar(_tmpMain_2);
                                } else {
                                    _tmpAvatar = null;
                                }
                                // The constructor takes the avatar before the position, the
                                // reverse of the column order.
                                _tmpPlayer = new CareerPlayer(_tmpId_4, _tmpName_3, _tmpFirstName, _tmpLastName, _tmpAvatar, _tmpPosition);
                            } else {
                                _tmpPlayer = null;
                            }
                            // The jersey number alone is enough to create a career whose nested
                            // objects are all null.
                            _tmpCareer = new StatisticCareerEntity(_tmpTeam, _tmpJerseyNumber, _tmpTeamLoanIn, _tmpTeamLoanOut, _tmpPlayer);
                        } else {
                            _tmpCareer = null;
                        }
                        final PlayerTotalStatEntity _tmpStatistic;
                        // The statistic is rebuilt if any of columns 16 to 20 is non-NULL. getInt
                        // has no null result, and Android's SQLite cursor gives 0 for NULL. For
                        // example, only stat_goalsScored = 3 set reads as matches 0, goals 3,
                        // assists 0.
                        if (!(_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20))) {
                            final int _tmpMatchesPlayed;
                            _tmpMatchesPlayed = _cursor.getInt(16);
                            final int _tmpGoalsScored;
                            _tmpGoalsScored = _cursor.getInt(17);
                            final int _tmpAssists;
                            _tmpAssists = _cursor.getInt(18);
                            final int _tmpCleanSheet;
                            _tmpCleanSheet = _cursor.getInt(19);
                            final int _tmpAvgGoalsConceded;
                            _tmpAvgGoalsConceded = _cursor.getInt(20);
                            _tmpStatistic = new PlayerTotalStatEntity(_tmpMatchesPlayed, _tmpGoalsScored, _tmpAssists, _tmpCleanSheet, _tmpAvgGoalsConceded);
                        } else {
                            _tmpStatistic = null;
                        }
                        // Row order follows SQLite's order for a query with no ORDER BY.
                        _item = new PlayerTeamEntity(_tmpId, _tmpCareer, _tmpStatistic);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and statement are both released once the callable finishes, since
                    // this statement runs only once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAllTeams() {
        // Blocks the calling thread and throws inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so it
        // returns to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row in `team_table`; the count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertTeams(final List<PlayerTeamEntity> teams) {
        // One transaction covers the whole list. If any entity throws while binding, such as
        // positionToString rejecting a value, no row of the batch is committed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity goes through INSERT OR REPLACE, so on a key conflict a later entity
            // replaces the row written by an earlier one.
            teamInsertAdapter.insert(teams);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
