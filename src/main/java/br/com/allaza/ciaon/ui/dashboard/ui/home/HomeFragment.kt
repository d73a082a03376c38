/*
 * Home dashboard screen. As soon as it is created it starts loading banners, units, a safe-return
 * link and tips, then watches the resulting LiveData states to toggle one shared progress
 * indicator and fill the banner, access counter, safe-return button and tip list. A grid of
 * feature buttons is wired from the customer held by HomeViewModel. Most buttons act only for
 * active users, and each tap is logged to analytics before a feature module opens. Any
 * UNAUTHORIZED response calls requestLogout, and its result, like the session-wide logout signal,
 * clears stored session data and restarts at the splash screen.
 */
package br.com.allaza.ciaon.ui.dashboard.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.ciago.CiaGoManager
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.FragmentHomeBinding
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.ui.activities.CiaFlowActivity
import br.com.allaza.ciaon.ui.activities.WalletActivity
import br.com.allaza.ciaon.ui.activities.CiaBeatV2Activity
import br.com.allaza.ciaon.ui.dashboard.ui.NotificationPermissionDialog
import br.com.allaza.ciaon.ui.dashboard.ui.adapter.TipsAdapter
import br.com.allaza.ciaon.ui.dashboard.viewmodel.HomeViewModel
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.ciaon.ui.tips.TipListActivity
import br.com.allaza.ciaon.ui.tips.viewmodel.TipViewModel
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatDateTime
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showQuestionDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.UnitBottomSheet
import br.com.allaza.core.ui.preferences.ChangeUnitPreferences
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.fast.training.FastTrainingManager
import br.com.allaza.fast.training.data.local.FastTrainingPreferences
import br.com.allaza.history.HistoryManager
import br.com.allaza.plan.PlanManager
import br.com.allaza.review.ReviewManager
import br.com.allaza.timetable.TimeTableManager
import br.com.allaza.checkin.CheckInManager
import br.com.allaza.beat.CiaBeatManager
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.workout.WorkoutManager
import java.util.Date
import org.koin.android.ext.android.inject

/**
 * The layout id passed here is not used for inflation, because onCreateView below overrides the
 * default and builds the view from FragmentHomeBinding.
 */
class HomeFragment : Fragment(R.layout.fragment_home), CiaKoinComponent {

  companion object {
    /**
     * SCREEN is both the screen name and the screen argument of every analytics call here. The
     * other keys combine with it or with GRID; for example, GRID_HOURS resolves to "grid.horarios"
     * and ACTION_BANNER to "dashboard.banner".
     */
    private const val SCREEN = "dashboard"
    private const val BANNER = "banner"

    private const val ACTION_BANNER = "$SCREEN.$BANNER"

    private const val GRID = "grid"
    private const val CIA_FLOW = "cia_flow"
    private const val GRID_HOURS = "$GRID.horarios"
    private const val GRID_PLANS = "$GRID.meus_planos"
    private const val GRID_HISTORY = "$GRID.historico"
    private const val GRID_WORKOUT = "$GRID.musculacao"
    private const val GRID_SCHEDULE = "$GRID.agendamentos"
    private const val GRID_CIA_GO = "$GRID.cia_go"
    private const val GRID_CIA_BEAT = "$GRID.cia_beat"
    private const val GRID_WALLET = "$GRID.carteirinha"
    private const val GRID_CHECK_IN = "$GRID.cia_checkin"
    private const val GRID_TIPS = "$GRID.dica"
    private const val GRID_MORE_TIPS = "$GRID.mais_dicas"
  }

  /**
   * Every access goes through a safe call, so UI updates made while no view is bound do nothing
   * instead of throwing.
   */
  private var binding: FragmentHomeBinding? = null

  internal val viewModel by inject<HomeViewModel>()
  private val tipViewModel by inject<TipViewModel>()

