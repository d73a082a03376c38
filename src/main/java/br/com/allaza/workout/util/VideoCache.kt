/*
 * Keeps one process-wide media3 SimpleCache and builds data-source factories that read through it.
 * A clip is served from disk when cached and fetched over the default upstream when not. The
 * oldest-used entries are evicted once the cache passes its limit.
 */
package br.com.allaza.workout.util

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File

/**
 * One disk cache for the exercise videos and GIFs, so a clip played again is read from disk.
 */
@OptIn(UnstableApi::class)
object VideoCache {
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    private const val MAX_BYTES = 100L * 1024 * 1024
    /**
     * Created on first use and then reused, since SimpleCache does not allow two live instances on
     * the same folder.
     */
    private var cache: SimpleCache? = null

    /**
     * Synchronized so that two threads cannot both find cache null and each build an instance.
     */
    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory {
        // The application context is used so that the long-lived cache holds no activity.
        val app = context.applicationContext
        val simpleCache = cache ?: SimpleCache(
            File(app.cacheDir, "workout_videos"),
            LeastRecentlyUsedCacheEvictor(MAX_BYTES),
            StandaloneDatabaseProvider(app)
        ).also { cache = it }
        // Each call returns a new factory over the same cache. On a cache read error, that read
        // bypasses the cache and goes to the upstream.
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(app))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
