/*
 * Room row saying whether one exercise of a parcel was completed on a date; id alone is the
 * primary key, so a second date replaces the row.
 */
package br.com.allaza.workout.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_cache")
data class ExerciseCache(
        @PrimaryKey
        val id: Long,
        @ColumnInfo(name = "parcelId")
        val parcelId: Long,
        @ColumnInfo(name = "completed")
        val completed: Boolean,
        @ColumnInfo(name = "date")
        val date: Long
)
