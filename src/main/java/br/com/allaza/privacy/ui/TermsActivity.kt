/*
 * Shows either the terms of use or the privacy policy, chosen by a boolean extra that start sets.
 * onCreate inflates the layout, starts observing the view model and then requests the text. It
 * also records the screen with analytics, wires the close and scroll events, and sets an
 * underlined title. Results arrive through termData, whose states toggle the progress indicator,
 * fill the content, or show an error dialog that finishes the activity.
 */
package br.com.allaza.privacy.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.privacy.R
import br.com.allaza.privacy.databinding.ActivityCiaTermsBinding
import br.com.allaza.privacy.viewmodel.PrivacyViewModel
import br.com.allaza.privacy.viewmodel.PrivacyViewModelFactory
import java.util.Locale

class TermsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCiaTermsBinding

    /**
     * The view model is built by the factory from the application and scoped to this activity.
     */
    private val viewModel: PrivacyViewModel by viewModels {
        PrivacyViewModelFactory(application)
    }

    /**
     * Created lazily on first use; unitId is passed as null when there is no session or people.
     */
    private val analytics by lazy {
        AnalyticsRepository(
            this,
            CiaSessionManager.session?.people?.unitId()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCiaTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeData()

        // A missing extra defaults to false, so the privacy policy is shown.
        val isTerms = intent.getBooleanExtra(EXTRA_IS_TERMS, false)

        analytics.registerScreenName(
            if (isTerms)
                SCREEN_TERMS
            else
                SCREEN_PRIVACY
        )
        viewModel.requestTermsOrPrivacy(isTerms)

        analytics.let {
            // For example, with isTerms true, closing logs "privacidade_termos_de_uso.fechar" on
            // screen "privacidade_termos_de_uso".
            val screen = if (isTerms) SCREEN_TERMS else SCREEN_PRIVACY
            binding.btnClose.setOnClickListener { _ ->
                val close = if (isTerms) CLOSE_TERMS else CLOSE_PRIVACY
                analytics.registerTap(close, screen)
                finish()
            }
            // This fires on every scroll change, so one gesture can log many scroll events.
            binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                analytics.registerScroll(if (isTerms) SCREEN_TERMS else SCREEN_PRIVACY, screen)
            }
        }

        val policyOrTerm = getString(
            if (isTerms)
                R.string.cia_app_terms
            else
                R.string.cia_app_policy
        )
        // The resource text is lowercased with the default locale and then passed through
        // capitalizeWords, so "TERMOS DE USO" becomes lowercase first.
        binding.tvContentTitle.text = policyOrTerm.lowercase(Locale.getDefault()).capitalizeWords()
        // Assigning instead of or-ing leaves only the underline flag set on the paint.
        binding.tvContentTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    private fun observeData() {
        viewModel.termData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> {
                    binding.progressIndicator.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding.progressIndicator.makeGone()
                    // A success with null data hides the spinner but leaves the content unchanged.
                    viewState.data?.let { cia ->
                        binding.tvContent.text = cia.response.message
                            .replaceFirst("TERMOS E CONDIÇÕES DE USO", "")
                            .replaceFirst("POLÍTICA DE PRIVACIDADE", "")
                    }
                }

                ViewState.Status.ERROR -> {
                    binding.progressIndicator.makeGone()
                    // A null error hides the spinner without showing any dialog.
                    viewState.error?.let {
                        val errorMessage = ErrorMessage.buildErrorMessage(this, it)
                        showError(errorMessage)
                    }
                }

                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // The dialog's action is labelled with the uppercased back text, and pressing it closes
        // this activity.
        showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase()
        ) {
            finish()
        }.show()
    }

    companion object {
        private const val SCREEN_TERMS = "privacidade_termos_de_uso"
        private const val SCREEN_PRIVACY = "privacidade_politica_de_privacidade"

        private const val CLOSE_TERMS = "privacidade_termos_de_uso.fechar"
        private const val CLOSE_PRIVACY = "privacidade_politica_de_privacidade.fechar"

        private const val EXTRA_IS_TERMS = "EXTRA_IS_TERMS"

        /**
         * isTerms defaults to false, which opens the privacy policy.
         */
        fun start(activity: FragmentActivity, isTerms: Boolean = false) {
            val intent = Intent(activity, TermsActivity::class.java).apply {
                putExtra(EXTRA_IS_TERMS, isTerms)
            }
            activity.startActivity(intent)
        }
    }
}
