/*
 * Keeps one process-wide Room database holding the exercise cache table and hands out its DAO.
 */
package br.com.allaza.workout.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.allaza.workout.data.dao.WorkoutDao
import br.com.allaza.workout.data.model.ExerciseCache

@Database(entities = [ExerciseCache::class], version = 1)
abstract class WorkoutDatabase : RoomDatabase() {

    abstract fun workoutDao(): WorkoutDao

    companion object {
        @Volatile private var instance: WorkoutDatabase? = null
        private const val SECRET_DATA_APP_NAME = "ciaon_local_data"

        private val LOCK = Any()

        /**
         * The volatile read skips the lock once the database is built; the second check inside the
         * lock stops two threads from each building one.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                WorkoutDatabase::class.java, SECRET_DATA_APP_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
