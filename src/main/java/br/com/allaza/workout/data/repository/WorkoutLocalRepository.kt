/*
 * Wraps the workout DAO taken once from WorkoutDatabase at construction and forwards each suspend
 * call unchanged. Query and conflict behaviour is therefore whatever the DAO defines.
 */
package br.com.allaza.workout.data.repository

import br.com.allaza.workout.data.database.WorkoutDatabase
import br.com.allaza.workout.data.model.ExerciseCache

class WorkoutLocalRepository(dataBase: WorkoutDatabase) {
    private val workoutDao = dataBase.workoutDao()

    suspend fun getWorkoutData() = workoutDao.getAll()

    suspend fun getWorkoutDataById(id: Long) = workoutDao.getById(id)

    suspend fun insertAll(items: List<ExerciseCache>) = workoutDao.insertAll(items)

    suspend fun insert(item: ExerciseCache) = workoutDao.insert(item)

    suspend fun delete(item: ExerciseCache) = workoutDao.delete(item)

    /**
     * Takes a date argument, so which rows are removed is decided by the DAO query for that date.
     */
    suspend fun deleteAll(date: Long) = workoutDao.deleteAll(date)

    suspend fun deleteWithParcel(parcelId: Long) = workoutDao.deleteWithParcel(parcelId)

    /**
     * Needs all three keys, the id, parcelId and date, to match.
     */
    suspend fun findOne(id: Long, parcelId: Long, date: Long) = workoutDao.findOne(id, parcelId, date)
}
