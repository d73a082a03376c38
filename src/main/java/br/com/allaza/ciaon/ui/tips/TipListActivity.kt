/*
 * Shows the signed-in user's tips, fetched through TipViewModel, and opens a tip's link in an
 * external app when it is tapped. onCreate initializes the view model, requests the tips and then
 * observes two LiveData streams. Tip states drive the progress indicator, the empty message and
 * the list. An unauthorized response starts a logout request, and its result clears preferences
 * and restarts the app at the splash screen.
 */
package br.com.allaza.ciaon.ui.tips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.ciaon.databinding.ActivityTipsListBinding
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.ui.dashboard.ui.adapter.TipsAdapter
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.ciaon.ui.tips.viewmodel.TipViewModel
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.viewmodel.ViewState

import org.koin.android.ext.android.getKoinScope

class TipListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTipsListBinding
    /**
     * Resolved lazily from the Koin scope on first access, which happens in onCreate.
     */
    private val viewModel: TipViewModel by lazy { getKoinScope().get<TipViewModel>() }

    private val adapter = TipsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init receives the session's people, or null when there is no session, before tips are
        // requested.
        viewModel.init(CiaSessionManager.session?.people)
        viewModel.requestTips()
        observeData()

        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun observeData() {
        viewModel.tipsListData.observe(this, Observer {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding.progressIndicator.makeVisible()
                    binding.tvNoTips.makeGone()
                }
                ViewState.Status.SUCCESS -> {
                    binding.progressIndicator.makeGone()
                    binding.tvNoTips.makeGone()
                    it.data?.let { data -> configTips(data) }
                }
                ViewState.Status.ERROR -> {
                    binding.progressIndicator.makeGone()
                    binding.tvNoTips.makeVisible()
                }
                // An expired session is not shown as an error; logout is requested instead, and
                // the logoutData observer handles the outcome.
                ViewState.Status.UNAUTHORIZED -> {
                    binding.progressIndicator.makeGone()
                    viewModel.requestLogout()
                }
                else -> {}
            }
        })

        // Both success and unauthorized end in a local logout, so a rejected session still clears
        // local data; any other state leaves the user on this screen.
        viewModel.logoutData.observe(this, Observer {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding.progressIndicator.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding.progressIndicator.makeGone()
                    logout()
                }
                ViewState.Status.UNAUTHORIZED -> {
                    binding.progressIndicator.makeGone()
                    logout()
                }
                else -> {}
            }
        })
    }

    private fun configTips(list: List<MessageTips>) {
        // Runs on every successful load: the layout manager is rebuilt, while the single adapter
        // instance is reused and only its tips list is replaced.
        binding.rvTips.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTips.adapter = adapter
        adapter.tips = list

        // Tapping a tip whose link is null does nothing.
        adapter.onClick = {
            it.link?.let { link ->
                val url = Uri.parse(link)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can open this link.
                }
            }
        }
    }

    /**
     * Clears all stored preferences, then restarts at the splash screen, which routes again based
     * on whatever session data remains.
     */
    private fun logout() {
        SessionManager.DeleteAllPrefs(this)
        startActivity(Intent(this, SplashActivity::class.java))
        this.finishAffinity()
    }
}
