/*
 * Room database over six tables: agents, ticket sources, statuses, priorities, API responses and
 * requesters, at schema version 3. Callers get one shared instance from getDatabase, which builds
 * it lazily under a lock. They then reach each table through the abstract DAO getters that Room
 * implements. Files made at version 1 or 2 are upgraded on first open by two migrations run in
 * sequence, each adding one table.
 */
package air.com.drreddys.csdassist.database

import air.com.drreddys.csdassist.database.dao.AgentDao
import air.com.drreddys.csdassist.database.dao.ApiDataDao
import air.com.drreddys.csdassist.database.dao.RequesterDao
import air.com.drreddys.csdassist.database.dao.TicketPrioritiesDao
import air.com.drreddys.csdassist.database.dao.TicketSourceDao
import air.com.drreddys.csdassist.database.dao.TicketStatusDao
import air.com.drreddys.csdassist.database.entity.AgentEntity
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity
import air.com.drreddys.csdassist.database.entity.TicketSourceEntity
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adding or changing an entity needs this version raised and a matching Migration passed to the
 * builder; the builder has no destructive fallback, so Room fails to open a file it finds no
 * migration path for.
 */
@Database(
    entities = [AgentEntity::class, TicketSourceEntity::class, TicketStatusEntity::class, TicketPrioritiesEntity::class, ApiDataEntity::class, RequesterEntity::class],
    version = 3,
    exportSchema = false
)
/**
 * Lets Room store the List<String> properties, such as secondary_emails and department_ids, as
 * JSON text columns.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun ticketSourceDao(): TicketSourceDao

    abstract fun requesterDao(): RequesterDao

    abstract fun ticketStatusDao(): TicketStatusDao

    abstract fun ticketPrioritiesDao(): TicketPrioritiesDao

    abstract fun agentDao(): AgentDao

    abstract fun apiDataDao(): ApiDataDao

    companion object {
        /**
         * Volatile so that a thread reading INSTANCE outside the lock in getDatabase sees an
         * instance written by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Adds the requester table. Its columns, types and NOT NULL flags must match
         * RequesterEntity exactly, with booleans as INTEGER NOT NULL and lists as TEXT, or Room's
         * schema check rejects the migrated database.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Handle the schema changes here
                database.execSQL("CREATE TABLE IF NOT EXISTS requester (id INTEGER PRIMARY KEY NOT NULL, first_name TEXT, last_name TEXT, job_title TEXT, primary_email TEXT, secondary_emails TEXT, work_phone_number TEXT, mobile_phone_number TEXT, department_ids TEXT, can_see_all_tickets_from_associated_departments INTEGER NOT NULL, reporting_manager_id TEXT, address TEXT, time_zone TEXT, time_format TEXT, language TEXT, location_id TEXT, background_information TEXT, active INTEGER NOT NULL, has_logged_in INTEGER NOT NULL, created_at TEXT, updated_at TEXT)")
            }
        }

        /**
         * Adds apiData; AUTOINCREMENT and the NOT NULL text columns mirror ApiDataEntity's
         * generated id and non-null strings.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Handle the schema changes here
                database.execSQL("CREATE TABLE IF NOT EXISTS apiData (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, api_request TEXT NOT NULL, api_response TEXT NOT NULL)")
            }
        }

        //Returns the single AppDatabase instance, creating it on first use
        fun getDatabase(context: Context): AppDatabase {
            //If an instance of the AppDatabase is already present than use it otherwise create new instance
            return INSTANCE
                ?: synchronized(this) {
                    // The application context is used so the long-lived singleton never holds an
                    // Activity. A second caller that waited on the lock takes the first one's
                    // instance.
                    INSTANCE?.let { return it }
                    // Registering both migrations lets Room chain them, so a version-1 file runs 1
                    // to 2 and then 2 to 3.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "CSD_ASSIST_DB"
                    ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
                    INSTANCE = instance
                    return instance
                }
        }
    }
}
