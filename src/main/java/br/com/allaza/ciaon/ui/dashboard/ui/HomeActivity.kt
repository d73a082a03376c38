/*
 * Runs the home dashboard screen: it fills the top navigation component and the side drawer from
 * the logged-in person, and sends drawer and toolbar taps to the matching feature modules while
 * logging analytics. Data comes from CiaSessionManager.session and from three HomeViewModel
 * LiveData streams: next modality, notifications and logout. observeData binds these streams to
 * the views. Any UNAUTHORIZED state calls requestLogout, and the logout result always ends in
 * logout(), which wipes local state and restarts at SplashActivity. The drawer is rebuilt on each
 * user refresh and on each notification success, so the unread count stays current.
 */
package br.com.allaza.ciaon.ui.dashboard.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.account.AccountManager
import br.com.allaza.account.ui.ProfileActivity
import br.com.allaza.achievement.AchievementManager
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.anamneses.AnamnesesManager
import br.com.allaza.beat.CiaBeatManager
import br.com.allaza.checkin.CheckInManager
import br.com.allaza.ciago.CiaGoManager
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.ActivityHomeBinding
import br.com.allaza.ciaon.ui.activities.CiaBeatV2Activity
import br.com.allaza.ciaon.ui.activities.InviteLoginActivity
import br.com.allaza.ciaon.ui.activities.WalletActivity
import br.com.allaza.ciaon.ui.dashboard.domain.model.DrawerItem
import br.com.allaza.ciaon.ui.dashboard.domain.model.DrawerType
import br.com.allaza.ciaon.ui.dashboard.ui.adapter.DrawerAdapter
import br.com.allaza.ciaon.ui.dashboard.viewmodel.HomeViewModel
import br.com.allaza.ciaon.ui.splash.SplashActivity
import br.com.allaza.ciaon.ui.tips.viewmodel.TipViewModel
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.contact.ContactManager
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.capitalizeWords
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showConfirmationDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.preferences.ChangeUnitPreferences
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.exam.ExamManager
import br.com.allaza.fast.training.FastTrainingManager
import br.com.allaza.history.HistoryManager
import br.com.allaza.map.MapUnitManager
import br.com.allaza.plan.PlanManager
import br.com.allaza.privacy.PrivacyManager
import br.com.allaza.review.ReviewManager
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.timetable.TimeTableManager
import br.com.allaza.weightloss.WeightLossManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.inject

/**
 * Its fields come from Koin injection and from the global session, so the screen reads the same
 * person that the other feature modules see.
 */
class HomeActivity : AppCompatActivity(), CiaKoinComponent {

    /**
     * Set in onCreate before anything touches the views, so every view access must happen after
     * setContentView or the lateinit read throws.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Built on first access with the unit id the session holds at that moment. A later change of
     * unit in the session does not reach this instance while the activity lives.
     */
    private val analytics: AnalyticsRepository by lazy {
        val integer = CiaSessionManager.session?.people?.unitId()
        AnalyticsRepository(this, integer)
    }
    /**
     * Koin's inject delegate resolves lazily, so the view model is created on its first use in
     * onCreate.
     */
    private val viewModel: HomeViewModel by inject()
    private val tipViewModel: TipViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Deep links containing "app" open the weight loss flow
        val link = intent.getStringExtra("link") ?: ""
        if (link.contains("app")) WeightLossManager.start(this)


        // The session may be null, in which case both view models are initialised with a null
        // person.
        val session = CiaSessionManager.session
        viewModel.init(session?.people)
        tipViewModel.init(session?.people)

        // Observers are registered before the first request so the LOADING state and the result of
        // requestNextModalities reach the navigation component.
        observeData()
        viewModel.requestNextModalities()
        // Raises the navigation component above its siblings in the parent's drawing order, so
        // other views in the same container do not overlap it.
        binding.navigationComponent.bringToFront()

        analytics.registerScreenName(SCREEN)

