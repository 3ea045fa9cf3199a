/*
 * Stores and loads football player records in a single Room table, `player_table`, for the
 * `PlayerDao` interface. A `PlayerEntity` is flattened into one row on write. Its text fields are
 * stored as they are, its position becomes the enum constant's name, its five list fields become
 * text through type converters, and its avatar, picture and total statistics become prefixed
 * columns. Both read methods run the same `SELECT` by id and rebuild the entity the reverse way.
 * They differ only in how they return it: a coroutine result that may be null, or an RxJava
 * `Single` that fails when no row matches. Each converter is fetched from the database once and
 * cached, so writes and reads share the same instance.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.Avatar;
import app.entity.LastMatchesEntity;
import app.entity.Nationality;
import app.entity.PlayerCareerEntity;
import app.entity.PlayerEntity;
import app.entity.PlayerSeasonStatEntity;
import app.entity.PlayerTotalStatEntity;
import app.entity.StatByYearTeamEntity;
import model.PlayerPosition;

import etalon.tribuna.com.db_module.converters.LastMatchesConverter;
import etalon.tribuna.com.db_module.converters.NationalityConverter;
import etalon.tribuna.com.db_module.converters.PlayerCareersConverter;
import etalon.tribuna.com.db_module.converters.PlayerSeasonStatConverter;
import etalon.tribuna.com.db_module.converters.StatByYearTeamConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation that holds the compiled insert statement, the shared delete statement
 * and the cached converters. Every query method goes through the single `RoomDatabase` passed to
 * the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDaoImpl implements PlayerDao {
  // Supplies transactions, query execution and the registered type converter instances for every
  // method here.
  private final RoomDatabase database;

  // Compiled once and reused for every insert. Because the SQL is `INSERT OR REPLACE`, writing a
  // player whose row conflicts with an existing one overwrites the whole stored row instead of
  // failing.
  private final EntityInsertionAdapter<PlayerEntity> insertionAdapter;

  // Reusable compiled statement that empties `player_table`. `SharedSQLiteStatement` hands out one
  // statement at a time and recompiles only when it is already in use.
  private final SharedSQLiteStatement deleteAllStatement;

  // The five converter fields start null and are filled lazily by their synchronized getters on
  // first use. After that the same converter instance is returned for both binding and reading.
  private NationalityConverter nationalityConverter;

  private PlayerSeasonStatConverter playerSeasonStatConverter;

  private LastMatchesConverter lastMatchesConverter;

  private PlayerCareersConverter playerCareersConverter;

  private StatByYearTeamConverter statByYearTeamConverter;

  // Only builds the statement holders; nothing touches the database until a statement is first
  // used.
  public PlayerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PlayerEntity>(database) {
      @Override
      public String createQuery() {
        // The eighteen columns map, in order, to placeholders 1 to 18, and `bind` below must use
        // exactly these indices. For example, `avatar_main` is the 12th column, so the avatar's
        // main string is bound at index 12.
        return "INSERT OR REPLACE INTO `player_table` (`id`,`name`,`firstName`,`lastName`,`position`,`dateOfBirth`,`nationality`,`stat`,`lastMatches`,`careers`,`statByYearTeam`,`avatar_main`,`picture_main`,`totalStat_matchesPlayed`,`totalStat_goalsScored`,`totalStat_assists`,`totalStat_cleanSheet`,`totalStat_avgGoalsConceded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          // Stores the enum constant's exact name. For example, `DEFENDER` is written as the text
          // "DEFENDER", which `stringToPosition` maps back on read.
          stmt.bindString(5, positionToString(value.getPosition()));
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfBirth());
        }
        final String _tmp;
        // Each list field is turned into one text value by its converter. Whenever a converter
        // returns null, the column is bound as NULL.
        _tmp = getNationalityConverter().listToString(value.getNationality());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = getPlayerSeasonStatConverter().listToString(value.getStat());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = getLastMatchesConverter().listToString(value.getLastMatches());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = getPlayerCareersConverter().listToString(value.getCareers());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = getStatByYearTeamConverter().listToString(value.getStatByYearTeam());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // Only the avatar's `main` string is stored. A null avatar and an avatar whose `main` is
        // null both bind NULL here, and both read back as a null avatar.
        final Avatar _tmpAvatar = value.getAvatar();
        if (_tmpAvatar != null) {
          if (_tmpAvatar.getMain() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAvatar.getMain());
          }
        } else {
          stmt.bindNull(12);
        }
        // The picture is flattened the same way as the avatar, into the single `picture_main`
        // column.
        final Avatar _tmpPicture = value.getPicture();
        if (_tmpPicture != null) {
          if (_tmpPicture.getMain() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPicture.getMain());
          }
        } else {
          stmt.bindNull(13);
        }
        // The five totals are written all together or not at all. A null total binds NULL to all
        // five columns, and the readers turn that all-NULL case back into a null total.
        final PlayerTotalStatEntity _tmpTotalStat = value.getTotalStat();
        if (_tmpTotalStat != null) {
          stmt.bindLong(14, _tmpTotalStat.getMatchesPlayed());
          stmt.bindLong(15, _tmpTotalStat.getGoalsScored());
          stmt.bindLong(16, _tmpTotalStat.getAssists());
          stmt.bindLong(17, _tmpTotalStat.getCleanSheet());
          stmt.bindLong(18, _tmpTotalStat.getAvgGoalsConceded());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // The query has no placeholders, so each run removes every row in the table.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM player_table";
        return _query;
      }
    };
  }

  // Writes enum names as text for the position column. The switch lists each constant by hand, so
  // a new `PlayerPosition` constant falls to the default and throws `IllegalArgumentException` on
  // insert until a case is added here and in `stringToPosition`.
  private String positionToString(PlayerPosition _enumValue) {
    if (_enumValue == null) {
      return null;
    }
    switch (_enumValue) {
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
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _enumValue);
    }
  }

  // Inverse of `positionToString`, using exact, case-sensitive matching. A stored value such as
  // "forward" or "STRIKER" throws `IllegalArgumentException`, and that exception propagates out of
  // the query that was mapping the row.
  private PlayerPosition stringToPosition(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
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
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Synchronized so that two threads touching the converter at the same time, for example an
  // insert and a read, see a single fetch and a single cached instance.
  private synchronized LastMatchesConverter getLastMatchesConverter() {
    if (lastMatchesConverter == null) {
      lastMatchesConverter = database.getTypeConverter(LastMatchesConverter.class);
    }
    return lastMatchesConverter;
  }

  // Same lazy, synchronized fetch-and-cache as the other converter getters, here for the
  // nationality list.
  private synchronized NationalityConverter getNationalityConverter() {
    if (nationalityConverter == null) {
      nationalityConverter = database.getTypeConverter(NationalityConverter.class);
    }
    return nationalityConverter;
  }

  // Same lazy, synchronized fetch-and-cache, here for the career list.
  private synchronized PlayerCareersConverter getPlayerCareersConverter() {
    if (playerCareersConverter == null) {
      playerCareersConverter = database.getTypeConverter(PlayerCareersConverter.class);
    }
    return playerCareersConverter;
  }

  // Same lazy, synchronized fetch-and-cache, here for the season statistics list.
  private synchronized PlayerSeasonStatConverter getPlayerSeasonStatConverter() {
    if (playerSeasonStatConverter == null) {
      playerSeasonStatConverter = database.getTypeConverter(PlayerSeasonStatConverter.class);
    }
    return playerSeasonStatConverter;
  }

  // Same lazy, synchronized fetch-and-cache, here for the per-year, per-team statistics list.
  private synchronized StatByYearTeamConverter getStatByYearTeamConverter() {
    if (statByYearTeamConverter == null) {
      statByYearTeamConverter = database.getTypeConverter(StatByYearTeamConverter.class);
    }
    return statByYearTeamConverter;
  }

  // Lists the five converter classes that the getters above request from the database, so each
  // must be available there.
  public static List<Class<?>> getConverterClasses() {
    return Arrays.<Class<?>>asList(NationalityConverter.class, PlayerSeasonStatConverter.class, LastMatchesConverter.class, PlayerCareersConverter.class, StatByYearTeamConverter.class);
  }

  // Coroutine lookup by id that resumes with the mapped entity, or with null when no row matches.
  @Override
  public Object getPlayerById(final String id, Continuation<? super PlayerEntity> $completion) {
    final String _sql = "SELECT * FROM player_table WHERE id = ?";
    // Acquires a pooled query with one argument slot. It runs exactly once, so the `finally` block
    // at the end of `call` returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because `id = NULL` is never true in SQL, such a call matches no
    // row and yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine abort the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument `false` means the query is not wrapped in a transaction.
    return CoroutinesRoom.execute(database,false, _cancellationSignal,new Callable<PlayerEntity>() {
      @Override
      public PlayerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          // Columns are located by name, not position, so the mapping does not depend on the
          // column order of `SELECT *`. A column missing from the table makes
          // `getColumnIndexOrThrow` throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
          final int _cursorIndexOfLastMatches = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMatches");
          final int _cursorIndexOfCareers = CursorUtil.getColumnIndexOrThrow(_cursor, "careers");
          final int _cursorIndexOfStatByYearTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "statByYearTeam");
          final int _cursorIndexOfAvatarMain = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_main");
          final int _cursorIndexOfPictureMain = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_main");
          final int _cursorIndexOfTotalStatMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_matchesPlayed");
          final int _cursorIndexOfTotalStatGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_goalsScored");
          final int _cursorIndexOfTotalStatAssists = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_assists");
          final int _cursorIndexOfTotalStatCleanSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_cleanSheet");
          final int _cursorIndexOfTotalStatAvgGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_avgGoalsConceded");
          final PlayerEntity _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final PlayerPosition _tmpPosition;
            final String _tmp;
            // There is no NULL check here, unlike the other columns. `stringToPosition` turns a
            // null string into a null position, and any unknown text throws.
            _tmp = _cursor.getString(_cursorIndexOfPosition);
            _tmpPosition = stringToPosition(_tmp);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final List<Nationality> _tmpNationality;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNationality);
            }
            // The converter receives null for a NULL column, and its own result becomes the field
            // value.
            _tmpNationality = getNationalityConverter().stringToList(_tmp_1);
            final ArrayList<PlayerSeasonStatEntity> _tmpStat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStat);
            }
            _tmpStat = getPlayerSeasonStatConverter().stringToList(_tmp_2);
            final ArrayList<LastMatchesEntity> _tmpLastMatches;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastMatches)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastMatches);
            }
            _tmpLastMatches = getLastMatchesConverter().stringToList(_tmp_3);
            final ArrayList<PlayerCareerEntity> _tmpCareers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCareers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCareers);
            }
            _tmpCareers = getPlayerCareersConverter().stringToList(_tmp_4);
            final ArrayList<StatByYearTeamEntity> _tmpStatByYearTeam;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatByYearTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatByYearTeam);
            }
            _tmpStatByYearTeam = getStatByYearTeamConverter().stringToList(_tmp_5);
            final Avatar _tmpAvatar;
            // An avatar is built only when `avatar_main` is not NULL. For example, the text
            // "a.png" gives `new Avatar("a.png")`, while NULL gives a null avatar.
            if (!(_cursor.isNull(_cursorIndexOfAvatarMain) && _cursor.isNull(_cursorIndexOfAvatarMain))) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarMain)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfAvatarMain);
              }
              _tmpAvatar = new Avatar(_tmpUrl);
            }  else  {
              _tmpAvatar = null;
            }
            final Avatar _tmpPicture;
            if (!(_cursor.isNull(_cursorIndexOfPictureMain) && _cursor.isNull(_cursorIndexOfPictureMain))) {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfPictureMain)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfPictureMain);
              }
              _tmpPicture = new Avatar(_tmpUrl_1);
            }  else  {
              _tmpPicture = null;
            }
            final PlayerTotalStatEntity _tmpTotalStat;
            // The total is null only when all five columns are NULL. If even one is present, the
            // object is built from all five column reads.
            if (!(_cursor.isNull(_cursorIndexOfTotalStatMatchesPlayed) && _cursor.isNull(_cursorIndexOfTotalStatGoalsScored) && _cursor.isNull(_cursorIndexOfTotalStatAssists) && _cursor.isNull(_cursorIndexOfTotalStatCleanSheet) && _cursor.isNull(_cursorIndexOfTotalStatAvgGoalsConceded))) {
              final int _tmpMatchesPlayed;
              _tmpMatchesPlayed = _cursor.getInt(_cursorIndexOfTotalStatMatchesPlayed);
              final int _tmpGoalsScored;
              _tmpGoalsScored = _cursor.getInt(_cursorIndexOfTotalStatGoalsScored);
              final int _tmpAssists;
              _tmpAssists = _cursor.getInt(_cursorIndexOfTotalStatAssists);
              final int _tmpCleanSheet;
              _tmpCleanSheet = _cursor.getInt(_cursorIndexOfTotalStatCleanSheet);
              final int _tmpAvgGoalsConceded;
              _tmpAvgGoalsConceded = _cursor.getInt(_cursorIndexOfTotalStatAvgGoalsConceded);
              _tmpTotalStat = new PlayerTotalStatEntity(_tmpMatchesPlayed,_tmpGoalsScored,_tmpAssists,_tmpCleanSheet,_tmpAvgGoalsConceded);
            }  else  {
              _tmpTotalStat = null;
            }
            // The constructor's argument order differs from the column order, so it must be kept
            // aligned with `PlayerEntity`'s constructor, not with the SQL.
            _result = new PlayerEntity(_tmpId,_tmpName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpPosition,_tmpDateOfBirth,_tmpPicture,_tmpNationality,_tmpStat,_tmpTotalStat,_tmpLastMatches,_tmpCareers,_tmpStatByYearTeam);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, on a mapping exception and on cancellation alike. It frees the cursor
          // and returns the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking insert or replace of one player, run inside its own transaction.
  @Override
  public void insertPlayer(final PlayerEntity player) {
    // Throws if called while the database is inside a coroutine-based transaction, where a
    // blocking transaction here could not take part.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If binding or insertion throws, `setTransactionSuccessful` is skipped, so `endTransaction`
      // rolls the insert back.
      insertionAdapter.insert(player);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns a `Single` that runs the lookup on each subscription. It emits the player once, or
  // fails with `EmptyResultSetException` when no row matches. It does not re-emit when the table
  // later changes.
  @Override
  public Single<PlayerEntity> observePlayerById(final String id) {
    final String _sql = "SELECT * FROM player_table WHERE id = ?";
    // This query is not released after each run but only in `finalize`, because every new
    // subscription executes `call` again with the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<PlayerEntity>() {
      @Override
      public PlayerEntity call() throws Exception {
        // Passing null as the cancellation signal means disposing the `Single` does not interrupt
        // a query that is already running.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
          final int _cursorIndexOfLastMatches = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMatches");
          final int _cursorIndexOfCareers = CursorUtil.getColumnIndexOrThrow(_cursor, "careers");
          final int _cursorIndexOfStatByYearTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "statByYearTeam");
          final int _cursorIndexOfAvatarMain = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_main");
          final int _cursorIndexOfPictureMain = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_main");
          final int _cursorIndexOfTotalStatMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_matchesPlayed");
          final int _cursorIndexOfTotalStatGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_goalsScored");
          final int _cursorIndexOfTotalStatAssists = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_assists");
          final int _cursorIndexOfTotalStatCleanSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_cleanSheet");
          final int _cursorIndexOfTotalStatAvgGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStat_avgGoalsConceded");
          final PlayerEntity _result;
          // Row mapping below matches `getPlayerById` step for step. That includes the
          // name-to-enum position conversion, converter calls for the lists, the NULL rule for
          // avatar and picture, and the all-five-NULL rule for totals.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final PlayerPosition _tmpPosition;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPosition);
            _tmpPosition = stringToPosition(_tmp);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final List<Nationality> _tmpNationality;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNationality);
            }
            _tmpNationality = getNationalityConverter().stringToList(_tmp_1);
            final ArrayList<PlayerSeasonStatEntity> _tmpStat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStat);
            }
            _tmpStat = getPlayerSeasonStatConverter().stringToList(_tmp_2);
            final ArrayList<LastMatchesEntity> _tmpLastMatches;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastMatches)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastMatches);
            }
            _tmpLastMatches = getLastMatchesConverter().stringToList(_tmp_3);
            final ArrayList<PlayerCareerEntity> _tmpCareers;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCareers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCareers);
            }
            _tmpCareers = getPlayerCareersConverter().stringToList(_tmp_4);
            final ArrayList<StatByYearTeamEntity> _tmpStatByYearTeam;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatByYearTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatByYearTeam);
            }
            _tmpStatByYearTeam = getStatByYearTeamConverter().stringToList(_tmp_5);
            final Avatar _tmpAvatar;
            // As in the other reader, a NULL `avatar_main` yields a null avatar; any text yields
            // an `Avatar` with that string.
            if (!(_cursor.isNull(_cursorIndexOfAvatarMain) && _cursor.isNull(_cursorIndexOfAvatarMain))) {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarMain)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfAvatarMain);
              }
              _tmpAvatar = new Avatar(_tmpUrl);
            }  else  {
              _tmpAvatar = null;
            }
            final Avatar _tmpPicture;
            if (!(_cursor.isNull(_cursorIndexOfPictureMain) && _cursor.isNull(_cursorIndexOfPictureMain))) {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfPictureMain)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfPictureMain);
              }
              _tmpPicture = new Avatar(_tmpUrl_1);
            }  else  {
              _tmpPicture = null;
            }
            final PlayerTotalStatEntity _tmpTotalStat;
            // Null only when all five total columns are NULL; otherwise all five are read into a
            // new total.
            if (!(_cursor.isNull(_cursorIndexOfTotalStatMatchesPlayed) && _cursor.isNull(_cursorIndexOfTotalStatGoalsScored) && _cursor.isNull(_cursorIndexOfTotalStatAssists) && _cursor.isNull(_cursorIndexOfTotalStatCleanSheet) && _cursor.isNull(_cursorIndexOfTotalStatAvgGoalsConceded))) {
              final int _tmpMatchesPlayed;
              _tmpMatchesPlayed = _cursor.getInt(_cursorIndexOfTotalStatMatchesPlayed);
              final int _tmpGoalsScored;
              _tmpGoalsScored = _cursor.getInt(_cursorIndexOfTotalStatGoalsScored);
              final int _tmpAssists;
              _tmpAssists = _cursor.getInt(_cursorIndexOfTotalStatAssists);
              final int _tmpCleanSheet;
              _tmpCleanSheet = _cursor.getInt(_cursorIndexOfTotalStatCleanSheet);
              final int _tmpAvgGoalsConceded;
              _tmpAvgGoalsConceded = _cursor.getInt(_cursorIndexOfTotalStatAvgGoalsConceded);
              _tmpTotalStat = new PlayerTotalStatEntity(_tmpMatchesPlayed,_tmpGoalsScored,_tmpAssists,_tmpCleanSheet,_tmpAvgGoalsConceded);
            }  else  {
              _tmpTotalStat = null;
            }
            _result = new PlayerEntity(_tmpId,_tmpName,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpPosition,_tmpDateOfBirth,_tmpPicture,_tmpNationality,_tmpStat,_tmpTotalStat,_tmpLastMatches,_tmpCareers,_tmpStatByYearTeam);
          } else {
            _result = null;
          }
          // A `Single` cannot emit null, so a missing row becomes this error. The message includes
          // the SQL text, not the id.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired so that later subscriptions
          // can run it again.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected, which is after no
      // `Single` can run it anymore.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
