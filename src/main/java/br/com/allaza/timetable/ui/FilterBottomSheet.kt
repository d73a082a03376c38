/*
 * Shows a bottom sheet for editing a timetable filter: unit, sort order, periods, modalities,
 * profiles, and the prescribed and notification flags. The FilterDTO passed in the arguments seeds
 * FilterViewModel in onCreate. The view model's LiveData then drive loadFilter, which rebuilds the
 * check boxes and wires listeners that write each user change into viewModel.filterDTO and re-run
 * changeButtonStatus. Picking another unit in the spinner re-initialises the view model, either
 * from its currentFilter or with a new filter that selects everything for that unit. Saving or
 * resetting passes the resulting FilterDTO to onClick and dismisses the sheet.
 */
package br.com.allaza.timetable.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.ModalityGroup
import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.data.model.TimeTableProfile
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.disableDrag
import br.com.allaza.core.exts.expand
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.ui.adapter.UnitAdapter
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.timetable.R
import br.com.allaza.timetable.databinding.TimetableFilterDialogBinding
import br.com.allaza.timetable.viewmodel.FilterViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModelFactory

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.checkbox.MaterialCheckBox

class FilterBottomSheet : BottomSheetDialogFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView and onDismiss. Every later access uses ?.
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: TimetableFilterDialogBinding? = null

    /**
     * Scoped to this fragment and built by the factory from the application, so it lasts as long
     * as the fragment rather than its view.
     */
    private val viewModel: FilterViewModel by viewModels {
        TimeTableViewModelFactory(requireActivity().application)
    }

    /**
     * Set by the host to receive the saved or reset filter. It is invoked just before dismiss; if
     * it is null the result is dropped but the sheet still closes.
     */
    var onClick: ((FilterDTO) -> Unit)? = null

    /**
     * Lazy, so requireContext and the session lookup happen on first use, when the fragment is
     * attached; a missing session or people passes a null unit id.
     */
    private val analytics by lazy {
        AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId())
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed getParcelable; older APIs cast the result. Missing
        // arguments or a value of another type both pass null to init.
        viewModel.init(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(TIMETABLE_FILTER_DATA, FilterDTO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(TIMETABLE_FILTER_DATA) as? FilterDTO
                }
            }
        )

        // Observers use the fragment itself as owner, so they start delivering at onStart, after
        // onCreateView, and stay registered until the fragment is destroyed.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    /**
     * Builds the dialog with the same theme that getTheme returns; the sheet callback is attached
     * only once the dialog is shown, when behavior is ready.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {

            setOnShowListener {
                @Suppress("DEPRECATION")
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Sliding the sheet fully away dismisses the fragment too, so it does not
                        // stay alive behind a hidden sheet.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Fade the background dim as the sheet slides away
                        if (slideOffset.isNaN().not()) {
                            // Equals 0.5 + slideOffset / 2. The offset runs from -1 (hidden)
                            // through 0 (collapsed) to 1 (expanded), so -1 gives 0.0, -0.5 gives
                            // 0.25, 0 gives 0.5 and 1 gives 1.0. Only NaN offsets are skipped.
                            window?.setDimAmount(0.5F - (slideOffset * -1 / 2))
                        }
                    }
                })
            }

            disableDrag(this)
        }
    }

    /**
     * The spinner listener is set before configUnitAdapter assigns the adapter. The spinner
     * therefore reports a selection during startup, and viewModel.isStarting keeps that first
     * selectUnit from re-initialising the filter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TimetableFilterDialogBinding.inflate(inflater, container, false)

        binding?.let { b ->

            b.spUnits.onItemSelectedListener = this

            b.btnClose.setOnClickListener {
                analytics.registerTap(CLOSE_FILTER, SCREEN)
                dismiss()
            }

            b.btnFilter.setOnClickListener {
                analytics.registerTap(ACTION_FILTER, SCREEN)
                // The outcome arrives through the saveFilterData observer, which hands the filter
                // to onClick and closes the sheet.
                viewModel.saveFilter()
            }

            b.btnClear.setOnClickListener {
                analytics.registerTap(DEFAULT_FILTER, SCREEN)
                // The outcome arrives through the resetFilterData observer, which behaves like
                // save: the returned filter goes to onClick and the sheet closes.
                viewModel.resetFilter()
            }

            configUnitAdapter()
        }

        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    private fun observeData() {

        // Any status other than PROCESSING or SUCCESS leaves the view unchanged, and this holds
        // for all the observers below.
        viewModel.resetFilterData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // A SUCCESS with null data hides the loader but leaves the sheet open.
                    state.data?.let {
                        onClick?.invoke(it)
                        dismiss()
                    }
                }

                else -> {}
            }
        }

        // Each SUCCESS emission rebuilds the whole form from the delivered filter through
        // loadFilter.
        viewModel.filterData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    state.data?.let { initialFilter -> loadFilter(initialFilter) }
                }

                else -> {}
            }
        }

        viewModel.filterData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    state.data?.let { initialFilter ->
                        loadFilter(initialFilter)
                    }
                }

                else -> {}
            }
        }

        // Same ending as the reset observer: with data present the filter goes to the host and the
        // sheet closes.
        viewModel.saveFilterData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    state.data?.let {
                        onClick?.invoke(it)
                        dismiss()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The selected unit comes from the edited filterDTO first, then from currentFilter; with no
     * session units the spinner gets an empty list.
     */
    private fun configUnitAdapter() {
        val unitSelected = viewModel.filterDTO?.unit ?: viewModel.currentFilter?.unit
        val units = CiaSessionManager.units ?: emptyList()

        binding?.let { b ->

            val adapter = UnitAdapter(
                requireContext(),
                br.com.allaza.core.R.layout.cia_unit_spinner_item,
                units,
                unitSelected
            )
            b.spUnits.adapter = adapter

            // Matches on id, so a unit held by the filter selects the session entry with the same
            // id even when the objects differ. With no match the spinner keeps its default
            // position.
            unitSelected?.let { selected ->
                adapter.units.forEach { unit ->
                    if (selected.id == unit.id) {
                        b.spUnits.setSelection(adapter.units.indexOf(unit))
                    }
                }
            }

            // Any touch ends the startup phase so later selections re-initialise the filter;
            // returning false lets the spinner still handle the touch.
            b.spUnits.setOnTouchListener { _, _ ->
                viewModel.isStarting = false
                false
            }
        }
    }

    /**
     * Works on mutable copies of the filter's modalities and profile groups. The "all" boxes and
     * the individual boxes both mutate these local lists and assign them to viewModel.filterDTO on
     * each change.
     */
    private fun loadFilter(data: FilterDTO) {

        val unitSelected = data.unit
        val modalitiesSelected = data.modalitites?.toMutableList() ?: ArrayList()
        val groupsSelected = data.profiles?.toMutableList() ?: ArrayList()

        binding?.let { b ->

            b.radioName.isChecked = data.name == true
            b.radioHour.isChecked = data.nextClass == true

            b.cbNotifications.isChecked = data.activeNotification == true

            configPeriod(data)

            b.flexModality.removeAllViews()
            // The "all" box is added first, so child index 0 is what addModalitites later reads
            // back and syncs as the "all" box.
            val cbAllModality = createCheckBox(-1, "TODAS").apply {
                isChecked = data.allModalitites ?: false
                setOnCheckedChangeListener { v, isChecked ->

                    if (v.isPressed.not()) return@setOnCheckedChangeListener

                    modalitiesSelected.clear()

                    data.allModalitites = isChecked

                    // Checking selects every modality group of the unit, with duplicates dropped;
                    // unchecking leaves the list empty.
                    if (isChecked) unitSelected?.groups?.let { groups ->
                        modalitiesSelected.addAll(groups.distinct())
                    }

                    // Keeps the "all" box and removes the rest so the individual boxes can be
                    // rebuilt with the new state. For example, four modalities give childCount 5
                    // and removeViews(1, 4).
                    if (b.flexModality.childCount > 1) {
                        b.flexModality.removeViews(1, b.flexModality.childCount - 1)
                    }

                    viewModel.filterDTO?.modalitites = modalitiesSelected

                    addModalitites(unitSelected?.groups ?: emptyList(), modalitiesSelected)

                    changeButtonStatus()
                }
            }
            b.flexModality.addView(cbAllModality)

            // These are the unit's profiles, passed to addProfiles, which groups them by their
            // group string.
            val groups = unitSelected?.profiles ?: emptyList()
            addModalitites(unitSelected?.groups ?: emptyList(), modalitiesSelected)

            b.flexProfile.removeAllViews()
            val cbAll = createCheckBox(-2, "TODOS").apply {
                isChecked = data.allProfiles ?: false
                setOnCheckedChangeListener { v, isChecked ->

                    if (v.isPressed.not()) return@setOnCheckedChangeListener

                    groupsSelected.clear()

                    data.allProfiles = isChecked

                    // Collects one entry per distinct group string of the unit's profiles, which
                    // is the same set of boxes that addProfiles draws.
                    if (isChecked) unitSelected?.profiles?.let { array ->
                        val group = array.map { it.group }
                            .toSet()
                            .distinct()
                        groupsSelected.addAll(group)
                    }

                    if (b.flexProfile.childCount > 1) {
                        b.flexProfile.removeViews(1, b.flexProfile.childCount - 1)
                    }

                    viewModel.filterDTO?.profiles = groupsSelected

                    addProfiles(unitSelected?.profiles ?: emptyList(), groupsSelected)

                    changeButtonStatus()
                }
            }
            b.flexProfile.addView(cbAll)

            addProfiles(groups, groupsSelected)

            // Name and next-class ordering are mutually exclusive; any id other than the two
            // radios falls back to name ordering.
            b.radioGroup.setOnCheckedChangeListener { group, checkedId ->

                when {

                    checkedId == R.id.radioName -> {
                        viewModel.filterDTO?.name = true
                        viewModel.filterDTO?.nextClass = false
                    }

                    checkedId == R.id.radioHour -> {
                        viewModel.filterDTO?.name = false
                        viewModel.filterDTO?.nextClass = true
                    }

                    else -> {
                        viewModel.filterDTO?.name = true
                        viewModel.filterDTO?.nextClass = false
                    }
                }

                changeButtonStatus()
            }

            // The listener is attached before the checked state is restored below. Because that
            // assignment is not a tap, the isPressed guard skips it.
            b.cbPrescribed.setOnCheckedChangeListener { v, isChecked ->

                if (v.isPressed.not()) return@setOnCheckedChangeListener

                viewModel.filterDTO?.prescribed = isChecked
                changeButtonStatus()
            }

            b.cbPrescribed.isChecked = data.prescribed ?: false

            b.cbNotifications.setOnCheckedChangeListener { v, isChecked ->

                if (v.isPressed.not()) return@setOnCheckedChangeListener

                viewModel.filterDTO?.activeNotification = isChecked
                changeButtonStatus()
            }
        }

        // Runs even when binding is null, since changeButtonStatus does its own guard.
        changeButtonStatus()
    }

    /**
     * Restores the period boxes from data and wires their listeners. Only periods in the list are
     * checked, so boxes are never unchecked here, and other PeriodEnum values are ignored. Edits
     * go to viewModel.filterDTO.periods, not to data.
     */
    private fun configPeriod(data: FilterDTO) {

        binding?.let { b ->

            data.periods.forEach {
                when (it) {
                    PeriodEnum.MORNING -> b.cbMorning.isChecked = true
                    PeriodEnum.EVENING -> b.cbEvening.isChecked = true
                    PeriodEnum.NIGHT_TIME -> b.cbNight.isChecked = true
                    else -> {}
                }
            }

            b.cbMorning.setOnCheckedChangeListener { v, isChecked ->

                if (v.isPressed.not()) return@setOnCheckedChangeListener

                when (isChecked) {
                    true -> viewModel.filterDTO?.periods?.add(PeriodEnum.MORNING)
                    // remove drops only the first MORNING entry; the same pattern is used for the
                    // other two periods.
                    false -> viewModel.filterDTO?.periods?.firstOrNull { it == PeriodEnum.MORNING }?.let {
                        viewModel.filterDTO?.periods?.remove(
                            PeriodEnum.MORNING
                        )
                    }
                }

                changeButtonStatus()
            }

            b.cbEvening.setOnCheckedChangeListener { v, isChecked ->

                if (v.isPressed.not()) return@setOnCheckedChangeListener

                when (isChecked) {
                    true -> viewModel.filterDTO?.periods?.add(PeriodEnum.EVENING)
                    false -> viewModel.filterDTO?.periods?.firstOrNull { it == PeriodEnum.EVENING }?.let {
                        viewModel.filterDTO?.periods?.remove(
                            PeriodEnum.EVENING
                        )
                    }
                }

                changeButtonStatus()
            }

            b.cbNight.setOnCheckedChangeListener { v, isChecked ->

                if (v.isPressed.not()) return@setOnCheckedChangeListener

                when (isChecked) {
                    true -> viewModel.filterDTO?.periods?.add(PeriodEnum.NIGHT_TIME)
                    false -> viewModel.filterDTO?.periods?.firstOrNull { it == PeriodEnum.NIGHT_TIME }?.let {
                        viewModel.filterDTO?.periods?.remove(
                            PeriodEnum.NIGHT_TIME
                        )
                    }
                }

                changeButtonStatus()
            }
        }
    }

    /**
     * Adds one box per modality group, using group.id as the view id so the listener can find its
     * group again. A box starts checked when the shared list holds a group with the same id.
     */
    private fun addModalitites(
        groups: List<ModalityGroup>,
        modalities: MutableList<ModalityGroup>
    ) {
        binding?.let { b ->

            for (group in groups) {
                val checkBox = createCheckBox(group.id, group.name)
                checkBox.isChecked = modalities.firstOrNull {
                    it.id == group.id
                } != null

                // Attached after the initial isChecked assignment, so building the box does not
                // fire it. It has no isPressed guard, so it reacts to any change of state.
                checkBox.setOnCheckedChangeListener { c, isChecked ->

                    val cb = groups.firstOrNull { it.id == c.id }
                        ?: return@setOnCheckedChangeListener

                    when (isChecked) {
                        true -> modalities.add(cb)
                        else -> when (modalities.contains(cb)) {
                            true -> modalities.remove(cb)
                            else -> null
                        }
                    }

                    // Syncs the "all" box by count. For example, with three groups and two already
                    // selected, checking the third makes the size 3 == 3, so the "all" box and
                    // allModalitites become true.
                    viewModel.filterDTO?.modalitites = modalities

                    (b.flexModality.getChildAt(0) as MaterialCheckBox).isChecked =
                        (viewModel.filterDTO?.modalitites ?: emptyList()).size == groups.size

                    viewModel.filterDTO?.allModalitites =
                        (viewModel.filterDTO?.modalitites
                            ?: emptyList()).size == groups.size

                    changeButtonStatus()
                }

                b.flexModality.addView(checkBox)
            }
        }
    }

    /**
     * Draws one box per distinct profile group and tracks selections as group strings, not as
     * profile objects.
     */
    private fun addProfiles(
        groups: List<TimeTableProfile>,
        profiles: MutableList<String>
    ) {
        // Keeps the first profile for each group. Profiles A(id 1), A(id 2) and B(id 3) give boxes
        // "A" with id 1 and "B" with id 3, so selecting both makes the count equal 2 and checks
        // the "all" box.
        val group = groups.distinctBy { it.group }

        binding?.let { b ->

            for (s in group) {

                val checkBox = createCheckBox(s.id, s.group)
                checkBox.isChecked = profiles.firstOrNull { s.group == it } != null

                checkBox.setOnCheckedChangeListener { c, isChecked ->

                    val profile = group.firstOrNull { c.id == it.id }

                    // A view id that matches no grouped profile leaves the list and the "all" box
                    // unchanged.
                    profile?.group?.let {

                        when (isChecked) {
                            true -> profiles.add(it)
                            else -> when (profiles.contains(it)) {
                                true -> profiles.remove(it)
                                else -> null
                            }
                        }

                        viewModel.filterDTO?.profiles = profiles

                        (b.flexProfile.getChildAt(0) as MaterialCheckBox).isChecked =
                            (viewModel.filterDTO?.profiles ?: emptyList()).size == group.size

                        viewModel.filterDTO?.allProfiles =
                            (viewModel.filterDTO?.profiles
                                ?: emptyList()).size == group.size

                        changeButtonStatus()
                    }
                }

                b.flexProfile.addView(checkBox)
            }
        }
    }

    /**
     * Filter is enabled only while at least one period box is checked, and its text colour follows
     * the enabled state.
     */
    private fun changeButtonStatus() {

        binding?.let { b ->
            b.btnFilter.isEnabled = b.cbMorning.isChecked || b.cbEvening.isChecked || b.cbNight.isChecked

            when (b.btnFilter.isEnabled) {
                true -> b.btnFilter.setTextColor(requireContext().getColor(R.color.darkRed))
                else -> b.btnFilter.setTextColor(requireContext().getColor(R.color.ciaColorHint))
            }
        }
    }

    /**
     * The view id is the item id that the listeners use to look up their group; if the fragment
     * has no context, the default tint and text colour are kept.
     */
    private fun createCheckBox(i: Int, value: String) =
        MaterialCheckBox(ContextThemeWrapper(requireContext(), R.style.CiaRadioButton)).apply {
            id = i
            text = value

            buttonTintList = this@FilterBottomSheet.context?.getColor(R.color.white)?.let { ColorStateList.valueOf(it) }
            this@FilterBottomSheet.context?.getColor(R.color.white)?.let { setTextColor(it) }
        }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectUnit(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Indexes the session unit list with the spinner position, so that list must match the
     * adapter's items.
     */
    private fun selectUnit(position: Int) {
        val units = CiaSessionManager.units ?: emptyList()
        val selectedUnit = units[position]

        val unitFilter = viewModel.currentFilter?.unit

        // The boxes are cleared and the adapter reloaded even during startup, before the
        // isStarting return.
        binding?.flexProfile?.removeAllViews()
        binding?.flexModality?.removeAllViews()

        (binding?.spUnits?.adapter as UnitAdapter?)?.reload(units, selectedUnit)

        if (viewModel.isStarting) return

        // Returning to the unit of the current filter restores that filter; any other unit gets a
        // new filter with every profile group and modality selected.
        if (unitFilter != null && unitFilter.id == selectedUnit.id) {
            viewModel.init(viewModel.currentFilter)
        } else {
            viewModel.init(
                FilterDTO(
                    selectedUnit,
                    false,
                    true,
                    false,
                    profiles = selectedUnit.profiles?.map {
                        it.group
                    }?.toSet()?.toMutableList(),
                    modalitites = selectedUnit.groups?.toMutableList(),
                    allModalitites = true,
                    allProfiles = true
                )
            )
        }

        // Set directly, without the period check or the colour change in changeButtonStatus; the
        // next call to that method recomputes it.
        binding?.btnFilter?.isEnabled = true

        // Prefers the current filter's unit name, then the session unit, then an empty string.
        val unitName = viewModel.currentFilter?.unit?.name ?: CiaSessionManager.unit?.name ?: ""

        analytics.registerSelect(UNIT_FILTER, unitName, SCREEN)
        analytics.registerConversionValue(UNIT_SELECTED, unitName, SCREEN)

        // The prescribed conversion is logged only when the box is checked at the moment a unit is
        // selected.
        if (binding?.cbPrescribed?.isChecked == true) {
            analytics.registerConversion(PRESCRIBED, SCREEN)
        }
    }

    /**
     * Logs a tap on every dismiss, including dismisses after save and reset, and then drops the
     * view binding.
     */
    override fun onDismiss(dialog: DialogInterface) {
        analytics.registerTap(DEFAULT_FILTER, SCREEN)
        binding = null
        super.onDismiss(dialog)
    }

    /**
     * Releases the binding so the fragment does not hold the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The private strings are analytics labels. TIMETABLE_FILTER_DATA is the argument key shared
     * by newInstance and onCreate, and TAG is exposed for the host to use.
     */
    companion object {

        private const val SCREEN = "grade_horaria.filtro"
        private const val DEFAULT_FILTER = "padrao"
        private const val CLOSE_FILTER = "padrao"
        private const val ACTION_FILTER = "filtrar"
        private const val UNIT_SELECTED = "selecionou unidade diferente"
        private const val UNIT_FILTER = "filtrar"
        private const val PRESCRIBED = "exibiu prescritas"

        const val TIMETABLE_FILTER_DATA = "TIMETABLE_FILTER_DATA"
        const val TAG = "FilterBottomSheet"

        /**
         * Stores the filter in the fragment arguments, so onCreate can read it again when the
         * fragment is recreated.
         */
        fun newInstance(data: FilterDTO) = FilterBottomSheet().apply {
            arguments = bundleOf(Pair(TIMETABLE_FILTER_DATA, data))
        }
    }
}
