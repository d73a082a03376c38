/*
 * A WorkManager worker that posts one high-importance notification, taking its title and text from
 * the input data. It creates the channel on every run, posts under a fixed id and reports success.
 */
package br.com.allaza.workout.ui.workout.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import br.com.allaza.workout.R

/**
 * The rest reminder: shows the "title"/"message" it was given as notification 2025, the id the
 * rest dialogs clear once the countdown is over.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists makes no new channel, so doing it on every
        // run is harmless.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.cia_workout), NotificationManager.IMPORTANCE_HIGH)
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_workout_rest)
            .setContentTitle(inputData.getString("title"))
            .setContentText(inputData.getString("message"))
            .setAutoCancel(true)
            .build()
        // The fixed id replaces an earlier reminder that is still showing, rather than stacking a
        // second one.
        manager.notify(NOTIFICATION_ID, notification)
        // Always success, so WorkManager never retries this work.
        return Result.success()
    }

    companion object {
        const val NOTIFICATION_ID = 2025
        private const val CHANNEL_ID = "workout_rest"
    }
}