  /**
   * Lazy, so requireContext() runs on first use in onViewCreated, after attachment. The unit id is
   * read once at that moment and is not refreshed when the user later switches unit.
   */
  internal val analytics: AnalyticsRepository by lazy {
    AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId())
  }

  /**
   * A single adapter instance is kept; configTips only re-attaches it and replaces its list.
   */
  private val adapter: TipsAdapter = TipsAdapter()

  /**
   * Registered as a field initializer because activity-result launchers must exist before the
   * fragment is created. The result callback is empty, so a grant or denial changes nothing on
   * this screen.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

  /**
   * Runs only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission, and only
   * while it is not granted. When the system asks for a rationale, the dialog's confirm callback
   * launches the same request; otherwise the request is launched directly.
   */
  private fun askNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(
          requireContext(),
          Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          NotificationPermissionDialog {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
          }.show(parentFragmentManager, NotificationPermissionDialog.TAG)
        } else {
          requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
      }
    }
  }

  /**
   * Observers are attached before the four requests start. The permission prompt is evaluated on
   * every creation, including after recreation.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observeData()
    viewModel.requestBanner()
    viewModel.requestUnits()
    viewModel.requestSafeReturn()
    tipViewModel.requestTips()
    askNotificationPermission()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHomeBinding.inflate(inflater)
    // The !! cannot fail here because binding was assigned on the previous line.
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.registerScreenName(SCREEN)

    configGridView()

    // Acts only when the tapped banner item has a urlweb. The URL is logged as the tap value and
    // then opened with ACTION_VIEW.
    binding?.bannerComponent?.onClick = {
      it.urlweb?.let { url ->
        analytics.registerTapAndValue(ACTION_BANNER, url, SCREEN)
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity?.startActivity(openURL)
      }
    }

    binding?.ciaFlowComponent?.setOnClickListener {
      analytics.registerTap(CIA_FLOW, SCREEN)
      // showReview is cleared before leaving for a feature. Several grid handlers below do the
      // same before starting their modules.
      CiaSessionManager.showReview = false
      activity?.startActivity(Intent(context, CiaFlowActivity::class.java))
    }

    // Reads the last reservation URL saved under "URL_RESERVACESSO", defaulting to an empty string
    // that makes the tap a no-op. The safeReturnData SUCCESS branch replaces this listener with
    // one that saves and opens the fresh URL.
    binding?.btnSafeReturn?.setOnClickListener {
      val urlReservation = SessionManager.getFromPrefs(this.context, "URL_RESERVACESSO", "")
      if (urlReservation.isNotEmpty()) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlReservation))
        activity?.startActivity(browserIntent)
      }
    }
    binding?.btnMoreTips?.setOnClickListener {
      analytics.registerTap(GRID_MORE_TIPS, SCREEN)
      activity?.startActivity(Intent(context, TipListActivity::class.java))
    }
    // Every scroll callback logs an event, using SCREEN for both arguments.
    binding?.nestedView?.setOnScrollChangeListener { _, _, _, _, _ ->
      analytics.registerScroll(SCREEN, SCREEN)
    }

    binding?.btnUnit?.setActive(true)
    val unit = CiaSessionManager.unit
    // The unit button is kept only for a matriz unit with subsidiaries. In every other case it is
    // removed from gridMenu entirely rather than just hidden.
    if (unit != null && unit.isMatriz() && !unit.subsidiaries.isNullOrEmpty()) {
      binding?.btnUnit?.onClick = { showChangeUnit() }
    } else {
      binding?.gridMenu?.removeView(binding?.btnUnit)
    }

    if (CiaSessionManager.unit?.isMatriz() == true && CiaSessionManager.unit?.subsidiaries?.isNotEmpty() == true) {
      // The selector opens automatically only when consumeFirstAccess() returns true. logout()
      // clears ChangeUnitPreferences, so that state starts over after the next login.
      if (ChangeUnitPreferences(requireContext()).consumeFirstAccess()) {
        showChangeUnit()
      }
    }
  }

  private fun checkUpdate() {
    // A null minimal version becomes 0 and shows nothing. The dialog appears only when the value
    // exceeds 162: for example, 170 shows it and 162 does not. Its positive action opens the store
    // listing.
    CiaSessionManager.session?.people?.appConfig?.versionControl?.minimal.let {
      val version = it ?: 0
      if (version > 162) {
        requireActivity().showQuestionDialog(
          getString(R.string.update_title),
          getString(R.string.update_message),
          getString(R.string.update_later),
          getString(R.string.update_now)
        ) {
          openAppInPlayStore()
        }.show()
      }
    }
  }

  private fun openAppInPlayStore() {
    val appPackageName = requireContext().packageName
    try {
      requireContext().startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("market://details?id=$appPackageName")
        )
      )
    } catch (exception: ActivityNotFoundException) {
      requireContext().startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        )
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including returns from feature activities, so user data and the access
    // count stay current.
    viewModel.requestUserInfo()
    viewModel.requestAccess()
  }

  private fun observeData() {
    viewModel.userData.observe(this) { people ->
      people ?: return@observe
      // consumeFirstAccess() is evaluated before the user conditions, so the first-access flag is
      // consumed even when the fast-training flow does not start.
      if (FastTrainingPreferences(requireContext()).consumeFirstAccess()) {
        if (people.recentTraining == YesOrNoEnum.NO && people.showNewWorkout() && people.isActive()) {
          FastTrainingManager.start(requireActivity())
        }
      }
      checkUpdate()
      // The update check and grid wiring repeat on each user emission, replacing earlier click
      // handlers with ones built from the new user.
      configGridView()
    }
    viewModel.gymAcessesData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.LOADING -> {
          binding?.progressIndicator?.makeVisible()
          binding?.ciaFlowComponent?.setLoading()
        }
        ViewState.Status.SUCCESS -> {
          binding?.progressIndicator?.makeGone()
          binding?.ciaFlowComponent?.let {
            // A missing access payload or lastHour value shows 0.
            val totalAcesses = state.data?.acess?.lastHour ?: 0
            it.setTotal(totalAcesses)
          }
          configUnit()
        }
        // Logout is requested without hiding the progress indicator; the logout observer handles
        // it afterwards.
        ViewState.Status.UNAUTHORIZED -> {
          viewModel.requestLogout()
        }
        else -> {
          // Non-success states still call configUnit, so the unit header and timestamp appear even
          // when the access count fails.
          binding?.progressIndicator?.makeGone()
          configUnit()
        }
      }
    }
    viewModel.bannersData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.LOADING -> {
          binding?.bannerComponent?.showLoading()
          binding?.progressIndicator?.makeVisible()
        }
        ViewState.Status.ERROR -> {
          binding?.bannerComponent?.hideLoading()
          // On error the whole banner component is hidden, not just its spinner.
          binding?.bannerComponent?.makeGone()
          binding?.progressIndicator?.makeGone()
        }
        ViewState.Status.SUCCESS -> {
          binding?.bannerComponent?.hideLoading()
          binding?.bannerComponent?.makeVisible()
          binding?.progressIndicator?.makeGone()
          // A SUCCESS with null data leaves the banner visible but keeps its previous items.
          val items = state.data ?: return@observe
          binding?.bannerComponent?.setItems(items)
        }
        ViewState.Status.UNAUTHORIZED -> {
          viewModel.requestLogout()
        }
        else -> {
          binding?.progressIndicator?.makeGone()
        }
      }
    }
    viewModel.safeReturnData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.LOADING -> {
          binding?.progressIndicator?.makeVisible()
          // The button stays hidden while loading and reappears only when showButton() is true.
          binding?.btnSafeReturn?.makeGone()
        }
        ViewState.Status.SUCCESS -> {
          binding?.progressIndicator?.makeGone()
          if (state.data?.showButton() == true) {
            binding?.btnSafeReturn?.makeVisible()
            binding?.btnSafeReturn?.setOnClickListener {
              // The URL is persisted before opening, empty when null, under the same key the
              // listener set in onViewCreated reads.
              SessionManager.saveToPrefs(this.context, "URL_RESERVACESSO", state.data?.reservationUrl.orEmpty())
              state.data?.reservationUrl?.let {
                if (it.isNotEmpty()) {
                  val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                  activity?.startActivity(browserIntent)
                }
              }
            }
          } else {
            binding?.btnSafeReturn?.makeGone()
          }
        }
        ViewState.Status.UNAUTHORIZED -> {
          viewModel.requestLogout()
        }
        else -> {
          binding?.progressIndicator?.makeGone()
          binding?.btnSafeReturn?.makeGone()
        }
      }
    }
    tipViewModel.tipsData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.LOADING -> {
          binding?.progressIndicator?.makeVisible()
        }
        ViewState.Status.ERROR -> {
          binding?.progressIndicator?.makeGone()
        }
        ViewState.Status.SUCCESS -> {
          binding?.progressIndicator?.makeGone()
          // A SUCCESS with null data leaves the tip list unchanged.
          val messages = state.data ?: return@observe
          configTips(messages)
        }
        ViewState.Status.UNAUTHORIZED -> {
          binding?.progressIndicator?.makeGone()
          viewModel.requestLogout()
        }
        else -> {}
      }
    }
    viewModel.logoutData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.LOADING -> {
          binding?.progressIndicator?.makeVisible()
        }
        // SUCCESS, UNAUTHORIZED and ERROR all end in logout(), so a failed logout request still
        // clears local state; only LOADING and other statuses do not.
        ViewState.Status.SUCCESS -> {
          binding?.progressIndicator?.makeGone()
          logout()
        }
        ViewState.Status.UNAUTHORIZED -> {
          logout()
        }
        ViewState.Status.ERROR -> {
          logout()
        }
        else -> {}
      }
    }
    // Session-wide signals: a true value triggers the review flow or a full logout from whichever
    // screen observes them.
    CiaSessionManager.reviewAction.observe(this) { performed ->
      if (performed) {
        performReview()
      }
    }
    CiaSessionManager.logoutAction.observe(this) { performed ->
      if (performed) {
        logout()
      }
    }
    // Called during onCreate, when no view is bound yet, so the UI parts have no effect here. The
    // same calls repeat from onViewCreated and from the userData observer.
    configGridView()
    loadCardReview()
  }

  private fun configUnit() {
    val unit = CiaSessionManager.unit ?: return
    // A matriz with subsidiaries shows the preferred unit's name; otherwise the member's gym
    // locality is used. Either falls back to an empty string, and the current time is formatted
    // next to it.
    val unitName = if (unit.isMatriz() && !unit.subsidiaries.isNullOrEmpty()) {
      CiaSessionManager.preferredUnit?.name.orEmpty()
    } else {
      CiaSessionManager.session?.people?.gymLocality?.name.orEmpty()
    }
    binding?.ciaFlowComponent?.initData(unitName, Date().formatDateTime())
  }

  private fun configTips(tips: List<MessageTips>) {
    // The layout manager and adapter are set on each tip emission, and the shared adapter's list
    // is replaced.
    binding?.rvTips?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding?.rvTips?.adapter = adapter
    adapter.tips = tips
    adapter.onClick = { tipGymService ->
      tipGymService.link?.let { url ->
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        analytics.registerTapAndValue(GRID_TIPS, url, SCREEN)
        startActivity(browserIntent)
      }
    }
  }

  private fun configGridView() {
    // Nothing is wired until the view model has a customer. The user captured here is a snapshot,
    // so the isActive checks inside the handlers use its state at wiring time.
    val user = viewModel.customer ?: return
    val showCiaGo = viewModel.customer?.showCiaGo() ?: false
    binding?.apply {
      btnCiaGo.setActive(user.isActive())
      btnBodybuiling.setActive(user.isActive())
      btnLittleWallet.setActive(user.isActive())
      btnSchedule.setActive(user.isActive())
      btnSchedule.onClick = {
        if (user.isActive()) {
          analytics.registerTap(GRID_SCHEDULE, SCREEN)
          CiaSessionManager.showReview = false
          SchedulingManager.startScheduling(requireActivity())
        }
      }
      btnBodybuiling.setActive(user.isActive())
      btnBodybuiling.onClick = {
        if (user.isActive()) {
          analytics.registerTap(GRID_WORKOUT, SCREEN)
          CiaSessionManager.showReview = false
          // Users with no recent training are sent to the fast-training flow instead of the
          // regular workout module.
          if (user.recentTraining == YesOrNoEnum.NO) {
            FastTrainingManager.start(requireActivity())
          } else {
            WorkoutManager.start(requireActivity())
          }
        }
      }
      btnLittleWallet.setActive(user.isActive())
      btnLittleWallet.onClick = {
        if (user.isActive()) {
          analytics.registerTap(GRID_WALLET, SCREEN)
          activity?.startActivity(Intent(requireContext(), WalletActivity::class.java))
        }
      }
      btnCiaGo.setActive(showCiaGo && user.isActive())
      // The CiaGo handler is assigned only when the feature is enabled for the user and the user
      // is active.
      if (showCiaGo && user.isActive()) {
        btnCiaGo.onClick = {
          analytics.registerTap(GRID_CIA_GO, SCREEN)
          CiaSessionManager.showReview = false
          CiaGoManager.start(requireActivity())
        }
      }
      // History, plans and classes have no active-user check, so they open for any customer.
      btnHistoric.onClick = {
        analytics.registerTap(GRID_HISTORY, SCREEN)
        HistoryManager.start(requireActivity())
      }
      btnMyPlans.onClick = {
        analytics.registerTap(GRID_PLANS, SCREEN)
        PlanManager.start(requireActivity())
      }
      btnClasses.onClick = {
        analytics.registerTap(GRID_HOURS, SCREEN)
        CiaSessionManager.showReview = false
        TimeTableManager.start(requireActivity())
      }
      btnCiaBeat.setActive(user.isActive())
      btnCiaBeat.onClick = {
        if (user.isActive()) {
          analytics.registerTap(GRID_CIA_BEAT, SCREEN)
          // showNewCiaBeat() chooses between the CiaBeatManager module and CiaBeatV2Activity.
          if (user.showNewCiaBeat()) {
            CiaBeatManager.start(requireActivity())
          } else {
            startActivity(Intent(requireContext(), CiaBeatV2Activity::class.java))
          }
        }
      }
      btnCheckIn.setActive(user.isActive())
      btnCheckIn.onClick = {
        if (user.isActive()) {
          analytics.registerTap(GRID_CHECK_IN, SCREEN)
          CiaSessionManager.showReview = false
          CheckInManager.start(requireActivity())
        }
      }
    }

    loadCardReview()
  }

  private fun loadCardReview() {
    // The card is always shown. A tap starts the review whenever the accomplish value is non-null,
    // whereas performReview requires it to equal YES.
    binding?.cardReview?.makeVisible()
    binding?.cardReview?.setOnClickListener {
      CiaSessionManager.session?.people?.appConfig?.usageRatings?.available?.accomplish?.let {
        ReviewManager.startReview(parentFragmentManager)
      }
    }
  }

  private fun showChangeUnit() {
    // Repeats the matriz-with-subsidiaries check, so calls from any path show nothing for other
    // units. A selection dismisses the sheet and re-requests access, whose SUCCESS branch calls
    // configUnit to refresh the unit name.
    if (CiaSessionManager.unit?.isMatriz() == true && !CiaSessionManager.unit?.subsidiaries.isNullOrEmpty()) {
      val bottomSheet = UnitBottomSheet().apply {
        onClick = {
          dismiss()
          this@HomeFragment.viewModel.requestAccess()
        }
      }
      bottomSheet.show(parentFragmentManager, "UnitBottomSheet")
    }
  }

  private fun performReview() {
    CiaSessionManager.session?.people?.appConfig?.usageRatings?.available?.accomplish?.let {
      if (it == YesOrNoEnum.YES) {
        ReviewManager.startReview(parentFragmentManager)
      }
    }
  }

  private fun logout() {
    // Session and stored preferences are cleared before the splash screen starts. finishAffinity
    // then closes this activity and those below it in the task, leaving the splash screen as the
    // entry point.
    CiaSessionManager.clearSession(requireContext())
    SessionManager.DeleteAllPrefs(requireContext())
    startActivity(Intent(requireContext(), SplashActivity::class.java))
    ChangeUnitPreferences(requireContext()).clear()
    activity?.finishAffinity()
  }
}
