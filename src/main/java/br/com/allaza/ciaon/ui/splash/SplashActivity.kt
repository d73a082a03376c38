/*
 * Holds the splash screen for about 800 ms, then sends the user to the home screen or the login
 * screen. The choice depends on the session data in CiaSessionManager, loaded in onCreate before
 * the timer starts, and on cookies kept in the default shared preferences. The timer's
 * subscription is kept in a CompositeDisposable and cleared in onDestroy.
 */
package br.com.allaza.ciaon.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatActivity

import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.ui.authentication.LoginActivity
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.navigationBarColor = getColor(R.color.darkRedCiaon)

        setContentView(R.layout.activity_splash)
        CiaSessionManager.loadSession(this)
        // Both the success and error callbacks call start, so navigation still happens if the
        // timer fails; the emitted value is ignored.
        Single.just(1)
            .delay(800, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                start()
            }, {
                start()
            })
            .addTo(disposables)
    }

    private fun start() {

        try {
            val people: People? = CiaSessionManager.session?.people
            val unitSelected: GymLocality? = CiaSessionManager.unit
            val units: List<GymLocality>? = CiaSessionManager.units

            // When nothing is stored under this key, the empty default set fails the isNotEmpty
            // check below and the user goes to login.
            val cookies: HashSet<String>? = PreferenceManager
                .getDefaultSharedPreferences(this).getStringSet(
                    "PREF_COOKIES", hashSetOf()
                ) as HashSet<String>?

            // Go straight to home only with a complete session and stored cookies
            if (units?.isNotEmpty() == true
                && unitSelected != null && people != null && people.id != 0 &&
                cookies!!.isNotEmpty()
            ) {
                val homeIntent = Intent(this, HomeActivity::class.java)
                val action: String? = intent.action
                val data: Uri? = intent.data

                println("action: $action")
                println("data: $data")

                // When a deep link opened the splash, its path is passed to home as the "link"
                // extra; for example, a Uri with path /x yields link=/x.
                if (data != null) {
                    homeIntent.putExtra("link", data.path)
                }

                startActivity(homeIntent)
                // finishAffinity closes the splash and the activities below it in the task, so
                // Back does not return here.
                finishAffinity()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Clearing disposes the pending delay, so start is not called after the activity is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

}