        CiaSessionManager.loadWorkout(this)
    }

    /**
     * onRestart runs only when the activity comes back from the stopped state, for example after
     * returning from a screen opened from the drawer. It does not run on first launch, so the
     * refresh below covers changes made elsewhere.
     */
    override fun onRestart() {
        super.onRestart()
        getUserJsonInfo()
        viewModel.requestNotificationState()
    }

    /**
     * Paints the header at once from the session copy and asks the view model to reload. When the
     * reload posts to userData, the observer runs configUserInfo again with the fresh data. With
     * no session person, neither step happens.
     */
    private fun getUserJsonInfo() {
        val people = CiaSessionManager.session?.people
        people?.let {
            viewModel.loadUserInfo(it)
            configUserInfo(it)
        }
    }

    private fun observeData() {
        viewModel.userData.observe(this) { people ->
            if (people == null) return@observe
            configUserInfo(people)
        }

        // Only the time text shows progress: during LOADING the modality name keeps whatever it
        // showed before.
        viewModel.nextModalityData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding.navigationComponent.setTimeModality(getString(R.string.loading))
                }

                ViewState.Status.SUCCESS -> {
                    val response = it.data
                    // A SUCCESS with null data is treated like an error and shows the unavailable
                    // text.
                    if (it.data != null) {
                        binding.navigationComponent.setModality(response!!.turma)
                        binding.navigationComponent.setTimeModality(response.horario)
                    } else {
                        binding.navigationComponent.setTimeModality(getString(R.string.unavailable))
                    }
                }

                ViewState.Status.ERROR -> {
                    binding.navigationComponent.setTimeModality(getString(R.string.unavailable))
                }
                // The logout result comes back through logoutData, whose observer clears the local
                // session and leaves the screen.
                ViewState.Status.UNAUTHORIZED -> {
                    viewModel.requestLogout()
                }

                else -> {}
            }
        }

        viewModel.notificationData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    // LOADING and ERROR both reset the badge to 0. Only SUCCESS rebuilds the
                    // drawer with a count.
                    binding.navigationComponent.setMessageCounter(0)
                }

                ViewState.Status.SUCCESS -> {
                    // For example, unread = 3 sets the badge and the drawer's notification item to
                    // 3. Null data or a null unread count gives 0.
                    configNavAdapter(it.data?.unread ?: 0)
                }

                ViewState.Status.ERROR -> {
                    binding.navigationComponent.setMessageCounter(0)
                }

                ViewState.Status.UNAUTHORIZED -> {
                    viewModel.requestLogout()
                }


                else -> {}
            }
        }

        // Every state except LOADING ends in logout(), including errors. Local state is therefore
        // cleared even when the server call fails.
        viewModel.logoutData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {

                    binding.progressIndicator.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding.progressIndicator.makeGone()

                    logout()
                }

                ViewState.Status.UNAUTHORIZED -> {
                    logout()
                }

                else -> {
                    binding.progressIndicator.makeGone()
                    logout()
                }

            }
        }
    }

    private fun configUserInfo(people: People) {
        // contains is case-sensitive, so a status such as "Prospect Lead" turns scheduling off,
        // while "prospect" would leave it on.
        binding.navigationComponent.enableSchedule(!people.status.contains("Prospect"))

        val placeHolder =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_avatar_placeholder,
                null
            )!!

        binding.navigationComponent.setAvatar(people.avatarUrl(), placeHolder)

        // An empty or missing shortName falls back to the first space-separated word of the name.
        // For example, "Maria Silva" shows "Maria", and a name with no spaces is shown whole.
        val shortName = people.appConfig?.shortName?.takeIf { it.isNotEmpty() } ?: people.name.split(" ")[0]
        binding.navigationComponent.setName(shortName)

        // These click handlers are set again on every configUserInfo call. Each call replaces the
        // previous handlers rather than adding to them only if the navigation component stores a
        // single callback per action.
        binding.navigationComponent.navToProfile {
            analytics.registerTap(IMAGE_PROFILE, SCREEN)
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        binding.navigationComponent.onProfileClick {
            analytics.registerTap(TOOLBAR_PROFILE, SCREEN)
            startActivity(Intent(this, ProfileActivity::class.java))
        }

        binding.navigationComponent.navToNotification {
            analytics.registerTap(TOOLBAR_NOTIFICATION, SCREEN)
            ContactManager.startNotification(this)
        }

        binding.navigationComponent.navToSchedule {
            analytics.registerTap(TOOLBAR_SCHEDULE, SCREEN)
            SchedulingManager.startScheduling(this)
        }

        binding.navigationComponent.openMenu {

            // The instant scroll jumps to the top, and the smooth scroll then settles there, so a
            // reopened drawer starts at its first item.
            binding.drawerLayout.openDrawer(Gravity.START)
            binding.rvNavigation.scrollToPosition(0)
            binding.rvNavigation.smoothScrollToPosition(0)
            analytics.registerScreenName(SIDEBAR)

        }

        // Passes the same placeholder drawable to the header so the toolbar avatar and the drawer
        // avatar fall back to one image.
        configNavHeader(people, placeHolder)


        // Numbers are shown with a decimal comma. If height holds 175.0, the division gives 1.75,
        // and a weight of 70.5 gives the label "1,75M - 70,5KG".
        val weight = people.weight.toString().replace(".", ",")
        val height = (people.height?.div(100)).toString().replace(".", ",")
        binding.navigationComponent.setHeight("${height}M - ${weight}KG")

    }

    /**
     * Loads the drawer header avatar and name, then rebuilds the drawer list. It runs on every
     * configUserInfo call.
     */
    private fun configNavHeader(people: People, vectorDrawable: Drawable) {
        val ivAvatar = binding.include.ivAvatar
        val tvName = binding.include.tvName

        try {
            // When avatarUrl() is null, Glide loads the placeholder drawable itself.
            // DiskCacheStrategy.NONE skips the disk cache, so a changed picture behind the same
            // URL is fetched again rather than read from an old disk copy.
            Glide.with(this)
                .load(people.avatarUrl() ?: vectorDrawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(RequestOptions().centerCrop().circleCrop().placeholder((vectorDrawable)))
                .into(DrawableImageViewTarget(ivAvatar))
        } catch (e: Exception) {
            // A failed image request is reported to Crashlytics instead of ending the activity,
            // and the name below is still set.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        tvName.text = people.name.capitalizeWords()
        // Called with no argument, so the default takes the last unread count from
        // notificationData.
        configNavAdapter()
    }

    /**
     * This rebuilds the whole drawer. It runs from configNavHeader with the last unread count
     * loaded (none before the first), and again on each notification SUCCESS with the new count.
     * Each call creates a new adapter and adds one more scroll listener, so the listeners pile up
     * across calls.
     */
    private fun configNavAdapter(counter: Int? = viewModel.notificationData.value?.data?.unread) {
        // Prefers the person last posted by the view model and falls back to the session copy. If
        // both are null, every gated item gets the false branch of its condition.
        val people = viewModel.userData.value ?: CiaSessionManager.session?.people
        val showCiaGo = people?.showCiaGo() ?: false
        val hasReserveAccess = people?.reserveAccess() ?: false
        // Exams appear only on an explicit YES. A null gymLocality or a NO both hide the entry.
        val showExams = people?.gymLocality?.showExams == YesOrNoEnum.YES

        // The toolbar badge and the drawer notification item receive the same count. The badge
        // turns null into 0, while the drawer item receives counter as it is, null included.
        binding.navigationComponent.setMessageCounter(counter ?: 0)
        val adapter = DrawerAdapter()
        binding.rvNavigation.adapter = adapter

        binding.rvNavigation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                analytics.registerScreenName(SCREEN)
                analytics.registerScroll(SIDEBAR, SCREEN)
            }
        })


        // The list order is the drawer order. Most items are always added and carry an isVisible
        // flag that DrawerAdapter receives, while FAST_TRAINING and EXAMS are added to the list
        // only when their condition holds.
        val items = mutableListOf<DrawerItem>()
        items.add(DrawerItem(R.drawable.ic_cia_profile, getString(R.string.cia_my_profile), type = DrawerType.PROFILE))
        // The wallet card, check-in, CiaGo, schedules, CiaBeat, fast training and exams entries
        // all require people.isActive() == true, so a null person never qualifies.
        items.add(DrawerItem(R.drawable.ic_carteirinha, getString(R.string.cia_my_cart), type = DrawerType.CART, isVisible = people?.isActive() == true))
        items.add(DrawerItem(R.drawable.ic_timetable, getString(R.string.cia_timetable_menu), type = DrawerType.CLASSES))
        items.add(DrawerItem(R.drawable.ic_cia_check_in, getString(R.string.cia_check_in), type = DrawerType.CHECK_IN, isVisible = people?.isActive() == true && hasReserveAccess))
        items.add(DrawerItem(R.drawable.ic_menu_cia_go, getString(R.string.cia_go), type = DrawerType.CIA_GO, isVisible = people?.isActive() == true && showCiaGo))
        items.add(DrawerItem(R.drawable.ic_cia_records, getString(R.string.cia_records), type = DrawerType.RECORDS))
        items.add(DrawerItem(R.drawable.ic_cia_notifications, getString(R.string.cia_notifications), type = DrawerType.NOTIFICATIONS, counter = counter))
        items.add(DrawerItem(R.drawable.ic_cia_assessments, getString(R.string.cia_assessment_physical), type = DrawerType.ASSESSMENTS_PHYSICAL))
        items.add(DrawerItem(R.drawable.ic_cia_achievements, getString(R.string.cia_achievements), type = DrawerType.ACHIEVEMENTS))
        items.add(DrawerItem(R.drawable.ic_cia_schedules, getString(R.string.cia_schedule), type = DrawerType.SCHEDULES, isVisible = people?.isActive() == true))
        items.add(
            DrawerItem(
                R.drawable.ic_cia_ciabeat,
                getString(R.string.cia_ciabeat),
                type = DrawerType.CIABEAT,
                isVisible = people?.isActive() == true
            )
        )

        items.add(
            DrawerItem(
                R.drawable.ic_cia_anamneses,
                getString(R.string.cia_anamnese_menu),
                type = DrawerType.ANAMNESES,
                isVisible = true
            )
        )

        // This entry depends on the view model's customer, not on the person, so it can differ
        // from the other gates when the two disagree.
        if (viewModel.customer?.showNewWorkout() == true) {
            items.add(
                DrawerItem(
                    R.drawable.ic_fast_training,
                    getString(R.string.cia_fast_training_menu),
                    type = DrawerType.FAST_TRAINING,
                    isVisible = people?.isActive() == true
                )
            )
        }

        if (showExams) {
            items.add(
                DrawerItem(
                    R.drawable.ic_upload_exam,
                    getString(R.string.cia_exam_menu),
                    type = DrawerType.EXAMS,
                    isVisible = people?.isActive() == true
                )
            )
        }

        items.add(DrawerItem(R.drawable.ic_cia_unit, getString(R.string.cia_my_unit), type = DrawerType.UNIT))
        items.add(DrawerItem(R.drawable.ic_cia_plans, getString(R.string.cia_plans), type = DrawerType.PLANS))
        items.add(DrawerItem(R.drawable.ic_cia_invite, getString(R.string.cia_invite), type = DrawerType.INVITE))
        items.add(DrawerItem(R.drawable.ic_cia_contact, getString(R.string.cia_contact), type = DrawerType.CONTACT))
        items.add(DrawerItem(R.drawable.ic_cia_privacy, getString(R.string.cia_privacy), type = DrawerType.PRIVACY))
        items.add(DrawerItem(R.drawable.ic_cia_logout, getString(R.string.cia_logout), type = DrawerType.LOGOUT))

        // The items are set before the click handler. A tap calls onNavigationItemSelected, which
        // already scrolls and closes the drawer, and then scrolls again and logs the sidebar
        // screen.
        adapter.items = items
        adapter.onClick = { item ->
            try {
                onNavigationItemSelected(item.type)
                binding.rvNavigation.scrollToPosition(0)
                binding.rvNavigation.smoothScrollToPosition(0)
                analytics.registerScreenName(SIDEBAR)
            } catch (e: Exception) {
            }
        }

        // The review sheet opens only when the chain from session to accomplish gives a non-null
        // value. The value itself is not checked.
        binding.btnRate.setOnClickListener {
            analytics.registerScreenName(SIDEBAR)
            analytics.registerTap(SIDEBAR_RATE, SCREEN)
            CiaSessionManager.session?.people?.appConfig?.usageRatings?.available?.accomplish?.let {
                ReviewManager.startReview(supportFragmentManager)
            }
        }
    }


    /**
     * Inflates the home_dashboard menu. Returning true makes the options menu display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_dashboard, menu)
        return true
    }

    /**
     * Most branches log a tap label against SCREEN and then start the target module. ACHIEVEMENTS,
     * INVITE and FAST_TRAINING start without logging. Types with no branch do nothing, but the
     * drawer is still closed afterwards.
     */
    private fun onNavigationItemSelected(drawerType: DrawerType) {
        when (drawerType) {
            DrawerType.PROFILE -> {
                analytics.registerTap(SIDEBAR_PROFILE, SCREEN)
                AccountManager.startProfile(this)
            }

            DrawerType.CLASSES -> {
                analytics.registerTap(SIDEBAR_HOURS, SCREEN)
                TimeTableManager.start(this)
            }

            DrawerType.CHECK_IN -> {
                analytics.registerTap(SIDEBAR_CHECK_IN, SCREEN)
                CheckInManager.start(this)
            }

            DrawerType.CIA_GO -> {
                analytics.registerTap(SIDEBAR_CIA_GO, SCREEN)
                CiaGoManager.start(this)
            }

            DrawerType.RECORDS -> {
                analytics.registerTap(SIDEBAR_HISTORY, SCREEN)
                HistoryManager.start(this)
            }

            DrawerType.NOTIFICATIONS -> {
                analytics.registerTap(SIDEBAR_NOTIFICATION, SCREEN)
                ContactManager.startNotification(this)
            }

            DrawerType.ASSESSMENTS_PHYSICAL -> {
                analytics.registerTap(SIDEBAR_ASSESSMENTS_PHYSICAL, SCREEN)
                HistoryManager.startEvaluation(this)
            }

            DrawerType.ACHIEVEMENTS -> {
                AchievementManager.startAchievement(this)
            }

            DrawerType.SCHEDULES -> {
                analytics.registerTap(SIDEBAR_SCHEDULE, SCREEN)
                SchedulingManager.startScheduling(this)
            }

            DrawerType.ANAMNESES -> {
                analytics.registerTap(SIDEBAR_ANAMNESES, SCREEN)
                AnamnesesManager.start(this)
            }

            DrawerType.EXAMS -> {
                analytics.registerTap(SIDEBAR_EXAMS, SCREEN)
                ExamManager.start(this)
            }

            // The wallet entry logs under GRID_WALLET, whose value uses the sidebar prefix.
            DrawerType.CART -> {
                analytics.registerTap(GRID_WALLET, SCREEN)
                startActivity(Intent(this, WalletActivity::class.java))
            }
            DrawerType.CIABEAT -> {
                analytics.registerTap(SIDEBAR_CIA_BEAT, SCREEN)
                // The new CiaBeat module opens only when the customer flag is true. A null
                // customer or a false flag opens CiaBeatV2Activity.
                if (viewModel.customer?.showNewCiaBeat() == true) {
                    CiaBeatManager.start(this)
                } else {
                    startActivity(Intent(this, CiaBeatV2Activity::class.java))
                }
            }

            DrawerType.INVITE -> {
                startActivity(Intent(this, InviteLoginActivity::class.java))
            }

            // A failure to log or to start the map screen is caught here, so the drawer still
            // closes below.
            DrawerType.UNIT -> {
                try {
                    analytics.registerTap(SIDEBAR_MY_UNIT, SCREEN)

                    MapUnitManager.start(this)
                } catch (e: Exception) {
                }
            }

            DrawerType.PLANS -> {
                analytics.registerTap(SIDEBAR_PLANS, SCREEN)

                PlanManager.start(this)
            }

            DrawerType.CONTACT -> {
                analytics.registerTap(SIDEBAR_CONTACT, SCREEN)
                ContactManager.startContact(this)
            }

            DrawerType.PRIVACY -> {
                analytics.registerTap(SIDEBAR_PRIVACY, SCREEN)
                PrivacyManager.startPrivacy(this)
            }

            // Logout is not immediate. The dialog's confirm action calls requestLogout, and the
            // logoutData observer finishes the flow.
            DrawerType.LOGOUT -> {
                analytics.registerTap(SIDEBAR_LOGOUT, SCREEN)
                showConfirmDialog()
            }

            DrawerType.FAST_TRAINING -> {
                FastTrainingManager.start(this)
            }
            else -> {}
        }
        // This runs for every type, so the drawer also closes before the logout dialog is
        // answered.
        binding.rvNavigation.scrollToPosition(0)
        binding.rvNavigation.smoothScrollToPosition(0)
        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * Dismissing the dialog without confirming leaves the session untouched.
     */
    private fun showConfirmDialog() {
        showConfirmationDialog(
            R.drawable.ic_logout_dialog,
            message = getString(R.string.cia_do_you_want_logout),
            confirmAction = {
                viewModel.requestLogout()
            }
        ).show()
    }

    /**
     * Clears the global session, the app preferences and the unit preferences, then opens the
     * splash screen. finishAffinity removes every activity below this one in the task, so Back
     * cannot return to the dashboard.
     */
    private fun logout() {
        CiaSessionManager.clearSession(this)
        SessionManager.DeleteAllPrefs(this)
        ChangeUnitPreferences(this).clear()
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    companion object {

        /**
         * SCREEN is the screen name passed with every tap logged here. SIDEBAR doubles as the
         * screen name logged when the drawer opens or scrolls.
         */
        private const val TOOLBAR = "toolbar"
        private const val SIDEBAR = "sidebar"
        private const val SCREEN = "dashboard"

        /**
         * These labels are built from SIDEBAR and TOOLBAR, for example "sidebar.notificacoes".
         */
        private const val SIDEBAR_NOTIFICATION = "${SIDEBAR}.notificacoes"
        private const val TOOLBAR_NOTIFICATION = "${TOOLBAR}.notificacoes"
        private const val TOOLBAR_PROFILE = "${TOOLBAR}.perfil"
        /**
         * This label uses the toolbar prefix, giving "toolbar.imagem_de_perfil", and is logged
         * when the toolbar avatar is tapped.
         */
        private const val IMAGE_PROFILE = "${TOOLBAR}.imagem_de_perfil"
        private const val TOOLBAR_SCHEDULE = "${TOOLBAR}.agendamentos"
        private const val SIDEBAR_PROFILE = "${SIDEBAR}.meu_perfil"
        private const val SIDEBAR_HOURS = "${SIDEBAR}.horarios"
        private const val SIDEBAR_CIA_GO = "${SIDEBAR}.ciago"
        private const val SIDEBAR_CIA_BEAT = "${SIDEBAR}.ciabeat"
        /**
         * Check-in logs as "sidebar.ciacheckin", which does not follow the type name, so analytics
         * queries must use this exact string.
         */
        private const val SIDEBAR_CHECK_IN = "${SIDEBAR}.ciacheckin"
        private const val SIDEBAR_HISTORY = "${SIDEBAR}.historico"
        private const val SIDEBAR_ASSESSMENTS_PHYSICAL = "${SIDEBAR}.avaliacoes_fisicas"
        private const val SIDEBAR_SCHEDULE = "${SIDEBAR}.agendamentos"
        private const val SIDEBAR_ANAMNESES = "${SIDEBAR}.anamneses"
        /**
         * The exams entry logs under a documents label, "sidebar.envio_de_documentos", rather than
         * a label named after exams.
         */
        private const val SIDEBAR_EXAMS = "${SIDEBAR}.envio_de_documentos"
        private const val SIDEBAR_MY_UNIT = "${SIDEBAR}.minha_unidade"
        private const val SIDEBAR_PLANS = "${SIDEBAR}.meus_planos"
        private const val SIDEBAR_CONTACT = "${SIDEBAR}.contato"
        private const val SIDEBAR_PRIVACY = "${SIDEBAR}.privacidade"
        private const val SIDEBAR_LOGOUT = "${SIDEBAR}.logout"
        /**
         * Logged from the rate button in the drawer, together with the sidebar screen name.
         */
        private const val SIDEBAR_RATE = "${SIDEBAR}.avaliacao"

        /**
         * The wallet label carries the sidebar prefix, giving "sidebar.carteirinha", although the
         * constant is named GRID_WALLET.
         */
        private const val GRID_WALLET = "${SIDEBAR}.carteirinha"
    }
}
