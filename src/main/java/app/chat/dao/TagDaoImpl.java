/*
 * Stores and reads Tag rows in the tags_table SQLite table through Room. Writes go through an
 * insertion adapter that binds each Tag's seven fields to a prepared INSERT OR REPLACE statement,
 * all inside one transaction. Reads build one Tag per row, using the column order of a fixed
 * SELECT. The type enum is converted to and from its constant name by two private switches, one
 * for each path, and selected is stored as 1 or 0. Both paths use the database passed to the
 * constructor.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import etalon.tribuna.com.enums.TagFeedType;
import io.reactivex.Single;
import model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagDaoImpl implements TagDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Tag> insertAdapter;

    public TagDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter calls bind once for each Tag. The positions 1 to 7 used in bind must follow
        // the column order in createQuery, so adding a column means changing both.
        this.insertAdapter = new EntityInsertionAdapter<Tag>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tags_table` (`id`,`title`,`smallName`,`image`,`type`,`selected`,`countryName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tag value) {
                // Each nullable string field binds SQL NULL rather than passing null to
                // bindString.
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
                if (value.getSmallName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSmallName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    // Stored as the constant name, so for example CLUB is written as the text
                    // "CLUB".
                    stmt.bindString(5, __TagCategory_enumToString(value.getType()));
                }
                // The boolean is written as an integer: true binds 1 and false binds 0.
                final int _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getCountryName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountryName());
                }
            }
        };
    }

    /**
     * Categories are stored by constant name. A new TagFeedType constant must be added to both
     * switches, or writing it throws and reading it back throws.
     */
    private String __TagCategory_enumToString(final TagFeedType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case UNCATEGORIZED:
                return "UNCATEGORIZED";
            case LEAGUE:
                return "LEAGUE";
            case CLUB:
                return "CLUB";
            case NONE:
                return "NONE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    private TagFeedType __TagCategory_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "UNCATEGORIZED":
                return TagFeedType.UNCATEGORIZED;
            case "LEAGUE":
                return TagFeedType.LEAGUE;
            case "CLUB":
                return TagFeedType.CLUB;
            case "NONE":
                return TagFeedType.NONE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Empty because the enum conversion is done by the private switches here, not by separate
     * converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<Tag>> getAllTags() {
        final String _sql = "SELECT `tags_table`.`id` AS `id`, `tags_table`.`title` AS `title`, `tags_table`.`smallName` AS `smallName`, `tags_table`.`image` AS `image`, `tags_table`.`type` AS `type`, `tags_table`.`selected` AS `selected`, `tags_table`.`countryName` AS `countryName` FROM tags_table";
        // The argument count is zero because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs on each subscription, so every subscriber reads the table afresh. The
        // statement is released only when the callable is finalized, not after each query, so it
        // stays usable across subscriptions.
        return RxRoom.createSingle(new Callable<List<Tag>>() {
            @Override
            public List<Tag> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Capacity is preset to the row count so the list doesn't have to grow while
                    // it fills.
                    final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item_b;
                        // Indices 0 to 6 are positions in the SELECT list, which names id, title,
                        // smallName, image, type, selected and countryName in that order.
                        if (_cursor.isNull(0)) {
                            _item_b = null;
                        } else {
                            _item_b = _cursor.getString(0);
                        }
                        final String _item_f;
                        if (_cursor.isNull(1)) {
                            _item_f = null;
                        } else {
                            _item_f = _cursor.getString(1);
                        }
                        final String _item_e;
                        if (_cursor.isNull(2)) {
                            _item_e = null;
                        } else {
                            _item_e = _cursor.getString(2);
                        }
                        final String _item_c;
                        if (_cursor.isNull(3)) {
                            _item_c = null;
                        } else {
                            _item_c = _cursor.getString(3);
                        }
                        final TagFeedType _item_g;
                        // Unlike the other columns, this one gets no isNull check. An unrecognised
                        // name such as "TEAM" throws, the Single ends in error, and one bad row
                        // fails the whole read.
                        _item_g = __TagCategory_stringToEnum(_cursor.getString(4));
                        final boolean _item_d;
                        final int _tmp;
                        _tmp = _cursor.getInt(5);
                        // Any nonzero integer reads back as true, which matches the 1 written on
                        // insert.
                        _item_d = _tmp != 0;
                        final String _item_a;
                        if (_cursor.isNull(6)) {
                            _item_a = null;
                        } else {
                            _item_a = _cursor.getString(6);
                        }
                        // Constructor arguments follow the same column order: id, title,
                        // smallName, image, type, selected, countryName.
                        _result.add(new Tag(_item_b,_item_f,_item_e,_item_c,_item_g,_item_d,_item_a));
                    }
                    return _result;
                } finally {
                    // The finally block closes the cursor even when converting a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertTags(final List<Tag> plistItems) {
        // Room throws here if this is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each Tag is bound and executed in turn. A row that conflicts with an existing row on
            // a uniqueness constraint replaces that row.
            insertAdapter.insert(plistItems);
            // Reached only if every insert succeeded. If any insert throws, endTransaction rolls
            // all of them back, so the list is saved whole or not at all. An empty list commits an
            // empty transaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
