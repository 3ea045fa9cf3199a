package etalon.tribuna.com.db_module

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.dao.TeamDao
import app.entity.PlayerTeamEntity

/**
 * The app's offline store. Room finds its implementation, [AppDatabase_Impl], by name; each DAO
 * getter hands out the one DAO implementation of this database.
 */
@Database(
    entities = [
        PlayerTeamEntity::class
    ],
    version = AppDatabase.VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun teamDao(): TeamDao

    companion object {
        const val VERSION = 1
        const val NAME = "app_database"

        /**
         * Builds the database in the app's files under [NAME]. A change of [VERSION] drops the
         * stored tables: the store only caches what the backend holds.
         */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
