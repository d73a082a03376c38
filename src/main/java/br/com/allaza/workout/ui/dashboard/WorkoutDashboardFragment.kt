/*
 * Shows a workout dashboard with tonnage, a four-week frequency chart against a weekly target,
 * plan progress, cycle and session counters, a pager with one tab per workout parcel, and either a
 * week strip or a month calendar. onResume asks viewModel for the dashboard, and its dashboardFlow
 * is collected while the view is STARTED. configDashboard fills every section from a
 * WorkoutDashboard. viewModel.dashboard is copied into SavedStateViewModel on pause and on state
 * save, and read back in onViewStateRestored. The chosen week/month mode and the selected parcel
 * index are kept on viewModel, so rebuilding the views keeps them. Avatar changes arrive from the
 * gallery picker or a fragment result and go to accountViewModel, whose two avatar flows are also
 * collected.
 */
package br.com.allaza.workout.ui.dashboard

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.core.exts.changeStatusBarColor
import br.com.allaza.core.exts.formatSmallDate
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.PhotoFragmentBase
import br.com.allaza.core.viewmodel.AccountViewModel
import br.com.allaza.form.QuestionDialogForm
import br.com.allaza.scheduling.SchedulingManager
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutHistory
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.databinding.FragmentWorkoutDashboardBinding
import br.com.allaza.workout.ui.SavedStateViewModel
import br.com.allaza.workout.ui.complete.WorkoutCompletedDialog
import br.com.allaza.workout.ui.complete.WorkoutExerciseActivity
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutResumeViewModel
import br.com.allaza.workout.ui.dashboard.adapter.WorkoutParcelViewPager
import br.com.allaza.workout.ui.dashboard.adapter.WorkoutWeekAdapter
import br.com.allaza.workout.ui.dashboard.viewmodel.WorkoutDashboardViewModel
import br.com.allaza.workout.ui.workout.WorkoutParcelActivity
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import java.io.IOException
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WorkoutDashboardFragment : PhotoFragmentBase(), CiaKoinComponent {

    /**
     * Set only between onCreateView and onDestroyView. Every view update goes through it with ?.
     * or receives it as a receiver, so calls made while no view exists do nothing.
     */
    internal var binding: FragmentWorkoutDashboardBinding? = null
    val viewModel: WorkoutDashboardViewModel by inject()
    private val accountViewModel: AccountViewModel by inject()
    private val workoutViewModel: WorkoutViewModel by inject()
    /**
     * Scoped to this fragment by viewModels(), unlike the Koin-injected models above. It holds the
     * dashboard copy used across pause, state save and view restore.
     */
    private val savedStateViewModel: SavedStateViewModel by viewModels()
    private val resumeViewModel: WorkoutResumeViewModel by inject()
    /**
     * Handles the result of the storage or media permission request started from the album option.
     * A grant opens the image picker. A refusal goes to requestForStoragePermissions from the base
     * class.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchNewPhotoPicker()
        } else {
            requestForStoragePermissions()
        }
    }
    /**
     * Decodes the picked image, resizes and center-crops it with the base-class helper, converts
     * it to Base64, and sends it as the new avatar. A null uri means the user cancelled, so
     * nothing happens.
     */
    private val newPhotoPiker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                val options = BitmapFactory.Options()
                // inJustDecodeBounds = false makes BitmapFactory decode the full pixels, not just
                // the dimensions.
                options.inJustDecodeBounds = false
                // decodeStream returns null for data it cannot decode. Together with a missing
                // stream, that ends the callback early without touching the avatar. use closes the
                // stream either way.
                val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                    ?: return@registerForActivityResult
                val imageBase64 = convertImageToJsonBase64(resizeAndCropCenter(bitmap))
                accountViewModel.requestChangeAvatar(imageBase64)
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    override fun hasCameraGranted() {
    }

    private fun launchNewPhotoPicker() {
        newPhotoPiker.launch("image/*")
    }

    /**
     * Registering the result listener here, before any view exists, makes sure a PHOTO_64 result
     * delivered later finds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()
        requireActivity().changeStatusBarColor(br.com.allaza.core.R.color.ciaonRed)
        workoutViewModel.updateLocalDashboard()
    }

    /**
     * Saves the same dashboard as onPause, so both a normal pause and a process-state save leave
     * the latest copy in SavedStateViewModel.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateViewModel.saveState(viewModel.dashboard)
    }

    override fun onPause() {
        super.onPause()
        savedStateViewModel.saveState(viewModel.dashboard)
    }

    /**
     * Puts the saved dashboard back on viewModel before configUI, so the toggle logic and later
     * rebuilds start from the saved copy instead of an empty model.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.dashboard = savedStateViewModel.getSaveState()
        binding?.configUI()
    }

    /**
     * Requests the dashboard each time the fragment resumes. The result arrives through
     * dashboardFlow, collected in observeViewModel.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getDashboard()
    }

    /**
     * On a first attach onCreateView has not run yet, so binding is null and the ?. call skips
     * configUI.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        binding?.configUI()
    }

    /**
     * Starts the flow collectors before the view is returned. Then it sets up the parcel pager:
     * each page is shifted by -70 px per unit of its position. For example, the right neighbour at
     * position 1 moves 70 px left and the left neighbour at -1 moves 70 px right, so both peek in
     * beside the current page. The item decoration adds the horizontal margin from the dimen
     * resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWorkoutDashboardBinding.inflate(inflater)
        this.binding = binding
        observeViewModel()
        binding.run {
            val transformer = ViewPager2.PageTransformer { page, position ->
                page.translationX = -70 * position
            }
            viewPager.setPageTransformer(transformer)
            val decoration = HorizontalMarginItemDecoration(requireContext(), R.dimen.viewpager_current_item_horizontal_margin)
            viewPager.addItemDecoration(decoration)
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.configUI()
    }

    /**
     * Wires the close button, which finishes the hosting activity, shows viewModel.unit as the
     * subtitle, and restores the week/month toggle. It runs from onViewCreated and
     * onViewStateRestored, so listeners are simply replaced on each call.
     */
    private fun FragmentWorkoutDashboardBinding.configUI() {
        btnClose.setOnClickListener {
            requireActivity().finish()
        }
        tvSubtitle.text = viewModel.unit
        buildWeekToggle()
    }

    /**
     * The stored mode is 0 for week and anything else for month. Selecting it goes through
     * performClick, so it runs whichever click listener an earlier call attached. The listeners
     * themselves are installed further down in this method.
     */
    private fun FragmentWorkoutDashboardBinding.buildWeekToggle() {
        if (viewModel.defaultVisualization == 0) {
            toggleWeek.performClick()
        } else {
            toggleMonth.performClick()
        }
        // Each toggle shows two lines: the upper-cased visualization label, then the mode name
        // upper-cased in the default locale, bold and scaled to 1.4 times.
        toggleWeek.text = buildSpannedString {
            append(getString(R.string.cia_workout_visualization).uppercase(Locale.getDefault()))
            appendLine("")
            bold { scale(1.4f) { append(getString(R.string.cia_workout_week).uppercase(Locale.getDefault())) } }
        }
        toggleMonth.text = buildSpannedString {
            append(getString(R.string.cia_workout_visualization).uppercase(Locale.getDefault()))
            appendLine("")
            bold { scale(1.4f) { append(getString(R.string.cia_workout_month).uppercase(Locale.getDefault())) } }
        }
        // Week mode shows the week strip and hides both the month header and the calendar. Month
        // mode does the reverse and runs setupCalendar again on every click.
        toggleWeek.setOnClickListener {
            viewModel.defaultVisualization = 0
            toggleWeek.isSelected = true
            toggleMonth.isSelected = false
            rvWeek.makeVisible()
            ctMonth.makeGone()
            calendarView.makeGone()
        }
        toggleMonth.setOnClickListener {
            viewModel.defaultVisualization = 1
            toggleMonth.isSelected = true
            toggleWeek.isSelected = false
            calendarView.makeVisible()
            ctMonth.makeVisible()
            rvWeek.makeGone()
            setupCalendar()
        }
    }

    /**
     * Fills the whole dashboard. If the dashboard, its data or its workoutInfo is null, it returns
     * without changing any view. It rebuilds the toggle, tonnage, frequency, parcel pager,
     * calendar and week strip in that order.
     */
    fun configDashboard(dashboard: WorkoutDashboard?) {
        val data = dashboard?.data ?: return
        val workoutInfo = dashboard.workoutInfo ?: return
        binding?.run {
            buildWeekToggle()

            tvTon.text = data.tons?.raised?.toString()
            // The info entry is matched by its category string. Without a TONS entry, the info
            // button keeps its layout icon and gets no click handler.
            val tonsInfo = workoutInfo.firstOrNull { it.category == TONS }
            tonsInfo?.let { info ->
                btnTonInfo.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
                btnTonInfo.setOnClickListener {
                    // Copies the button's current text into the info entry before opening the
                    // sheet. This changes the entry held in the dashboard, and the sheet cannot be
                    // dismissed by tapping outside or pressing back.
                    info.label = btnTonInfo.text.toString()
                    val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(info).apply {
                        isCancelable = false
                    }
                    workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
                }
                ctTons.setOnClickListener {
                    info.label = btnTonInfo.text.toString()
                    val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(info).apply {
                        isCancelable = false
                    }
                    workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
                }
            }
            configFrequency(dashboard)
            buildWorkout(dashboard)

            // A missing history becomes an empty list, so the week adapter still gets a non-null
            // list.
            val history = data.history ?: listOf()
            buildCalendar(data)
            buildWeek(history, data.suggestedParcel)
        }
    }

    /**
     * Builds one tab fragment per parcel that has an id. Parcels with a null id get no tab.
     */
    private fun FragmentWorkoutDashboardBinding.buildWorkout(dashboard: WorkoutDashboard) {
        val data = dashboard.data ?: return
        viewPager.setSaveFromParentEnabled(false)
        val tabFragments = arrayListOf<WorkoutParcelTabFragment>()
        val parcels = data.parcels ?: listOf()
        parcels.forEach { parcel ->
            parcel.id?.let { parcelId ->
                WorkoutParcelTabFragment.newInstance(parcelId, data.modality).also { fragment ->
                    fragment.onClick = { workoutParcel ->
                        workoutViewModel.workoutLoaded = false
                        workoutViewModel.dashboard = viewModel.dashboard
                        val parcelType = viewModel.getParcelType(workoutParcel.type)
                        WorkoutParcelActivity.start(fragment.requireActivity(), workoutParcel.id!!, parcelType, data.id!!.toInt())
                    }
                    fragment.onCompleted = { workoutParcel ->
                        completeDialog(workoutParcel, data)
                    }
                    tabFragments.add(fragment)
                }
            }
        }

        val adapter = WorkoutParcelViewPager(requireActivity(), tabFragments)
        // ViewPager2 accepts only values of 1 or more, or its default constant. The coerce keeps
        // an empty parcel list from passing 0, which would throw. With 3 tabs, all 3 stay
        // attached.
        viewPager.offscreenPageLimit = tabFragments.size.coerceAtLeast(1)
        viewPager.adapter = adapter

        // Today's realized parcel wins over the suggested one
        val history = data.history ?: listOf()
        // History dates are compared as formatSmallDate strings, so today's entry is found only
        // when both sides use that same format.
        val localFormat = Date().formatSmallDate()
        val selectedDate = history.firstOrNull { it.date == localFormat }
        val selectedParcel = selectedDate?.realizedParcel ?: data.suggestedParcel

        parcels.firstOrNull { it.parcel == selectedParcel }?.let { parcel ->
            val selected = parcels.indexOf(parcel)
            // The index is written only while none is stored. A parcel the user picked earlier
            // therefore survives each rebuild of the dashboard.
            if (viewModel.selectedParcel == null) {
                viewModel.selectedParcel = selected
                viewPager.setCurrentItem(selected)
            }
        }

        // Falls back to tab 0 when the stored index is larger than the tab count. With 3 tabs, a
        // stored 5 selects 0 and a stored 2 selects 2. With nothing stored, 0 is used.
        viewPager.setCurrentItem(if (tabFragments.count() >= (viewModel.selectedParcel ?: 0)) viewModel.selectedParcel ?: 0 else 0)

        val mediator =
            TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (parcels.count() <= 2) {
                    tab.text = parcels[position].parcelName
                } else {
                    tab.text = parcels[position].parcel
                }

                if (position == viewPager.currentItem) {
                    tab.text = parcels[position].parcelName
                }
            })
        mediator.attach()

        tabLayout.addOnTabSelectedListener(ParcelTabListener(this, this@WorkoutDashboardFragment, parcels))
        // Moves the tab indicator to the current page, so the highlighted tab matches the page
        // chosen above.
        tabLayout.setScrollPosition(viewPager.currentItem, 10f, true)
    }

    /**
     * Every value read here falls back to 0 when missing, so the chart, target and progress still
     * render for a dashboard without frequency, progress, cycle or session data.
     */
    private fun FragmentWorkoutDashboardBinding.configFrequency(dashboard: WorkoutDashboard?) {
        val data = dashboard?.data
        val frequency = data?.frequency
        val progress = data?.progress ?: 0
        val frequencyInfo = dashboard?.workoutInfo?.firstOrNull { it.category == FREQUENCY }
        if (frequencyInfo != null) {
            btnFrequencynfo.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
            ctFrequency.setOnClickListener {
                frequencyInfo.label = btnFrequencynfo.text.toString()
                val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(frequencyInfo).apply {
                    isCancelable = false
                }
                workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
            }
            btnFrequencynfo.setOnClickListener {
                frequencyInfo.label = btnFrequencynfo.text.toString()
                val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(frequencyInfo).apply {
                    isCancelable = false
                }
                workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
            }
        }

        // Oldest to newest left to right: fourth feeds chartOne and first feeds chartFour.
        val firstArr = listOf(
            frequency?.fourth ?: 0,
            frequency?.third ?: 0,
            frequency?.second ?: 0,
            frequency?.first ?: 0,
        )
        val target = frequency?.timesWeek ?: 0
        // All four bars share one scale: the largest of the target and the weekly counts. Weeks 2,
        // 3, 5 and 4 with a target of 4 give a max of 5.
        val max = listOf(target, firstArr.max()).max()

        chartOne.bind((frequency?.fourth ?: 0).toString(), frequency?.fourth ?: 0, max)
        chartTwo.bind((frequency?.third ?: 0).toString(), frequency?.third ?: 0, max)
        chartThree.bind((frequency?.second ?: 0).toString(), frequency?.second ?: 0, max)
        chartFour.bind((frequency?.first ?: 0).toString(), frequency?.first ?: 0, max)

        // Uses chartOne.height as measured at the last layout pass. Before the first layout it is
        // 0.
        val params = (viewFrequency.layoutParams as ConstraintLayout.LayoutParams)
        params.height = chartOne.height

        // Moves the target line down when a week went above the target
        if (firstArr.max() > target) {
            val onePercent = if (max > 0) chartOne.height / max else 0
            val viewParams = (targetView.layoutParams as ConstraintLayout.LayoutParams)
            viewParams.topMargin = (onePercent * (firstArr.max() - target))
            targetView.layoutParams = viewParams
        }

        // Two lines: the target label, then the weekly target followed by x, in orange at 1.8
        // times the size, such as 4x.
        tvTarget.text = buildSpannedString {
            append(getString(R.string.cia_target))
            appendLine()
            color(requireContext().getColor(R.color.orange)) {
                scale(1.8f) {
                    append("${target}x")
                }
            }
        }

        val trainingInfo = dashboard?.workoutInfo?.firstOrNull { it.category == TRAINING }
        if (trainingInfo != null) {
            btnResume.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
            btnResume.setOnClickListener {
                trainingInfo.label = btnResume.text.toString()
                // Unlike the other info sheets, the training sheet also receives the progress
                // value and a true flag.
                val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(trainingInfo, progress, true).apply {
                    isCancelable = false
                }
                workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
            }
            ctResume.setOnClickListener {
                trainingInfo.label = btnResume.text.toString()
                val workoutInfoBottomSheet = WorkoutInfoBottomSheet.newInstance(trainingInfo, progress, true).apply {
                    isCancelable = false
                }
                workoutInfoBottomSheet.show(parentFragmentManager, "InfoBottomSheet")
            }
        }

        // The change-training and resume buttons are made visible only once progress reaches 100.
        if (progress >= 100) {
            btnChangeTraining.makeVisible()
            btnShowResume.makeVisible()
        }

        btnChangeTraining.setOnClickListener {
            SchedulingManager.startScheduling(requireActivity())
        }
        btnShowResume.setOnClickListener {
            data?.let { workout ->
                resumeViewModel.parcel = viewModel.workoutParcel
                resumeViewModel.workout = workout
                resumeViewModel.isResume = (workout.progress ?: 0) < 100
                WorkoutExerciseActivity.start(requireActivity())
            }
        }

        progressText.progress = progress
        progressText.setProgressText("$progress%")
        tvProgress.text = "$progress%"
        tvProgress.makeGone()
        // At 90 or above, the percentage moves out of the progress bar into tvProgress. For
        // example, 95 leaves the bar text empty and shows 95% in tvProgress.
        if (progress >= 90) {
            progressText.setProgressText("")
            tvProgress.makeVisible()
        }

        val cycleQty = data?.cycles?.quantity ?: 0
        val cycleCurrent = data?.cycles?.current ?: 0
        val sessionQty = data?.session?.quantity ?: 0
        val sessionCurrent = data?.session?.current ?: 0
        // The format string takes the current cycle, total cycles, current session and total
        // sessions in that order. Missing values show as 0.
        tvCycle.text = getString(R.string.cia_workout_cycle, cycleCurrent, cycleQty, sessionCurrent, sessionQty)
        buildCalendar(data)
    }

    private fun FragmentWorkoutDashboardBinding.buildWeek(history: List<WorkoutHistory>, suggestion: String?) {
        // The week list is reversed before display, and scrolling to its last index shows the
        // first element of viewModel.week. A new scroll listener is added on each call.
        val week = viewModel.week.reversed()
        val adapter = WorkoutWeekAdapter(week, history, suggestion)
        rvWeek.adapter = adapter
        rvWeek.scrollToPosition(week.lastIndex)
        rvWeek.addOnScrollListener(WeekScrollListener(week, this))
    }

    /**
     * Installs the day, header and footer binders, which read the workout data, and the month
     * scroll listener. The arrow buttons step one month from the first visible month. If the
     * calendar reports no visible month, a tap does nothing.
     */
    private fun FragmentWorkoutDashboardBinding.buildCalendar(workoutData: WorkoutData?) {
        calendarView.monthFooterBinder = MonthTitleBinder()
        calendarView.dayBinder = WorkoutDayBinder(workoutData, this@WorkoutDashboardFragment)
        calendarView.monthHeaderBinder = MonthHeaderBinder()
        calendarView.monthScrollListener = MonthTitleListener(this)

        btnPreviousMonth.setOnClickListener {
            calendarView.findFirstVisibleMonth()?.let {
                calendarView.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }
        btnNextMonth.setOnClickListener {
            calendarView.findFirstVisibleMonth()?.let {
                calendarView.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }
    }

    /**
     * The calendar spans from 100 months before the current month up to the current month itself,
     * with weeks starting on Monday. It opens scrolled to the current month.
     */
    private fun FragmentWorkoutDashboardBinding.setupCalendar() {
        val currentMonth = YearMonth.now()
        val firstMonth = currentMonth.minusMonths(100)
        val lastMonth = currentMonth.plusMonths(0)
        val firstDayOfWeek = daysOfWeek(DayOfWeek.MONDAY).first()
        calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
        calendarView.scrollToMonth(currentMonth)
    }

    /**
     * Each flow is collected only while the view lifecycle is at least STARTED, and collection
     * stops with the view. collectLatest cancels handling of a value still in progress when a
     * newer one arrives.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dashboardFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest(ObserveViewModelResultHandler(this@WorkoutDashboardFragment)::handle)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            accountViewModel.avatarFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { handleAuthDataResult(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            accountViewModel.removeAvatarFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { handleAuthResponseResult(it) }
        }
    }

    /**
     * The dashboard is requested again only when the dialog reports true on dismissal.
     */
    private fun completeDialog(parcel: WorkoutParcel, workout: WorkoutData) {
        val workoutDialog = WorkoutCompletedDialog.newInstance(parcel, workout)
        workoutDialog.onDismissed = { dismissed ->
            if (dismissed) {
                viewModel.getDashboard()
            }
        }
        workoutDialog.show(parentFragmentManager, "WorkoutCompletedDialog")
    }

    /**
     * Offers three avatar actions. Remove asks the account model directly, and camera goes through
     * the base class permission check. Album requests READ_MEDIA_IMAGES on Android 13 (TIRAMISU)
     * and later, and READ_EXTERNAL_STORAGE before that, with the answer handled by
     * requestPermissionLauncher.
     */
    private fun avatarOptions() {
        QuestionDialogForm.newInstance(
            getString(R.string.cia_remove_avatar),
            getString(R.string.cia_open_camera),
            getString(R.string.cia_open_gallery),
            true
        ).apply {
            setOnRemove {
                accountViewModel.requestRemoveAvatar()
            }
            setOnCamera {
                checkCameraPermission()
            }
            setOnAlbum {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }.also {
            it.show(parentFragmentManager, "DialogForm")
        }
    }

    /**
     * The request key and the bundle key are both PHOTO_64. A result without that string is
     * ignored.
     */
    private fun registerFragmentResultListeners() {
        setFragmentResultListener(PHOTO_64) { _, result ->
            val avatar = result.getString(PHOTO_64)
            avatar?.let(accountViewModel::requestChangeAvatar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held once the view is destroyed. Later binding?. calls
        // then do nothing until onCreateView runs again.
        binding = null
    }

    /**
     * The three category values are compared with the category of each workoutInfo entry to find
     * the tonnage, frequency and training info. PHOTO_64 is used both as the fragment-result key
     * and as the key of the Base64 string inside the result.
     */
    companion object {
        const val PHOTO_64 = "photoBase64"
        const val FREQUENCY = "FREQUÊNCIA"
        const val TRAINING = "TREINO"
        const val TONS = "TONELAGEM"
    }
}
