/*
 * Stores blog posts in a single SQLite table named blogs_table through Room, and reads them back
 * as BlogEntity objects. A BlogEntity is flattened into one row: its nested author, avatar, ban,
 * photo and top-comment objects become prefixed columns. List-valued fields pass through four type
 * converters, and two enums are stored by their constant names. Writes go through one shared
 * insertion adapter inside a transaction. The two queries map each cursor row back through the
 * same column-by-column steps, one returning an RxJava Single and the other running as a Kotlin
 * suspend call.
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
import app.content.BlogEntity;
import app.content.BlogPhotoEntity;
import app.content.MetaInfoPhotoEntity;
import app.content.Tag;
import app.content.TopCommentListEntity;
import app.user.entity.AvatarEntity;
import app.user.entity.BanEntity;
import app.user.entity.BanTimeTypeEntity;
import app.user.entity.UserEntity;
import app.user.entity.UserRole;

import app.common.PublicationStatus;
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
 * Implements BlogDao over one RoomDatabase. All statements, converters and transactions come from
 * that database instance.
 */
public final class BlogDaoImpl implements BlogDao {
  /**
   * The database that every query, transaction and type converter lookup goes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insertBlogs and insertBlog, so both write
   * paths share the same column order and null handling.
   */
  private final EntityInsertionAdapter<BlogEntity> __insertionAdapterOfBlogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlogs;

  /**
   * The converter fields start as null and are filled on first use by the synchronized getters
   * below; code should reach them only through those getters.
   */
  private BodyConverters __bodyConverters;

  private CommentParentConverter __commentParentConverter;

  private TagConverter __tagConverters;

  private UserRoleTypeConverter __userRoleTypeConverter;

