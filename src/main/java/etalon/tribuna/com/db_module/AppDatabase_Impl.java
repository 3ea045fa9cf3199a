/*
 * Builds the Room open helper that creates, drops and checks sixteen tables, and hands out one
 * lazily built DAO per getter. On first open, createAllTables runs the CREATE statements and
 * records IDENTITY_HASH in Room's master table. On every open, onOpen stores the connection and
 * starts the invalidation tracker over the same TABLES list. That one list drives dropping,
 * clearing, checking and change tracking, so it must match the CREATE statements. clearAllTables
 * empties every table in one transaction and keeps the schema, and getRequiredTypeConverters tells
 * Room which converter classes each DAO implementation depends on.
 */
package etalon.tribuna.com.db_module;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.dao.BlogDao;
import app.chat.dao.BlogDaoImpl;
import app.chat.dao.ChatDao;
import app.chat.dao.ChatDaoImpl;
import app.chat.dao.CommentDao;
import app.chat.dao.CommentDaoImpl;
import app.chat.dao.MatchDao;
import app.chat.dao.MatchDaoImpl;
import app.chat.dao.NewsDao;
import app.chat.dao.NewsDaoImpl;
import app.chat.dao.PlayerDao;
import app.chat.dao.PlayerDaoImpl;
import app.chat.dao.StatisticTeamDao;
import app.chat.dao.StatisticTeamDaoImpl;
import app.chat.dao.StatisticTeamSeasonDao;
import app.chat.dao.StatisticTeamSeasonDao2;
import app.chat.dao.TagDao;
import app.chat.dao.TagDaoImpl;
import app.chat.dao.TeamDao;
import app.chat.dao.TeamDao2;
import app.chat.dao.TeamStandingDao;
import app.chat.dao.TeamStandingDao2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of {@link AppDatabase} in the form Room generates: the tables of the DAOs,
 * the invalidation tracker over them and the DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // createAllTables writes this hash into room_master_table, and RoomOpenHelper compares it on
    // every later open. If the stored hash differs, Room refuses the file rather than read tables
    // whose layout it cannot match. The same value is passed as both the identity hash and the
    // legacy hash.
    private static final String IDENTITY_HASH = "3b9f6c2d8e41a7055c1e9d4b2f7a6c83";

    // Every table is keyed by a single TEXT primary key, named `id` in all but
    // team_standing_table. NOT NULL columns reject a null binding with a constraint error, so
    // entity fields mapped to them must be set before insert. IF NOT EXISTS lets createAllTables
    // run over a file that already holds the table.
    private static final String CREATE_TEAM_TABLE = "CREATE TABLE IF NOT EXISTS `team_table` (`id` TEXT NOT NULL, `career_jerseyNumber` TEXT NOT NULL, `career_team_id` TEXT, `career_team_name` TEXT, `career_team_type` TEXT, `career_team_logo_main` TEXT, `career_team_kit_main` TEXT, `career_team_loan_in_id` TEXT, `career_team_loan_in_name` TEXT, `career_team_loan_out_id` TEXT, `career_team_loan_out_name` TEXT, `career_player_id` TEXT, `career_player_name` TEXT, `career_player_firstName` TEXT, `career_player_lastName` TEXT, `career_player_position` TEXT, `career_player_avatar_main` TEXT, `stat_matchesPlayed` INTEGER NOT NULL, `stat_goalsScored` INTEGER NOT NULL, `stat_assists` INTEGER NOT NULL, `stat_cleanSheet` INTEGER NOT NULL, `stat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    // List-like columns such as `lastMatches`, `careers` and `statByYearTeam` are plain TEXT that
    // the type converters fill with JSON. Of the TEXT columns after `dateOfBirth`, only
    // `nationality`, `avatar_main` and `picture_main` may be NULL.
    private static final String CREATE_PLAYER_TABLE = "CREATE TABLE IF NOT EXISTS `player_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `nationality` TEXT, `stat` TEXT NOT NULL, `lastMatches` TEXT NOT NULL, `careers` TEXT NOT NULL, `statByYearTeam` TEXT NOT NULL, `avatar_main` TEXT, `picture_main` TEXT, `totalStat_matchesPlayed` INTEGER NOT NULL, `totalStat_goalsScored` INTEGER NOT NULL, `totalStat_assists` INTEGER NOT NULL, `totalStat_cleanSheet` INTEGER NOT NULL, `totalStat_avgGoalsConceded` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    // This table is keyed by season rather than by `id`, giving one row per season that holds the
    // total, home and away lines as three JSON text columns.
    private static final String CREATE_TEAM_STANDING_TABLE = "CREATE TABLE IF NOT EXISTS `team_standing_table` (`idSeason` TEXT NOT NULL, `totalList` TEXT NOT NULL, `homeList` TEXT NOT NULL, `awayList` TEXT NOT NULL, PRIMARY KEY(`idSeason`))";

    // All seven columns are NOT NULL, so a tag that lacks a country name or an image cannot be
    // stored.
    private static final String CREATE_TAGS_TABLE = "CREATE TABLE IF NOT EXISTS `tags_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `smallName` TEXT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `selected` INTEGER NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`id`))";

    // Comments are keyed by their own id, with `newsId` and `objectType` stored beside it.
    // `child_thread_list` and `user_roleList` hold converter JSON, and only the first of them may
    // be NULL.
    private static final String CREATE_COMMENT_TABLE = "CREATE TABLE IF NOT EXISTS `comment_table` (`id` TEXT NOT NULL, `newsId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `likesCount` INTEGER NOT NULL, `threadId` TEXT, `threadCommentsCount` INTEGER NOT NULL, `userReaction` TEXT, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT NOT NULL, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `child_thread_list` TEXT, `parent_object_id` TEXT, `parent_object_title` TEXT, `parent_object_type` TEXT, PRIMARY KEY(`id`))";

    // Unlike in news_table, `tags`, `top_level_comments_list` and the author id, name, days and
    // role columns are NOT NULL here, while all three photo columns may be NULL.
    private static final String CREATE_BLOGS_TABLE = "CREATE TABLE IF NOT EXISTS `blogs_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationTime` INTEGER NOT NULL, `structuredBody` TEXT NOT NULL, `structuredDescription` TEXT, `tags` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_daysRegistered` INTEGER NOT NULL, `author_roleList` TEXT NOT NULL, `author_avatar_main` TEXT, `author_banned_type` TEXT, `author_banned_ban_time_type_until` TEXT, `photo_main` TEXT, `photo_metaInfo_width` INTEGER, `photo_metaInfo_height` INTEGER, `top_level_comments_list` TEXT NOT NULL, PRIMARY KEY(`id`))";

    // Every `profile_` column is nullable, so a news row can be stored with no profile at all, and
    // `structuredBody` and `tags` may be NULL as well.
    private static final String CREATE_NEWS_TABLE = "CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `structuredDescription` TEXT, `published` INTEGER NOT NULL, `source` TEXT NOT NULL, `author` TEXT NOT NULL, `tags` TEXT, `structuredBody` TEXT, `commentsCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `isLikedByUser` INTEGER NOT NULL, `link` TEXT, `advertisement` INTEGER NOT NULL, `url` TEXT NOT NULL, `isEditorial` INTEGER NOT NULL, `isUGC` INTEGER NOT NULL, `ugcType` TEXT, `userReaction` TEXT, `newsType` TEXT NOT NULL, `photo_url` TEXT, `photo_width` INTEGER, `photo_height` INTEGER, `profile_id` TEXT, `profile_name` TEXT, `profile_daysRegistered` INTEGER, `profile_roleList` TEXT, `profile_avatar_main` TEXT, `profile_banned_type` TEXT, `profile_banned_ban_time_type_until` TEXT, `top_level_comments_list` TEXT, PRIMARY KEY(`id`))";

    // The `parent_` columns repeat the message layout for a second, parent message. All of them
    // are nullable, so a message without a parent leaves them NULL.
    private static final String CREATE_CHAT_TABLE = "CREATE TABLE IF NOT EXISTS `chat_table` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `userReaction` TEXT, `isEdited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `chatTitle` TEXT, `user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_daysRegistered` INTEGER NOT NULL, `user_roleList` TEXT, `user_avatar_main` TEXT, `user_banned_type` TEXT, `user_banned_ban_time_type_until` TEXT, `parent_id` TEXT, `parent_chatId` TEXT, `parent_text` TEXT, `parent_time` INTEGER, `parent_isEdited` INTEGER, `parent_isDeleted` INTEGER, `parent_user_id` TEXT, `parent_user_name` TEXT, `parent_user_daysRegistered` INTEGER, `parent_user_roleList` TEXT, `parent_user_avatar_main` TEXT, `parent_user_banned_type` TEXT, `parent_user_banned_ban_time_type_until` TEXT, PRIMARY KEY(`id`))";

    // `messages_list` holds the room's messages as JSON text in the form ChatListConverter writes,
    // and it may be NULL.
    private static final String CREATE_CHAT_ROOM_TABLE = "CREATE TABLE IF NOT EXISTS `chat_room_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `pin` INTEGER NOT NULL, `hasNewMessage` INTEGER NOT NULL, `messages_list` TEXT, PRIMARY KEY(`id`))";

    // The three NOT NULL list columns match the three list types that StatisticTeamConverter turns
    // into JSON text.
    private static final String CREATE_STATISTIC_TEAM_TABLE = "CREATE TABLE IF NOT EXISTS `statistic_team_table` (`id` TEXT NOT NULL, `currentTournamentsList` TEXT NOT NULL, `lastFiveList` TEXT NOT NULL, `rosterList` TEXT NOT NULL, PRIMARY KEY(`id`))";

    // This table and statistic_team_seasons_tables differ in name only by their last letter and in
    // their list column (`teamSeasons` versus `seasons`). Each has its own CREATE statement and
    // its own entry in TABLES.
    private static final String CREATE_STATISTIC_TEAM_SEASONS_TABLE = "CREATE TABLE IF NOT EXISTS `statistic_team_seasons_table` (`id` TEXT NOT NULL, `teamSeasons` TEXT NOT NULL, `selectedPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    private static final String CREATE_STATISTIC_TEAM_SEASONS_TABLES = "CREATE TABLE IF NOT EXISTS `statistic_team_seasons_tables` (`id` TEXT NOT NULL, `seasons` TEXT NOT NULL, `selectedPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    // The columns a query can filter on sit beside `match`, which holds the full match as JSON
    // text, so a change to a match must keep both in step.
    private static final String CREATE_MATCH_TABLE = "CREATE TABLE IF NOT EXISTS `match_table` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `scheduledAt` INTEGER NOT NULL, `home_team_id` TEXT, `away_team_id` TEXT, `season_id` TEXT, `match` TEXT NOT NULL, PRIMARY KEY(`id`))";

    // This table and the next two each pair an `id` with one NOT NULL JSON text column.
    private static final String CREATE_STATISTIC_MATCH_TABLE = "CREATE TABLE IF NOT EXISTS `statistic_match_table` (`id` TEXT NOT NULL, `statistic` TEXT NOT NULL, PRIMARY KEY(`id`))";

    private static final String CREATE_MATCH_LINEUP_TABLE = "CREATE TABLE IF NOT EXISTS `match_lineup_table` (`id` TEXT NOT NULL, `lineup` TEXT NOT NULL, PRIMARY KEY(`id`))";

    private static final String CREATE_SUMMARY_MATCH_TABLE = "CREATE TABLE IF NOT EXISTS `summary_match_table` (`id` TEXT NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`id`))";

    // This list drives dropping, clearing, schema checking and invalidation tracking. A table
    // created above but left out here would survive a destructive reset and clearAllTables, and
    // would never notify observers.
    private static final String[] TABLES = {"team_table", "player_table", "team_standing_table", "tags_table", "comment_table", "blogs_table", "news_table", "chat_table", "chat_room_table", "statistic_team_table", "statistic_team_seasons_table", "statistic_team_seasons_tables", "match_table", "statistic_match_table", "match_lineup_table", "summary_match_table"};

    // Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
    // DAO. The field stays null until that getter is first called.
    private volatile TeamDao _teamDao;

    private volatile PlayerDao _playerDao;

    private volatile TagDao _tagDao;

    private volatile TeamStandingDao _teamStandingDao;

    private volatile CommentDao _commentDao;

    private volatile BlogDao _blogDao;

    private volatile NewsDao _newsDao;

    private volatile ChatDao _chatDao;

    private volatile StatisticTeamDao _statisticTeamDao;

    private volatile StatisticTeamSeasonDao _statisticTeamSeasonDao;

    private volatile MatchDao _matchDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper compares AppDatabase.VERSION with the file's version to decide between
        // creating the tables, migrating, or dropping and recreating them, and afterwards calls
        // onOpen.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(AppDatabase.VERSION) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Tables are created in the same order as TABLES. No statement declares a foreign
                // key, so the schema itself needs no particular order.
                db.execSQL(CREATE_TEAM_TABLE);
                db.execSQL(CREATE_PLAYER_TABLE);
                db.execSQL(CREATE_TEAM_STANDING_TABLE);
                db.execSQL(CREATE_TAGS_TABLE);
                db.execSQL(CREATE_COMMENT_TABLE);
                db.execSQL(CREATE_BLOGS_TABLE);
                db.execSQL(CREATE_NEWS_TABLE);
                db.execSQL(CREATE_CHAT_TABLE);
                db.execSQL(CREATE_CHAT_ROOM_TABLE);
                db.execSQL(CREATE_STATISTIC_TEAM_TABLE);
                db.execSQL(CREATE_STATISTIC_TEAM_SEASONS_TABLE);
                db.execSQL(CREATE_STATISTIC_TEAM_SEASONS_TABLES);
                db.execSQL(CREATE_MATCH_TABLE);
                db.execSQL(CREATE_STATISTIC_MATCH_TABLE);
                db.execSQL(CREATE_MATCH_LINEUP_TABLE);
                db.execSQL(CREATE_SUMMARY_MATCH_TABLE);
                // The master table and its row holding IDENTITY_HASH are what the next open reads
                // to verify this schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only the names in TABLES are dropped. The insert in createAllTables replaces the
                // hash row when the schema is recreated.
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // mCallbacks can be null, hence the check. Listeners are told only after every
                // table is gone.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // This runs after createAllTables, so callbacks that seed data find the tables
                // already in place.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The connection is stored first so that the tracker setup and the callbacks below
                // run against a database object that already holds it.
                mDatabase = db;
                // This sets up the tracker's bookkeeping on this connection, so that writes to the
                // tables in TABLES then reach observers of those tables.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are dropped before any migration runs, and
                // onPostMigrate has nothing to restore afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            /**
             * Each table must hold the columns that its DAO reads and writes.
             */
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Column info is read for each table in TABLES order, and the loop stops at the
                // first table with no columns, which is what TableInfo reports for a table that
                // does not exist. For example, if chat_room_table alone is absent, the message is
                // "chat_room_table is missing".
                for (String _table : TABLES) {
                    final TableInfo _existing = TableInfo.read(db, _table);
                    if (_existing.columns.isEmpty()) {
                        return new RoomOpenHelper.ValidationResult(false, _table + " is missing");
                    }
                }
                // A failed result makes RoomOpenHelper throw instead of opening the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The context and name come from the builder's configuration, and the factory chosen there
        // builds the actual helper around the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table here has an FTS shadow table and no view is
        // declared, so observed names map straight onto TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries, since
        // deleting every row blocks.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Rows are deleted instead of tables dropped, which keeps the schema and the
            // room_master_table hash, so the next open still validates.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // This line is reached only when every DELETE has succeeded. Otherwise endTransaction
            // rolls them all back, leaving no table half cleared.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failure. A full WAL checkpoint moves logged pages into the
            // main file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it
            // is skipped while a caller's outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keys are DAO interfaces and values are the converter classes their implementations use.
        // Room checks these against the converter instances given to the builder, which is how a
        // missing instance of a @ProvidedTypeConverter class, such as the Gson-backed ones, is
        // reported.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each value comes from a static method on the class that the matching getter builds. For
        // example, TeamDao maps to what TeamDao2 requires because teamDao() constructs a TeamDao2.
        _typeConvertersMap.put(TeamDao.class, TeamDao2.getRequiredConverters());
        _typeConvertersMap.put(PlayerDao.class, PlayerDaoImpl.getConverterClasses());
        _typeConvertersMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TeamStandingDao.class, TeamStandingDao2.getRequiredConverters());
        _typeConvertersMap.put(CommentDao.class, CommentDaoImpl.getConverterClasses());
        _typeConvertersMap.put(BlogDao.class, BlogDaoImpl.getTypeConverters());
        _typeConvertersMap.put(NewsDao.class, NewsDaoImpl.converterClasses());
        _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StatisticTeamDao.class, StatisticTeamDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StatisticTeamSeasonDao.class, StatisticTeamSeasonDao2.getRequiredConverters());
        _typeConvertersMap.put(MatchDao.class, MatchDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed because getAutoMigrations below returns none.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The list is empty, so upgrades across AppDatabase.VERSION depend entirely on what the
        // builder configures.
        return new ArrayList<Migration>();
    }

    // Double-checked locking: the unlocked read returns an existing DAO without contention. The
    // re-check under the database lock makes two racing threads still share one TeamDao2 for this
    // database instance.
    @Override
    public TeamDao teamDao() {
        if (_teamDao != null) {
            return _teamDao;
        } else {
            synchronized (this) {
                if (_teamDao == null) {
                    _teamDao = new TeamDao2(this);
                }
                return _teamDao;
            }
        }
    }

    // This follows the same pattern, and every call after the first returns the same
    // PlayerDaoImpl.
    @Override
    public PlayerDao playerDao() {
        if (_playerDao != null) {
            return _playerDao;
        } else {
            synchronized (this) {
                if (_playerDao == null) {
                    _playerDao = new PlayerDaoImpl(this);
                }
                return _playerDao;
            }
        }
    }

    // Same pattern, building TagDaoImpl once.
    @Override
    public TagDao tagDao() {
        if (_tagDao != null) {
            return _tagDao;
        } else {
            synchronized (this) {
                if (_tagDao == null) {
                    _tagDao = new TagDaoImpl(this);
                }
                return _tagDao;
            }
        }
    }

    // Returns a TeamStandingDao2 created on the first call and cached in _teamStandingDao.
    @Override
    public TeamStandingDao teamStandingDao() {
        if (_teamStandingDao != null) {
            return _teamStandingDao;
        } else {
            synchronized (this) {
                if (_teamStandingDao == null) {
                    _teamStandingDao = new TeamStandingDao2(this);
                }
                return _teamStandingDao;
            }
        }
    }

    // The getter is named commentsDao while its field is _commentDao, and it caches one
    // CommentDaoImpl.
    @Override
    public CommentDao commentsDao() {
        if (_commentDao != null) {
            return _commentDao;
        } else {
            synchronized (this) {
                if (_commentDao == null) {
                    _commentDao = new CommentDaoImpl(this);
                }
                return _commentDao;
            }
        }
    }

    // Caches one BlogDaoImpl. Every getter locks on this database object, so the first calls of
    // different getters also wait on each other.
    @Override
    public BlogDao blogDao() {
        if (_blogDao != null) {
            return _blogDao;
        } else {
            synchronized (this) {
                if (_blogDao == null) {
                    _blogDao = new BlogDaoImpl(this);
                }
                return _blogDao;
            }
        }
    }

    // Caches one NewsDaoImpl under the same lock.
    @Override
    public NewsDao newsDao() {
        if (_newsDao != null) {
            return _newsDao;
        } else {
            synchronized (this) {
                if (_newsDao == null) {
                    _newsDao = new NewsDaoImpl(this);
                }
                return _newsDao;
            }
        }
    }

    // Caches one ChatDaoImpl, built on the first call.
    @Override
    public ChatDao chatDao() {
        if (_chatDao != null) {
            return _chatDao;
        } else {
            synchronized (this) {
                if (_chatDao == null) {
                    _chatDao = new ChatDaoImpl(this);
                }
                return _chatDao;
            }
        }
    }

    // Caches one StatisticTeamDaoImpl, the class whose converter list is registered for
    // StatisticTeamDao above.
    @Override
    public StatisticTeamDao statisticTeamDao() {
        if (_statisticTeamDao != null) {
            return _statisticTeamDao;
        } else {
            synchronized (this) {
                if (_statisticTeamDao == null) {
                    _statisticTeamDao = new StatisticTeamDaoImpl(this);
                }
                return _statisticTeamDao;
            }
        }
    }

    // Builds a StatisticTeamSeasonDao2, matching the converter entry registered for
    // StatisticTeamSeasonDao.
    @Override
    public StatisticTeamSeasonDao statisticTeamSeasonDao() {
        if (_statisticTeamSeasonDao != null) {
            return _statisticTeamSeasonDao;
        } else {
            synchronized (this) {
                if (_statisticTeamSeasonDao == null) {
                    _statisticTeamSeasonDao = new StatisticTeamSeasonDao2(this);
                }
                return _statisticTeamSeasonDao;
            }
        }
    }

    // This is the last getter, caching one MatchDaoImpl. A new DAO needs a volatile field, a
    // getter like this one and an entry in getRequiredTypeConverters.
    @Override
    public MatchDao matchDao() {
        if (_matchDao != null) {
            return _matchDao;
        } else {
            synchronized (this) {
                if (_matchDao == null) {
                    _matchDao = new MatchDaoImpl(this);
                }
                return _matchDao;
            }
        }
    }
}
