/*
 * Persists News rows in one SQLite table through Room and reads them back as fully built News
 * objects. Writing flattens each News, including its nested photo, author profile, avatar, ban and
 * top-comment list, into thirty positional columns. Lists become strings through four lazily
 * fetched type converters, and enums become their constant names. Both queries walk a cursor,
 * resolve columns by name and rebuild the nested objects, treating a nested object as absent when
 * its columns are all NULL. One query suspends in a coroutine; the other returns an RxJava Single
 * that pages by publish time.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.comment.CommentEntity;
import app.content.BlockBodyEntity;
import app.content.News;
import app.content.NewsType;
import app.content.PhotoEntity;
import app.content.Tag;
import app.content.TopCommentListEntity;
import app.user.entity.AvatarEntity;
import app.user.entity.BanEntity;
import app.user.entity.BanTimeTypeEntity;
import app.user.entity.UserEntity;
import app.user.entity.UserRole;

import reaction.UserReaction;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import etalon.tribuna.com.db_module.converters.BodyConverters;
import etalon.tribuna.com.db_module.converters.CommentParentConverter;
import etalon.tribuna.com.db_module.converters.TagConverter;
import etalon.tribuna.com.db_module.converters.UserRoleTypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO whose insert path and two query paths must agree on one column layout: the insertion
 * adapter writes columns by index while the readers find them by name, so a column added to one
 * side has to be added to both.
 */
public final class NewsDaoImpl implements NewsDao {
    /**
     * Database that every statement, transaction and converter lookup goes through; shared by all
     * methods of this DAO.
     */
    private final RoomDatabase __db;

    /**
     * Reusable insert statement with the bind logic for one News; single and batch inserts both
     * use it, so both produce identical rows.
     */
    private final EntityInsertionAdapter<News> __insertionAdapterOfNewsList;

    /**
     * Shared statement that removes all rows; Room reuses one compiled statement across calls
     * instead of compiling it each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Cached converter, filled on first use by __getBodyConverters; it stays null until then, so
     * read it only through that getter.
     */
    private BodyConverters __bodyConverters;

    /**
     * Cached tag converter, null until __getTagConverter first runs.
     */
    private TagConverter __tagConverter;

    /**
     * Cached role converter, null until __getUserRoleTypeConverter first runs.
     */
    private UserRoleTypeConverter __userRoleTypeConverter;

    /**
     * Cached comment-list converter, null until __getCommentParentConverter first runs.
     */
    private CommentParentConverter __commentParentConverter;