  public BlogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind call fills all 22 placeholders for one entity. The adapter runs the statement once
    // per entity.
    this.__insertionAdapterOfBlogEntity = new EntityInsertionAdapter<BlogEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key is deleted and replaced by
        // the new one rather than failing. The placeholder positions 1 to 22 in bind below must
        // follow this column list exactly.
        return "INSERT OR REPLACE INTO `blogs_table` (`id`,`title`,`publicationTime`,`structuredBody`,`structuredDescription`,`tags`,`commentsCount`,`likesCount`,`userReaction`,`url`,`status`,`author_id`,`author_name`,`author_daysRegistered`,`author_roleList`,`author_avatar_main`,`author_banned_type`,`author_banned_ban_time_type_until`,`photo_main`,`photo_metaInfo_width`,`photo_metaInfo_height`,`top_level_comments_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlogEntity value) {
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
        // The primitive fields publicationTime, commentsCount and likesCount are always bound, so
        // these columns are never NULL for rows written here.
        stmt.bindLong(3, value.getPublicationTime());
        final String _tmp;
        // The structured body list is turned into one string by BodyConverters. If the converter
        // returns null, the column stores NULL, and on read that NULL is handed back to the
        // converter's stringToList.
        _tmp = getBodyConverter().listToString(value.getStructuredBody());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = getBodyConverter().listToString(value.getStructuredDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // Tags use their own converter, TagConverter, kept separate from the body converter.
        _tmp_2 = getTagConverter().listToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindLong(7, value.getCommentsCount());
        stmt.bindLong(8, value.getLikesCount());
        // The reaction is stored as its constant name, such as "LIKE", so reordering the enum does
        // not change stored data. Renaming a constant would make stringToReaction throw on old
        // rows.
        if (value.getUserReaction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, reactionToString(value.getUserReaction()));
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          // Status is stored by name in the same way as the reaction.
          stmt.bindString(11, statusToString(value.getStatus()));
        }
        // The author is flattened into columns 12 to 18. A null author writes NULL into all seven,
        // which is the exact condition the readers use to rebuild a null author.
        final UserEntity _tmpAuthor = value.getAuthor();
        if (_tmpAuthor != null) {
          if (_tmpAuthor.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAuthor.getId());
          }
          if (_tmpAuthor.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAuthor.getName());
          }
          // daysRegistered is a primitive and always bound when an author exists. Any non-null
          // author therefore leaves at least one non-NULL author column and is read back as
          // non-null, even if its id and name are null.
          stmt.bindLong(14, _tmpAuthor.getDaysRegistered());
          final String _tmp_3;
          // Roles are serialized by UserRoleTypeConverter. A null result is stored as NULL.
          _tmp_3 = getUserRoleConverter().fromRoles(_tmpAuthor.getRoles());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          // An avatar with a null main image writes the same NULL as a missing avatar. Both read
          // back as a null avatar.
          final AvatarEntity _tmpAvatar = _tmpAuthor.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getMain() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpAvatar.getMain());
            }
          } else {
            stmt.bindNull(16);
          }
          // The ban spans two columns. A ban whose type is null and whose value is null, or whose
          // until is null, writes two NULLs and is read back as no ban.
          final BanEntity _tmpBanned = _tmpAuthor.getBanned();
          if (_tmpBanned != null) {
            if (_tmpBanned.getType() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpBanned.getType());
            }
            final BanTimeTypeEntity _tmpValue = _tmpBanned.getValue();
            if (_tmpValue != null) {
              if (_tmpValue.getUntil() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpValue.getUntil());
              }
            } else {
              stmt.bindNull(18);
            }
          } else {
            // When there is no ban, both of its columns are cleared so that nothing from another
            // write is left in them.
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The photo occupies columns 19 to 21. Width and height are bound only when metaInfo
        // exists, so a photo with a main image but no metaInfo keeps both size columns NULL.
        final BlogPhotoEntity _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getMain() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.getMain());
          }
          final MetaInfoPhotoEntity _tmpMetaInfo = _tmpPhoto.getMetaInfo();
          if (_tmpMetaInfo != null) {
            // Width and height are bound as integers together, so a stored metaInfo always has
            // both columns set.
            stmt.bindLong(20, _tmpMetaInfo.getWidth());
            stmt.bindLong(21, _tmpMetaInfo.getHeight());
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Only the inner list of the top comments is persisted. A wrapper whose list serializes to
        // null stores NULL and is read back as a null TopCommentListEntity, not as an empty
        // wrapper.
        final TopCommentListEntity _tmpTopComments = value.getTopLevelCommentList();
        if (_tmpTopComments != null) {
          final String _tmp_4;
          _tmp_4 = getCommentParentConverter().listToString(_tmpTopComments.getList());
          if (_tmp_4 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_4);
          }
        } else {
          stmt.bindNull(22);
        }
      }
    };
    this.__preparedStmtOfDeleteAllBlogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blogs_table";
        return _query;
      }
    };
  }

  /**
   * Maps a status to the exact text that stringToStatus accepts. Null stays null so that the
   * caller can bind NULL.
   */
  private String statusToString(final PublicationStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PUBLISHED: return "PUBLISHED";
      case UNPUBLISHED: return "UNPUBLISHED";
      // This branch runs only if PublicationStatus gains a constant that this switch does not
      // list.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This is the reverse of statusToString. Any stored text other than the two names, including a
   * different letter case, throws IllegalArgumentException out of the running query.
   */
  private PublicationStatus stringToStatus(final String value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case "PUBLISHED": return PublicationStatus.PUBLISHED;
      case "UNPUBLISHED": return PublicationStatus.UNPUBLISHED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * Writes a reaction as one of the three names. The same names must appear in stringToReaction.
   */
  private String reactionToString(final UserReaction _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: return "NONE";
      case LIKE: return "LIKE";
      case DISLIKE: return "DISLIKE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reads a reaction back. A null input gives a null reaction, and unknown text throws, which
   * fails the whole query rather than skipping the row.
   */
  private UserReaction stringToReaction(final String value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case "NONE": return UserReaction.NONE;
      case "LIKE": return UserReaction.LIKE;
      case "DISLIKE": return UserReaction.DISLIKE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * Looks up the converter from the database once and caches it. The method is synchronized so
   * concurrent queries on different threads do not race on the cached field.
   */
  private synchronized BodyConverters getBodyConverter() {
    if (__bodyConverters == null) {
      __bodyConverters = __db.getTypeConverter(BodyConverters.class);
    }
    return __bodyConverters;
  }

  /**
   * Same lazy, synchronized caching as getBodyConverter, here for the converter that handles the
   * top-comment list.
   */
  private synchronized CommentParentConverter getCommentParentConverter() {
    if (__commentParentConverter == null) {
      __commentParentConverter = __db.getTypeConverter(CommentParentConverter.class);
    }
    return __commentParentConverter;
  }

  /**
   * Same lazy caching for the tag list converter.
   */
  private synchronized TagConverter getTagConverter() {
    if (__tagConverters == null) {
      __tagConverters = __db.getTypeConverter(TagConverter.class);
    }
    return __tagConverters;
  }

  /**
   * Same lazy caching for the role converter used for the author_roleList column.
   */
  private synchronized UserRoleTypeConverter getUserRoleConverter() {
    if (__userRoleTypeConverter == null) {
      __userRoleTypeConverter = __db.getTypeConverter(UserRoleTypeConverter.class);
    }
    return __userRoleTypeConverter;
  }

  /**
   * Lists the four converter classes that the getters above fetch with getTypeConverter. The list
   * holds the classes themselves, not instances.
   */
  public static List<Class<?>> getTypeConverters() {
    return Arrays.<Class<?>>asList(BodyConverters.class, TagConverter.class, UserRoleTypeConverter.class, CommentParentConverter.class);
  }

  @Override
  public void insertBlogs(final List<BlogEntity> blogs) {
    // Room's guard against running this blocking write on a thread that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlogEntity.insert(blogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BlogEntity>> getBlogsBefore(final long time, final int count) {
    // Example: with stored times 100, 200 and 300, time = 300 and count = 1 return only the row at
    // 200. The row at 300 is excluded by the strict less-than. In SQLite, a negative LIMIT means
    // no upper bound.
    final String _sql = "SELECT * from blogs_table WHERE publicationTime < ? ORDER BY publicationTime DESC LIMIT ?";
    // Both arguments are bound here, at call time, so every subscription to the returned Single
    // reruns the same query with the same time and count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    // The Callable runs on each subscription. createSingle delivers the list it returns, or emits
    // an error if it throws, for example from an unknown enum name.
    return RxRoom.createSingle(new Callable<List<BlogEntity>>() {
      @Override
      public List<BlogEntity> call() throws Exception {
        // The cursor is opened without a cancellation signal, so it runs to completion once
        // started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *. A missing
          // column throws immediately instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationTime");
          final int _cursorIndexOfStructuredBody = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredBody");
          final int _cursorIndexOfStructuredDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredDescription");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "author_daysRegistered");
          final int _cursorIndexOfAuthorRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "author_roleList");
          final int _cursorIndexOfAuthorAvatarMain = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_main");
          final int _cursorIndexOfAuthorBannedType = CursorUtil.getColumnIndexOrThrow(_cursor, "author_banned_type");
          final int _cursorIndexOfAuthorBannedValueUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "author_banned_ban_time_type_until");
          final int _cursorIndexOfPhotoMain = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_main");
          final int _cursorIndexOfPhotoMetaInfoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_metaInfo_width");
          final int _cursorIndexOfPhotoMetaInfoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_metaInfo_height");
          final int _cursorIndexOfTopLevelComments = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_comments_list");
          // The list is sized to the row count, at most count rows. An empty result returns an
          // empty list, never null.
          final List<BlogEntity> _result = new ArrayList<BlogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlogEntity _item;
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
            final long _tmpPublicationTime;
            // publicationTime is read without a NULL check, which matches the writer always
            // binding it.
            _tmpPublicationTime = _cursor.getLong(_cursorIndexOfPublicationTime);
            final ArrayList<BlockBodyEntity> _tmpStructuredBody;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStructuredBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStructuredBody);
            }
            // BodyConverters receives null when the column is NULL, so its handling of null
            // decides whether the body comes back null or empty.
            _tmpStructuredBody = getBodyConverter().stringToList(_tmp);
            final ArrayList<BlockBodyEntity> _tmpStructuredDescription;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStructuredDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStructuredDescription);
            }
            _tmpStructuredDescription = getBodyConverter().stringToList(_tmp_1);
            final ArrayList<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getTagConverter().stringToList(_tmp_2);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final UserReaction _tmpUserReaction;
            final String _tmp_3;
            // There is no isNull check here. The text goes straight to stringToReaction, which
            // returns null for null and throws on any unknown name.
            _tmp_3 = _cursor.getString(_cursorIndexOfUserReaction);
            _tmpUserReaction = stringToReaction(_tmp_3);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final PublicationStatus _tmpStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = stringToStatus(_tmp_4);
            final UserEntity _tmpAuthor;
            // The author is rebuilt as null only when all seven author columns are NULL. This
            // mirrors the writer, which writes seven NULLs for a missing author.
            if (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorDaysRegistered) && _cursor.isNull(_cursorIndexOfAuthorRoles) && _cursor.isNull(_cursorIndexOfAuthorAvatarMain) && _cursor.isNull(_cursorIndexOfAuthorBannedType) && _cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
              _tmpAuthor = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfAuthorId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfAuthorName);
              }
              final int _tmpDaysRegistered;
              // daysRegistered is read without a NULL check. With SQLite, a NULL column read
              // through getInt yields 0.
              _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfAuthorDaysRegistered);
              final List<UserRole> _tmpRoles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAuthorRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAuthorRoles);
              }
              _tmpRoles = getUserRoleConverter().toRoles(_tmp_5);
              final AvatarEntity _tmpAvatar;
              // The avatar exists only if its single column is non-NULL, so a stored avatar with a
              // null main comes back as a null avatar.
              if (!(_cursor.isNull(_cursorIndexOfAuthorAvatarMain))) {
                final String _tmpMain;
                if (_cursor.isNull(_cursorIndexOfAuthorAvatarMain)) {
                  _tmpMain = null;
                } else {
                  _tmpMain = _cursor.getString(_cursorIndexOfAuthorAvatarMain);
                }
                _tmpAvatar = new AvatarEntity(_tmpMain);
              }  else  {
                _tmpAvatar = null;
              }
              final BanEntity _tmpBanned;
              // The ban is null only when both ban columns are NULL. Example: a NULL type with
              // until "X" still builds BanEntity(null, BanTimeTypeEntity("X")).
              if (_cursor.isNull(_cursorIndexOfAuthorBannedType) && _cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
                _tmpBanned = null;
              } else {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfAuthorBannedType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfAuthorBannedType);
                }
                final BanTimeTypeEntity _tmpValue;
                if (!(_cursor.isNull(_cursorIndexOfAuthorBannedValueUntil))) {
                  final String _tmpUntil;
                  if (_cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
                    _tmpUntil = null;
                  } else {
                    _tmpUntil = _cursor.getString(_cursorIndexOfAuthorBannedValueUntil);
                  }
                  _tmpValue = new BanTimeTypeEntity(_tmpUntil);
                }  else  {
                  _tmpValue = null;
                }
                _tmpBanned = new BanEntity(_tmpType,_tmpValue);
              }
              _tmpAuthor = new UserEntity(_tmpId_1,_tmpName,_tmpAvatar,_tmpDaysRegistered,_tmpRoles,_tmpBanned);
            }
            final BlogPhotoEntity _tmpPhoto;
            // The photo is null only when its main image, width and height are all NULL.
            if (_cursor.isNull(_cursorIndexOfPhotoMain) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoWidth) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoHeight)) {
              _tmpPhoto = null;
            } else {
              final String _tmpMain_1;
              if (_cursor.isNull(_cursorIndexOfPhotoMain)) {
                _tmpMain_1 = null;
              } else {
                _tmpMain_1 = _cursor.getString(_cursorIndexOfPhotoMain);
              }
              final MetaInfoPhotoEntity _tmpMetaInfo;
              // The size object is created if either dimension is present. Example: width 640 with
              // a NULL height reads back as MetaInfoPhotoEntity(640, 0), because a NULL read as an
              // int gives 0.
              if (_cursor.isNull(_cursorIndexOfPhotoMetaInfoWidth) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoHeight)) {
                _tmpMetaInfo = null;
              } else {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfPhotoMetaInfoWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfPhotoMetaInfoHeight);
                _tmpMetaInfo = new MetaInfoPhotoEntity(_tmpWidth,_tmpHeight);
              }
              _tmpPhoto = new BlogPhotoEntity(_tmpMain_1,_tmpMetaInfo);
            }
            final TopCommentListEntity _tmpTopLevelComments;
            // A NULL column gives a null wrapper. Otherwise the comment list is rebuilt by
            // CommentParentConverter and wrapped.
            if (!(_cursor.isNull(_cursorIndexOfTopLevelComments))) {
              final ArrayList<CommentEntity> _tmpList;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTopLevelComments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfTopLevelComments);
              }
              _tmpList = getCommentParentConverter().stringToList(_tmp_6);
              _tmpTopLevelComments = new TopCommentListEntity(_tmpList);
            }  else  {
              _tmpTopLevelComments = null;
            }
            // The constructor argument order differs from the column order; author and photo come
            // before tags. Keep this in mind when adding fields.
            _item = new BlogEntity(_tmpId,_tmpTitle,_tmpPublicationTime,_tmpStructuredBody,_tmpStructuredDescription,_tmpAuthor,_tmpPhoto,_tmpTags,_tmpTopLevelComments,_tmpCommentsCount,_tmpLikesCount,_tmpUserReaction,_tmpUrl,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement must outlive each run because the
          // Single can be subscribed to again.
          _cursor.close();
        }
      }

      // The query is reused on every subscription, so it is released only when the Single is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBlogById(final String id, final Continuation<? super List<BlogEntity>> $completion) {
    // A null id binds NULL, and in SQL "id = NULL" is never true, so a null id always yields an
    // empty list.
    final String _sql = "SELECT * FROM blogs_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is passed both to CoroutinesRoom and to the query, so cancelling the coroutine
    // can abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the Callable outside a transaction. CoroutinesRoom moves the work
    // off the calling thread and resumes $completion with the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlogEntity>>() {
      @Override
      public List<BlogEntity> call() throws Exception {
        // Unlike getBlogsBefore, the cursor here is tied to the cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationTime");
          final int _cursorIndexOfStructuredBody = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredBody");
          final int _cursorIndexOfStructuredDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "structuredDescription");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAuthorDaysRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "author_daysRegistered");
          final int _cursorIndexOfAuthorRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "author_roleList");
          final int _cursorIndexOfAuthorAvatarMain = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_main");
          final int _cursorIndexOfAuthorBannedType = CursorUtil.getColumnIndexOrThrow(_cursor, "author_banned_type");
          final int _cursorIndexOfAuthorBannedValueUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "author_banned_ban_time_type_until");
          final int _cursorIndexOfPhotoMain = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_main");
          final int _cursorIndexOfPhotoMetaInfoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_metaInfo_width");
          final int _cursorIndexOfPhotoMetaInfoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_metaInfo_height");
          final int _cursorIndexOfTopLevelComments = CursorUtil.getColumnIndexOrThrow(_cursor, "top_level_comments_list");
          final List<BlogEntity> _result = new ArrayList<BlogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlogEntity _item;
            final String _tmpId;
            // The row mapping from here on repeats getBlogsBefore step for step. When a column is
            // added, renamed or given a new null rule, both copies and the bind method must change
            // together.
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
            final long _tmpPublicationTime;
            _tmpPublicationTime = _cursor.getLong(_cursorIndexOfPublicationTime);
            final ArrayList<BlockBodyEntity> _tmpStructuredBody;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStructuredBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStructuredBody);
            }
            _tmpStructuredBody = getBodyConverter().stringToList(_tmp);
            final ArrayList<BlockBodyEntity> _tmpStructuredDescription;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStructuredDescription)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStructuredDescription);
            }
            _tmpStructuredDescription = getBodyConverter().stringToList(_tmp_1);
            final ArrayList<Tag> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getTagConverter().stringToList(_tmp_2);
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final UserReaction _tmpUserReaction;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserReaction);
            _tmpUserReaction = stringToReaction(_tmp_3);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final PublicationStatus _tmpStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = stringToStatus(_tmp_4);
            final UserEntity _tmpAuthor;
            // The rule is the same as in the other reader: all seven author columns NULL means no
            // author, and any single non-NULL column builds a UserEntity.
            if (_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorDaysRegistered) && _cursor.isNull(_cursorIndexOfAuthorRoles) && _cursor.isNull(_cursorIndexOfAuthorAvatarMain) && _cursor.isNull(_cursorIndexOfAuthorBannedType) && _cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
              _tmpAuthor = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfAuthorId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfAuthorName);
              }
              final int _tmpDaysRegistered;
              _tmpDaysRegistered = _cursor.getInt(_cursorIndexOfAuthorDaysRegistered);
              final List<UserRole> _tmpRoles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAuthorRoles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAuthorRoles);
              }
              _tmpRoles = getUserRoleConverter().toRoles(_tmp_5);
              final AvatarEntity _tmpAvatar;
              if (!(_cursor.isNull(_cursorIndexOfAuthorAvatarMain))) {
                final String _tmpMain;
                if (_cursor.isNull(_cursorIndexOfAuthorAvatarMain)) {
                  _tmpMain = null;
                } else {
                  _tmpMain = _cursor.getString(_cursorIndexOfAuthorAvatarMain);
                }
                _tmpAvatar = new AvatarEntity(_tmpMain);
              }  else  {
                _tmpAvatar = null;
              }
              final BanEntity _tmpBanned;
              if (_cursor.isNull(_cursorIndexOfAuthorBannedType) && _cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
                _tmpBanned = null;
              } else {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfAuthorBannedType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfAuthorBannedType);
                }
                final BanTimeTypeEntity _tmpValue;
                if (!(_cursor.isNull(_cursorIndexOfAuthorBannedValueUntil))) {
                  final String _tmpUntil;
                  if (_cursor.isNull(_cursorIndexOfAuthorBannedValueUntil)) {
                    _tmpUntil = null;
                  } else {
                    _tmpUntil = _cursor.getString(_cursorIndexOfAuthorBannedValueUntil);
                  }
                  _tmpValue = new BanTimeTypeEntity(_tmpUntil);
                }  else  {
                  _tmpValue = null;
                }
                _tmpBanned = new BanEntity(_tmpType,_tmpValue);
              }
              _tmpAuthor = new UserEntity(_tmpId_1,_tmpName,_tmpAvatar,_tmpDaysRegistered,_tmpRoles,_tmpBanned);
            }
            final BlogPhotoEntity _tmpPhoto;
            // The photo is rebuilt under the same three-column rule as in getBlogsBefore,
            // including 0 for a missing dimension.
            if (_cursor.isNull(_cursorIndexOfPhotoMain) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoWidth) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoHeight)) {
              _tmpPhoto = null;
            } else {
              final String _tmpMain_1;
              if (_cursor.isNull(_cursorIndexOfPhotoMain)) {
                _tmpMain_1 = null;
              } else {
                _tmpMain_1 = _cursor.getString(_cursorIndexOfPhotoMain);
              }
              final MetaInfoPhotoEntity _tmpMetaInfo;
              if (_cursor.isNull(_cursorIndexOfPhotoMetaInfoWidth) && _cursor.isNull(_cursorIndexOfPhotoMetaInfoHeight)) {
                _tmpMetaInfo = null;
              } else {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfPhotoMetaInfoWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfPhotoMetaInfoHeight);
                _tmpMetaInfo = new MetaInfoPhotoEntity(_tmpWidth,_tmpHeight);
              }
              _tmpPhoto = new BlogPhotoEntity(_tmpMain_1,_tmpMetaInfo);
            }
            final TopCommentListEntity _tmpTopLevelComments;
            if (!(_cursor.isNull(_cursorIndexOfTopLevelComments))) {
              final ArrayList<CommentEntity> _tmpList;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTopLevelComments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfTopLevelComments);
              }
              _tmpList = getCommentParentConverter().stringToList(_tmp_6);
              _tmpTopLevelComments = new TopCommentListEntity(_tmpList);
            }  else  {
              _tmpTopLevelComments = null;
            }
            // The same constructor order applies as in the other reader.
            _item = new BlogEntity(_tmpId,_tmpTitle,_tmpPublicationTime,_tmpStructuredBody,_tmpStructuredDescription,_tmpAuthor,_tmpPhoto,_tmpTags,_tmpTopLevelComments,_tmpCommentsCount,_tmpLikesCount,_tmpUserReaction,_tmpUrl,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. This call runs only once, so
          // the statement goes back to Room's pool right away rather than waiting for finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insertBlog(final BlogEntity blog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure while binding, such as an unknown enum value from the converters, throws before
      // setTransactionSuccessful, so endTransaction rolls the write back.
      __insertionAdapterOfBlogEntity.insert(blog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
