/*
 * Shows an expanded, non-draggable bottom sheet that asks the user for a star rating and an
 * optional comment, and reports each tap and value to analytics. Button taps call ReviewViewModel
 * to send the review, refuse it or postpone it. The view model's three LiveData states toggle a
 * loader, then either switch the sheet to the congrats view or store a usage rating in the session
 * and dismiss. Comment text reaches the view model through a debounced RxBinding stream held in a
 * CompositeDisposable, which is cleared on dismiss together with the binding. Observers are
 * registered in onCreateDialog, before onCreateView creates the binding, so every state handler
 * reaches the views through the nullable binding.
 */
package br.com.allaza.review.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.model.UsageRating
import br.com.allaza.core.data.model.UseAssessment
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.exts.disableDrag
import br.com.allaza.core.exts.expand
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.review.R
import br.com.allaza.review.databinding.CiaReviewBottomSheetBinding
import br.com.allaza.review.util.RateListener
import br.com.allaza.review.viewmodel.ReviewViewModel
import br.com.allaza.review.viewmodel.ReviewViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ReviewBottomSheet : BottomSheetDialogFragment(), RateListener {

    /**
     * Event and screen identifiers passed as they stand to AnalyticsRepository for taps, values,
     * conversions and screen names.
     */
    companion object {
        const val TAG = "ReviewBottomSheetDialog"

        private const val RATE_SENT = "enviou_avaliacao"
        private const val RATE_LATER = "mais_tarde"
        private const val RATE_SEND = "enviar"
        private const val RATE_NO = "nao"
        private const val RATE_STARS = "estrelas"
        private const val RATE_BACK = "fundo"
        private const val RATE_CLOSE = "fechar"
        private const val RATE_CONGRATS = "agradecimento"
        private const val CONGRATS_CLOSE = "agradecimento.fechar"
        private const val CONGRATS_RATE = "agradecimento.avaliar"
        private const val SCREEN = "avaliacao"
    }

    /**
     * Set in onCreateView and nulled in onDismiss; outside that window it is null, which is why
     * observers use safe calls on it.
     */
    private var binding: CiaReviewBottomSheetBinding? = null

    private val disposables by lazy { CompositeDisposable() }
    private val viewModel: ReviewViewModel by viewModels {
        ReviewViewModelFactory(requireActivity().application)
    }
    /**
     * Built on first use, so the unit id comes from whatever session is stored at that moment and
     * is null when there is no session or people.
     */
    private val analytics by lazy { AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId()) }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        disableDrag(dialog)
        // The fragment is the lifecycle owner, and the dialog is created before the view, so at
        // this point binding is still null and updates only reach views once onCreateView has run.
        observeData()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CiaReviewBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.configUI()
        analytics.registerScreenName(SCREEN)
        return binding.root
    }

    /**
     * Configura os listeners dos botões, da avaliação e do campo de comentário.
     */
    private fun CiaReviewBottomSheetBinding.configUI() {

        // OR-ing the flag adds the underline while keeping any paint flags the buttons already
        // have.
        btnNo.paintFlags = btnNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        btnLater.paintFlags = btnLater.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)

        ratingBar.setListener(this@ReviewBottomSheet)

        btnNo.setOnClickListener { analytics.registerTap(RATE_NO, SCREEN); viewModel.sendNoReview() }

        btnSend.setOnClickListener {
            analytics.registerTap(RATE_SEND, SCREEN)
            // The value is the star count last stored by onRate, sent as text, e.g. "4".
            analytics.registerConversionValue(RATE_SENT, viewModel.stars.toString(), SCREEN)
            viewModel.sendReview()
        }

        btnClose.setOnClickListener { analytics.registerTap(RATE_CLOSE, SCREEN); dismiss() }

        btnLater.setOnClickListener { analytics.registerTap(RATE_LATER, SCREEN); viewModel.sendLaterReview() }
        btnExit.setOnClickListener {
            // The exit button serves both the rating view and the congrats view (on congrats it
            // appears only for 3 stars or fewer), so the visibility of congratsContainer decides
            // which event name is recorded.
            if(congratsContainer.visibility == View.VISIBLE)
                analytics.registerTap(CONGRATS_CLOSE, SCREEN)
            else analytics.registerTap(RATE_BACK, SCREEN)
            dismiss()
        }
        btnRatePlaystore.setOnClickListener { analytics.registerTap(CONGRATS_RATE, SCREEN); openPlayStore(); dismiss() }

        // Debounce emits only after 100 ms without a new edit, so typing "abc" quickly gives one
        // updateNotes("abc") call instead of three, and reading edtComment at emission time gives
        // the latest text.
        RxTextView.afterTextChangeEvents(edtComment)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.updateNotes(edtComment.text.toString()) }
            .addTo(disposables)
    }

    /**
     * Observes the states of the review requests and updates the UI.
     */
    private fun observeData() {

        viewModel.reviewState.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> { binding?.loader?.makeVisible() }
                // Success and error both end on the congrats view, so the user sees the same
                // result whether or not the send worked.
                ViewState.Status.SUCCESS -> { binding?.loader?.makeGone(); binding?.buildCongrats() }
                ViewState.Status.ERROR -> { binding?.loader?.makeGone(); binding?.buildCongrats() }
                else -> {}
            }
        }

        // Any status other than processing, success or error alike, stores the rating and closes
        // the sheet; the later-review observer below does the same.
        viewModel.refusedReviewState.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> { binding?.loader?.makeVisible() }
                else -> { binding?.loader?.makeGone(); updateSettings() }
            }
        }

        viewModel.reviewLaterState.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> { binding?.loader?.makeVisible() }
                else -> { binding?.loader?.makeGone(); updateSettings() }
            }
        }

    }

    /**
     * Updates the usage rating in the stored session and closes the sheet.
     */
    private fun updateSettings() {

        // Both "no" and "later" store the same rating, with accomplish set to NO, so the review is not offered again.
        val usageAssessment = UseAssessment(accomplish = YesOrNoEnum.NO)
        val usageRatings = UsageRating(available = usageAssessment)

        // When there is no session, people and appConfig are null, both let blocks are skipped,
        // and a Session wrapping null people is still registered.
        val people = CiaSessionManager.session?.people
        val appConfig = CiaSessionManager.session?.people?.appConfig
        appConfig?.let { it.usageRatings = usageRatings }
        people?.let { it.appConfig = appConfig }

        val session = Session(people)
        CiaSessionManager.registerSession(requireContext(), session, true)

        // The sheet is dismissed only after the session has been registered, so the stored rating
        // is in place before onDismiss clears the binding.
        dismiss()
    }

    /**
     * Configure the layout of the Congrats modal
     */
    private fun CiaReviewBottomSheetBinding.buildCongrats() {

        this.btnNo.makeGone()
        this.btnLater.makeGone()
        this.btnSend.makeGone()
        this.reviewContainer.makeGone()

        tvTitle.text = getString(R.string.cia_rate_congrats_title)
        // Ratings of 4 or 5 offer the store-rating button plus close; 3 or fewer show only the
        // exit button and the message without redirect.
        if (viewModel.stars > 3) {
            btnClose.makeVisible()
            btnRatePlaystore.makeVisible()
            btnExit.makeGone()
            tvInfo.text = getString(R.string.cia_rate_congrats_message)
        } else {
            btnClose.makeGone()
            btnRatePlaystore.makeGone()
            btnExit.makeVisible()
            tvInfo.text = getString(R.string.cia_rate_congrats_message_no_redirect)
        }
        // Reported as a separate screen name so the congrats view is counted apart from the rating
        // screen.
        analytics.registerScreenName(RATE_CONGRATS)
        congratsContainer.makeVisible()
    }

    /**
     * Rating bar callback.
     *
     * Shows the comment field only for ratings above 3.
     */
    override fun onRate(stars: Int) {
        // Kept in the view model, where sendReview, the conversion event and buildCongrats read it
        // later.
        viewModel.stars = stars
        val hideComments = stars <= 3
        binding?.let {
            it.ctComment?.makeVisibleOrGone(hideComments)
        }
        analytics.registerTapAndValue(RATE_STARS, stars.toString(), SCREEN)
    }

    /**
     * Opens the app page in the Play Store.
     */
    private fun openPlayStore() {
        // Create the Intent from our App id string using our package name
        val urlAppString = "market://details?id=com.example.app"

        // Create the Intent from the Uri above
        val rateAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAppString))

        // Open the store in a separate task without keeping it in the history
        rateAppIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            // Try to start the "rateAppIntent"
            requireContext().startActivity(rateAppIntent)
        } catch (e: ActivityNotFoundException) {
            // The Play Store is not available, so open the store page in a web browser instead
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")
                )
            )
        }
    }

    /**
     * Cancels the dialog, clears the disposables and the viewBinding
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialog.cancel()
        // Clearing stops the comment subscription, and with binding nulled any later state update
        // touches no views.
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }
}
