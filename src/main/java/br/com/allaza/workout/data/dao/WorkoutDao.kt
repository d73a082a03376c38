/*
 * Room access to the exercise_cache table, which records whether an exercise in a parcel was
 * completed on a date. Both insert methods replace any row with the same primary key, so writes
 * act as upserts; deletes work by row, by parcel or by date.
 */
package br.com.allaza.workout.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.allaza.workout.data.model.ExerciseCache

@Dao
interface WorkoutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ExerciseCache)

    /**
     * All three columns must match, so a row whose id is stored under another parcel or date gives
     * null.
     */
    @Query("SELECT * FROM exercise_cache WHERE id = :id AND parcelId = :parcelId AND date = :date")
    suspend fun findOne(id: Long, parcelId: Long, date: Long): ExerciseCache?

    /**
     * Also an upsert: the parcel screen writes the whole parcel again after each change.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<ExerciseCache>)

    @Delete
    suspend fun delete(item: ExerciseCache)

    @Query("DELETE FROM exercise_cache WHERE parcelId = :parcelId")
    suspend fun deleteWithParcel(parcelId: Long)

    @Query("DELETE FROM exercise_cache WHERE date = :date")
    suspend fun deleteAll(date: Long)

    @Query("SELECT * FROM exercise_cache WHERE id = :id")
    suspend fun getById(id: Long): ExerciseCache?

    @Query("SELECT * FROM exercise_cache")
    suspend fun getAll(): List<ExerciseCache>
}