    /**
     * Builds the insert adapter and the delete statement up front; neither touches the database
     * until used, and converters are fetched on the first bind or read that needs them, not here.
     */
    public NewsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsList = new EntityInsertionAdapter<News>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness
                // constraint before inserting, so re-inserting a News updates it instead of
                // failing. The thirty placeholders map by position to the bind indices below: id
                // is 1, the photo fills 20 to 22, the author profile 23 to 29 and the top-comment
                // list 30.
                return "INSERT OR REPLACE INTO `news_table` (`id`,`title`,`structuredDescription`,`published`,`source`,`author`,`tags`,`structuredBody`,`commentsCount`,`likesCount`,`isLikedByUser`,`link`,`advertisement`,`url`,`isEditorial`,`isUGC`,`ugcType`,`userReaction`,`newsType`,`photo_url`,`photo_width`,`photo_height`,`profile_id`,`profile_name`,`profile_daysRegistered`,`profile_roleList`,`profile_avatar_main`,`profile_banned_type`,`profile_banned_ban_time_type_until`,`top_level_comments_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, News value) {
                // Every placeholder gets a value on every bind, NULL when the field is null, so
                // each row written is fully specified.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                // The description list goes through BodyConverters; if the converter returns null,
                // the column stores NULL and later reaches stringToList as null.
                final String _tmp = __getBodyConverters().listToString(value.getStructuredDescription());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // published is a primitive, so it is always bound and never NULL; getNewsByType
                // filters and sorts on this column.
                stmt.bindLong(4, value.getPublished());
                if (value.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSource());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAuthor());
                }
                final String _tmp_1 = __getTagConverter().listToString(value.getTags());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2 = __getBodyConverters().listToString(value.getStructuredBody());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                stmt.bindLong(9, value.getCommentsCount());
                stmt.bindLong(10, value.getLikesCount());
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
                // the readers turn any non-zero value back into true.
                final int _tmp_3 = value.isLikedByUser() ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                if (value.getLink() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLink());
                }
                final int _tmp_4 = value.getAdvertisement() ? 1 : 0;
                stmt.bindLong(13, _tmp_4);
                if (value.getUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUrl());
                }
                final int _tmp_5 = value.isEditorial() ? 1 : 0;
                stmt.bindLong(15, _tmp_5);
                final int _tmp_6 = value.isUGC() ? 1 : 0;
                stmt.bindLong(16, _tmp_6);
                if (value.getUgcType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getUgcType());
                }
                // The reaction is stored as its constant name, for example LIKE as "LIKE"; a null
                // reaction becomes NULL, and reactionToString throws for a constant it does not
                // list.
                if (value.getUserReaction() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, reactionToString(value.getUserReaction()));
                }
                // Same rule for the news type: GENERAL and FUN become their names, and
                // getNewsByType compares against exactly these strings.
                if (value.getNewsType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, newsTypeToString(value.getNewsType()));
                }
                // The photo spreads over three columns; when the photo itself is null all three
                // are NULL, which is the only state the readers treat as no photo.
                final PhotoEntity _tmpPhoto = value.getPhoto();
                if (_tmpPhoto != null) {
                    if (_tmpPhoto.getUrl() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpPhoto.getUrl());
                    }
                    // Width and height are primitives, so a present photo always writes numbers
                    // here even with a null URL; a photo with no URL, width 640 and height 480
                    // stores NULL, 640, 480 and reads back as a photo, not as null.
                    stmt.bindLong(21, _tmpPhoto.getWidth());
                    stmt.bindLong(22, _tmpPhoto.getHeight());
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // The author profile spans columns 23 to 29, with its avatar and ban nested
                // inside; a null profile writes NULL to all seven.
                final UserEntity _tmpAuthorProfile = value.getAuthorProfile();
                if (_tmpAuthorProfile != null) {
                    if (_tmpAuthorProfile.getId() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpAuthorProfile.getId());
                    }
                    if (_tmpAuthorProfile.getName() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpAuthorProfile.getName());
                    }
                    // Because daysRegistered is always written for a present profile, a stored
                    // profile never has all seven columns NULL, so the readers rebuild it even
                    // when every other profile field is null.
                    stmt.bindLong(25, _tmpAuthorProfile.getDaysRegistered());
                    // Role list serialized through UserRoleTypeConverter.fromRoles; NULL is stored
                    // when the converter yields null.
                    final String _tmp_7 = __getUserRoleTypeConverter().fromRoles(_tmpAuthorProfile.getRoles());
                    if (_tmp_7 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmp_7);
                    }
                    // The avatar has only one stored field, so a missing avatar and an avatar
                    // whose main value is null both store NULL in column 27 and both read back as
                    // a null avatar.
                    final AvatarEntity _tmpAvatar = _tmpAuthorProfile.getAvatar();
                    if (_tmpAvatar != null) {
                        if (_tmpAvatar.getMain() == null) {
                            stmt.bindNull(27);
                        } else {
                            stmt.bindString(27, _tmpAvatar.getMain());
                        }
                    } else {
                        stmt.bindNull(27);
                    }
                    // The ban takes columns 28 and 29; a missing ban, or a ban with null type and
                    // no until value, stores two NULLs, which the readers turn into a null ban.
                    final BanEntity _tmpBanned = _tmpAuthorProfile.getBanned();
                    if (_tmpBanned != null) {
                        if (_tmpBanned.getType() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, _tmpBanned.getType());
                        }
                        // The ban's time value sits one level deeper; its until string alone fills
                        // column 29, so a null value object and a null until look the same once
                        // stored.
                        final BanTimeTypeEntity _tmpValue = _tmpBanned.getValue();
                        if (_tmpValue != null) {
                            if (_tmpValue.getUntil() == null) {
                                stmt.bindNull(29);
                            } else {
                                stmt.bindString(29, _tmpValue.getUntil());
                            }
                        } else {
                            stmt.bindNull(29);
                        }
                    } else {
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                    }
                } else {
                    // Null profile: every profile column, including the primitive daysRegistered,
                    // is written as NULL so the row reads back with no profile.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
                // Only the wrapper's inner list is stored; a null wrapper and a list the converter
                // maps to null both store NULL and read back as a null wrapper.
                final TopCommentListEntity _tmpTopLevelComments = value.getTopLevelCommentList();
                if (_tmpTopLevelComments != null) {
                    final String _tmp_8 = __getCommentParentConverter().listToString(_tmpTopLevelComments.getList());
                    if (_tmp_8 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_8);
                    }
                } else {
                    stmt.bindNull(30);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, with no WHERE clause scoping it by type or date.
                final String _query = "DELETE FROM news_table";
                return _query;
            }
        };
    }

    /**
     * Maps each NewsType constant to its exact name for storage and query binding; null passes
     * through, and a constant not listed in the switch raises IllegalArgumentException, so a new
     * constant must be added here and in stringToNewsType.
     */
    private String newsTypeToString(NewsType value) {
        if (value == null) return null;
        switch(value) {
            case GENERAL:
            return "GENERAL";
            case FUN:
            return "FUN";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of newsTypeToString, used while reading rows; the match is exact and case-sensitive,
     * so "fun" or any unlisted value throws IllegalArgumentException and fails the whole query
     * rather than skipping the row.
     */
    private NewsType stringToNewsType(String value) {
        if (value == null) return null;
        switch(value) {
            case "GENERAL":
            return NewsType.GENERAL;
            case "FUN":
            return NewsType.FUN;
            default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Stores a UserReaction as its name, for example DISLIKE as "DISLIKE"; null stays null and an
     * unlisted constant throws, so this switch must grow with the enum.
     */
    private String reactionToString(UserReaction value) {
        if (value == null) return null;
        switch(value) {
            case NONE:
            return "NONE";
            case LIKE:
            return "LIKE";
            case DISLIKE:
            return "DISLIKE";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Reads a stored reaction name back; "NONE", "LIKE" and "DISLIKE" are the only accepted
     * strings, null returns null, and anything else throws IllegalArgumentException during the
     * read.
     */
    private UserReaction stringToReaction(String value) {
        if (value == null) return null;
        switch(value) {
            case "NONE":
            return UserReaction.NONE;
            case "LIKE":
            return UserReaction.LIKE;
            case "DISLIKE":
            return UserReaction.DISLIKE;
            default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Fetches the BodyConverters instance from the database once and caches it; synchronized so
     * two threads binding or reading at the same time end up with the same cached instance.
     */
    private synchronized BodyConverters __getBodyConverters() {
        if (__bodyConverters == null) {
            __bodyConverters = __db.getTypeConverter(BodyConverters.class);
        }
        return __bodyConverters;
    }

    /**
     * Same lazy, synchronized caching for the tag converter used by the tags column.
     */
    private synchronized TagConverter __getTagConverter() {
        if (__tagConverter == null) {
            __tagConverter = __db.getTypeConverter(TagConverter.class);
        }
        return __tagConverter;
    }

    /**
     * Same lazy caching for the role converter, used by profile_roleList on write through
     * fromRoles and on read through toRoles.
     */
    private synchronized UserRoleTypeConverter __getUserRoleTypeConverter() {
        if (__userRoleTypeConverter == null) {
            __userRoleTypeConverter = __db.getTypeConverter(UserRoleTypeConverter.class);
        }
        return __userRoleTypeConverter;
    }

    /**
     * Same lazy caching for the converter of the top-level comment list column.
     */
    private synchronized CommentParentConverter __getCommentParentConverter() {
        if (__commentParentConverter == null) {
            __commentParentConverter = __db.getTypeConverter(CommentParentConverter.class);
        }
        return __commentParentConverter;
    }

    /**
     * Lists the four converter classes this DAO looks up through getTypeConverter, the same set
     * the four lazy getters fetch.
     */
    public static List<Class<?>> converterClasses() {
        return Arrays.asList(BodyConverters.class, TagConverter.class, UserRoleTypeConverter.class, CommentParentConverter.class);
    }

    /**
     * Inserts the whole list inside one transaction, so either every row is written or, if any
     * bind or insert throws, none are; an empty list commits a transaction that writes nothing.
     */
    @Override
    public void insertNewsList(List<News> newsList) {
        // Room check, run before any work starts, that rejects calling this blocking method from
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNewsList.insert(newsList);
            // Marks success only after every insert has returned; reaching endTransaction without
            // this call rolls the work back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not insert threw, so the transaction always closes: commit on
            // success, rollback on exception.
            __db.endTransaction();
        }
    }

    /**
     * Single-row form of insertNewsList with the same transaction, replace-on-conflict and
     * rollback rules.
     */
    @Override
    public void insertNews(News news) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNewsList.insert(news);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the rows whose id equals the given value and returns them as a list through a Kotlin
     * continuation, so Kotlin callers see a suspending function; zero or several matches are
     * returned as found, with no uniqueness check here.
     */
    @Override
    public Object getNewsById(String id, Continuation<? super List<News>> continuation) {
        final String _sql = "SELECT * FROM news_table WHERE id = ?";
        // Borrows a pooled query object sized for one argument; it goes back to the pool in the
        // finally block after the read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true in SQL, so the result is an empty list
        // rather than rows with a null id.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Signal shared by the executor and the query, so cancelling the calling coroutine can
        // abort the running cursor.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read is not wrapped in a transaction; the callable runs off the caller's
        // thread and its list resumes the continuation.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<News>>() {
            @Override
            public List<News> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Column positions are resolved once by name before the loop; a missing column
                    // throws at once, so renaming a column on the insert side without updating
                    // these names breaks every read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfStructuredDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredDescription");
                    final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStructuredBody = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredBody");
                    final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
                    final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                    final int _cursorIndexOfIsLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByUser");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfIsEditorial = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditorial");
                    final int _cursorIndexOfIsUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "isUGC");
                    final int _cursorIndexOfUgcType = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcType");
                    final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
                    final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
                    final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_height");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
                    final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_daysRegistered");
                    final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_roleList");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_avatar_main");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banned_type");
                    final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banned_ban_time_type_until");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_comments_list");
                    // Presized to the row count so adding rows never regrows the list; an empty
                    // cursor gives an empty, non-null list.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    // Each row builds one News on its own; an exception in any converter or enum
                    // mapping aborts the whole query.
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final ArrayList<BlockBodyEntity> _tmpStructuredDescription;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStructuredDescription)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStructuredDescription);
                        }
                        // The converter also receives null when the column is NULL, so its
                        // stringToList decides what an absent description becomes.
                        _tmpStructuredDescription = __getBodyConverters().stringToList(_tmp);
                        final long _tmpPublished;
                        // Read without a null check, matching the insert side, which always writes
                        // this primitive.
                        _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final ArrayList<Tag> _tmpTags;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = __getTagConverter().stringToList(_tmp_1);
                        final ArrayList<BlockBodyEntity> _tmpStructuredBody;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStructuredBody)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStructuredBody);
                        }
                        _tmpStructuredBody = __getBodyConverters().stringToList(_tmp_2);
                        final int _tmpCommentsCount;
                        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                        final int _tmpLikesCount;
                        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                        final boolean _tmpIsLikedByUser;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLikedByUser);
                        // Any non-zero stored value counts as true, so the 1 written by the insert
                        // adapter reads back as true and 0 as false.
                        _tmpIsLikedByUser = _tmp_3 != 0;
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final boolean _tmpAdvertisement;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAdvertisement);
                        _tmpAdvertisement = _tmp_4 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpIsEditorial;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditorial);
                        _tmpIsEditorial = _tmp_5 != 0;
                        final boolean _tmpIsUGC;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUgc);
                        _tmpIsUGC = _tmp_6 != 0;
                        final String _tmpUgcType;
                        if (_cursor.isNull(_cursorIndexOfUgcType)) {
                            _tmpUgcType = null;
                        } else {
                            _tmpUgcType = _cursor.getString(_cursorIndexOfUgcType);
                        }
                        final UserReaction _tmpUserReaction;
                        final String _tmp_7;
                        // No null check before mapping; the stored name must be one of the three
                        // reaction names or the read throws.
                        _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
                        _tmpUserReaction = stringToReaction(_tmp_7);
                        final NewsType _tmpNewsType;
                        final String _tmp_8;
                        // Same for the news type: a stored value outside GENERAL and FUN throws
                        // IllegalArgumentException and fails the query.
                        _tmp_8 = _cursor.getString(_cursorIndexOfNewsType);
                        _tmpNewsType = stringToNewsType(_tmp_8);
                        final PhotoEntity _tmpPhoto;
                        // No photo only when all three photo columns are NULL; if any one is set
                        // the photo is built, with width and height read as ints.
                        if (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpPhoto = null;
                        } else {
                            final String _tmpUrl_1;
                            if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                                _tmpUrl_1 = null;
                            } else {
                                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                            }
                            final int _tmpWidth;
                            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            final int _tmpHeight;
                            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            _tmpPhoto = new PhotoEntity(_tmpUrl_1,_tmpWidth,_tmpHeight);
                        }
                        final UserEntity _tmpAuthorProfile;
                        // The profile is null only when all seven profile columns are NULL,
                        // mirroring the insert side, which writes NULL to all seven for a missing
                        // profile.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil)) {
                            _tmpAuthorProfile = null;
                        } else {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final int _tmpDaysRegistered;
                            _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfDaysRegistered);
                            final List<UserRole> _tmpRoles;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfRoles)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfRoles);
                            }
                            _tmpRoles = __getUserRoleTypeConverter().toRoles(_tmp_9);
                            final AvatarEntity _tmpAvatar;
                            // The test reduces to one column, so the avatar exists exactly when
                            // profile_avatar_main is non-NULL; a stored NULL yields a null avatar
                            // even if an avatar object was present when written.
                            if (!(_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfMain))) {
                                final String _tmpMain;
                                if (_cursor.isNull(_cursorIndexOfMain)) {
                                    _tmpMain = null;
                                } else {
                                    _tmpMain = _cursor.getString(_cursorIndexOfMain);
                                }
                                _tmpAvatar = new AvatarEntity(_tmpMain);
                            } else  {
                                _tmpAvatar = null;
                            }
                            final BanEntity _tmpBanned;
                            // The ban is rebuilt when either its type or its until column holds a
                            // value; a ban type with a NULL until yields a ban whose time value is
                            // null.
                            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil)) {
                                _tmpBanned = null;
                            } else {
                                final String _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(_cursorIndexOfType);
                                }
                                final BanTimeTypeEntity _tmpValue;
                                // Same single-column test: the time value object exists only when
                                // the until column is non-NULL.
                                if (!(_cursor.isNull(_cursorIndexOfUntil) && _cursor.isNull(_cursorIndexOfUntil))) {
                                    final String _tmpUntil;
                                    if (_cursor.isNull(_cursorIndexOfUntil)) {
                                        _tmpUntil = null;
                                    } else {
                                        _tmpUntil = _cursor.getString(_cursorIndexOfUntil);
                                    }
                                    _tmpValue = new BanTimeTypeEntity(_tmpUntil);
                                } else  {
                                    _tmpValue = null;
                                }
                                _tmpBanned = new BanEntity(_tmpType,_tmpValue);
                            }
                            // Constructor order here (id, name, avatar, days, roles, ban) differs
                            // from the column order, so reordering UserEntity's parameters needs a
                            // matching change in both readers.
                            _tmpAuthorProfile = new UserEntity(_tmpId_1,_tmpName,_tmpAvatar,_tmpDaysRegistered,_tmpRoles,_tmpBanned);
                        }
                        final TopCommentListEntity _tmpTopLevelComments;
                        // The wrapper exists only when the comment-list column is non-NULL; its
                        // list comes from CommentParentConverter.stringToList.
                        if (!(_cursor.isNull(_cursorIndexOfList) && _cursor.isNull(_cursorIndexOfList))) {
                            final ArrayList<CommentEntity> _tmpList;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfList)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfList);
                            }
                            _tmpList = __getCommentParentConverter().stringToList(_tmp_10);
                            _tmpTopLevelComments = new TopCommentListEntity(_tmpList);
                        } else  {
                            _tmpTopLevelComments = null;
                        }
                        // Arguments follow the News constructor, not the column order: photo comes
                        // after source and the author profile after author, so any change to that
                        // constructor must be mirrored in both readers.
                        final News _item = new News(_tmpId,_tmpTitle,_tmpStructuredDescription,_tmpPublished,_tmpSource,_tmpPhoto,_tmpAuthor,_tmpAuthorProfile,_tmpTags,_tmpStructuredBody,_tmpTopLevelComments,_tmpCommentsCount,_tmpLikesCount,_tmpIsLikedByUser,_tmpLink,_tmpAdvertisement,_tmpUrl,_tmpIsEditorial,_tmpIsUGC,_tmpUgcType,_tmpUserReaction,_tmpNewsType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the pooled query even when mapping throws; the
                    // released object cannot be reused, so every call acquires a fresh one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns one page of rows of a given type published strictly before a timestamp, newest first
     * and at most limit rows, as a Single that runs the query when subscribed.
     */
    @Override
    public Single<List<News>> getNewsByType(final long publishedBefore, final int limit,
            final NewsType newsType) {
        // Paging example: with rows published at 100, 90, 80 and 70, publishedBefore 95 and limit
        // 2 give 90 and 80; passing 80, the oldest value of that page, then gives 70, and the
        // strict comparison keeps 80 from repeating.
        final String _sql = "SELECT * from news_table WHERE published < ? AND newsType = ? ORDER BY published DESC LIMIT ?";
        // Three placeholders, bound in query order: the timestamp, the type name, then the limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, publishedBefore);
        _argIndex = 2;
        // A null type binds NULL, and newsType = NULL matches no row, so the page comes back
        // empty.
        if (newsType == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Binds "GENERAL" or "FUN", the same names the insert adapter stores in the newsType
            // column.
            _statement.bindString(_argIndex, newsTypeToString(newsType));
        }
        _argIndex = 3;
        // A limit of zero returns no rows; in SQLite a negative LIMIT sets no upper bound.
        _statement.bindLong(_argIndex, limit);
        // Each subscription calls this callable again and re-runs the query on the same bound
        // statement.
        return RxRoom.createSingle(new Callable<List<News>>() {
            @Override
            public List<News> call() throws Exception {
                // No cancellation signal here, so disposing the subscription does not interrupt a
                // query already running.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfStructuredDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredDescription");
                    final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStructuredBody = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredBody");
                    final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
                    final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                    final int _cursorIndexOfIsLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByUser");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfIsEditorial = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditorial");
                    final int _cursorIndexOfIsUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "isUGC");
                    final int _cursorIndexOfUgcType = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcType");
                    final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
                    final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
                    final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_height");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
                    final int _cursorIndexOfDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_daysRegistered");
                    final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_roleList");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_avatar_main");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banned_type");
                    final int _cursorIndexOfUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banned_ban_time_type_until");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_comments_list");
                    // Same mapping as getNewsById: column indexes by name, then one News per row
                    // into a list presized to the row count.
                    final List<News> _result = new ArrayList<News>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final ArrayList<BlockBodyEntity> _tmpStructuredDescription;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStructuredDescription)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStructuredDescription);
                        }
                        _tmpStructuredDescription = __getBodyConverters().stringToList(_tmp);
                        final long _tmpPublished;
                        // published is read as a long, the value that the strict comparison and
                        // the descending sort in the query use.
                        _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final ArrayList<Tag> _tmpTags;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                        }
                        // Tags come back through TagConverter; a NULL column reaches stringToList
                        // as null.
                        _tmpTags = __getTagConverter().stringToList(_tmp_1);
                        final ArrayList<BlockBodyEntity> _tmpStructuredBody;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStructuredBody)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStructuredBody);
                        }
                        _tmpStructuredBody = __getBodyConverters().stringToList(_tmp_2);
                        final int _tmpCommentsCount;
                        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                        final int _tmpLikesCount;
                        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                        final boolean _tmpIsLikedByUser;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLikedByUser);
                        _tmpIsLikedByUser = _tmp_3 != 0;
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final boolean _tmpAdvertisement;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAdvertisement);
                        _tmpAdvertisement = _tmp_4 != 0;
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final boolean _tmpIsEditorial;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEditorial);
                        _tmpIsEditorial = _tmp_5 != 0;
                        final boolean _tmpIsUGC;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUgc);
                        _tmpIsUGC = _tmp_6 != 0;
                        final String _tmpUgcType;
                        if (_cursor.isNull(_cursorIndexOfUgcType)) {
                            _tmpUgcType = null;
                        } else {
                            _tmpUgcType = _cursor.getString(_cursorIndexOfUgcType);
                        }
                        final UserReaction _tmpUserReaction;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
                        // A stored reaction outside NONE, LIKE and DISLIKE makes stringToReaction
                        // throw, which the Single delivers to its subscriber as an error.
                        _tmpUserReaction = stringToReaction(_tmp_7);
                        final NewsType _tmpNewsType;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfNewsType);
                        _tmpNewsType = stringToNewsType(_tmp_8);
                        final PhotoEntity _tmpPhoto;
                        // Example: stored NULL, 640, 480 yields a PhotoEntity with a null URL and
                        // size 640 by 480; NULL, NULL, NULL yields no photo.
                        if (_cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpPhoto = null;
                        } else {
                            final String _tmpUrl_1;
                            if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                                _tmpUrl_1 = null;
                            } else {
                                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                            }
                            final int _tmpWidth;
                            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            final int _tmpHeight;
                            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            _tmpPhoto = new PhotoEntity(_tmpUrl_1,_tmpWidth,_tmpHeight);
                        }
                        final UserEntity _tmpAuthorProfile;
                        // Example: a profile stored with only a name and daysRegistered 0 still
                        // reads back as a UserEntity, with null id, avatar and ban.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDaysRegistered) && _cursor.isNull(_cursorIndexOfRoles) && _cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil)) {
                            _tmpAuthorProfile = null;
                        } else {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final int _tmpDaysRegistered;
                            _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfDaysRegistered);
                            final List<UserRole> _tmpRoles;
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfRoles)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfRoles);
                            }
                            _tmpRoles = __getUserRoleTypeConverter().toRoles(_tmp_9);
                            final AvatarEntity _tmpAvatar;
                            if (!(_cursor.isNull(_cursorIndexOfMain) && _cursor.isNull(_cursorIndexOfMain))) {
                                final String _tmpMain;
                                if (_cursor.isNull(_cursorIndexOfMain)) {
                                    _tmpMain = null;
                                } else {
                                    _tmpMain = _cursor.getString(_cursorIndexOfMain);
                                }
                                _tmpAvatar = new AvatarEntity(_tmpMain);
                            } else  {
                                _tmpAvatar = null;
                            }
                            final BanEntity _tmpBanned;
                            // Example: type set and until NULL gives a BanEntity with a null time
                            // value; both NULL gives no ban at all.
                            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUntil)) {
                                _tmpBanned = null;
                            } else {
                                final String _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(_cursorIndexOfType);
                                }
                                final BanTimeTypeEntity _tmpValue;
                                if (!(_cursor.isNull(_cursorIndexOfUntil) && _cursor.isNull(_cursorIndexOfUntil))) {
                                    final String _tmpUntil;
                                    if (_cursor.isNull(_cursorIndexOfUntil)) {
                                        _tmpUntil = null;
                                    } else {
                                        _tmpUntil = _cursor.getString(_cursorIndexOfUntil);
                                    }
                                    _tmpValue = new BanTimeTypeEntity(_tmpUntil);
                                } else  {
                                    _tmpValue = null;
                                }
                                _tmpBanned = new BanEntity(_tmpType,_tmpValue);
                            }
                            _tmpAuthorProfile = new UserEntity(_tmpId_1,_tmpName,_tmpAvatar,_tmpDaysRegistered,_tmpRoles,_tmpBanned);
                        }
                        final TopCommentListEntity _tmpTopLevelComments;
                        if (!(_cursor.isNull(_cursorIndexOfList) && _cursor.isNull(_cursorIndexOfList))) {
                            final ArrayList<CommentEntity> _tmpList;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfList)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfList);
                            }
                            _tmpList = __getCommentParentConverter().stringToList(_tmp_10);
                            _tmpTopLevelComments = new TopCommentListEntity(_tmpList);
                        } else  {
                            _tmpTopLevelComments = null;
                        }
                        // Built with the same constructor argument order as in getNewsById; the
                        // two readers must stay in step.
                        final News _item = new News(_tmpId,_tmpTitle,_tmpStructuredDescription,_tmpPublished,_tmpSource,_tmpPhoto,_tmpAuthor,_tmpAuthorProfile,_tmpTags,_tmpStructuredBody,_tmpTopLevelComments,_tmpCommentsCount,_tmpLikesCount,_tmpIsLikedByUser,_tmpLink,_tmpAdvertisement,_tmpUrl,_tmpIsEditorial,_tmpIsUGC,_tmpUgcType,_tmpUserReaction,_tmpNewsType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays acquired so a later
                    // subscription can run the query again.
                    _cursor.close();
                }
            }

            // Returns the pooled statement once the callable is garbage-collected, because
            // releasing it after each run would leave later subscriptions without their bound
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
