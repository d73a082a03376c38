/*
 * Shows a filter screen of equipment, duration, intensity and modality checkboxes, turns their
 * checked states into a CiaGoFilter and hands it to CiaGoFilterViewModel.performFilter on each
 * tap. Each group has an "all" box that checkButtons keeps in step with its members, and most
 * listeners ignore changes that were not made by a press, so programmatic updates do not loop back
 * into filtering. The apply button is enabled only by changeButtonStatus; applying or resetting
 * saves the filter through CiaSessionManager, posts the "CIA_GO_LOAD_FILTER" fragment result and
 * pops the back stack. Observers are registered in onCreate, while the binding exists only between
 * onCreateView and onDestroyView, so view access goes through binding?.
 */
package br.com.allaza.ciago.ui

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.R
import br.com.allaza.ciago.databinding.CiagoFilterFragmentBinding
import br.com.allaza.ciago.viewmodel.CiaGoFilterViewModel
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.viewmodel.ViewState
import com.google.android.material.checkbox.MaterialCheckBox
import org.koin.android.ext.android.inject

/**
 * Filter screen used as a navigation destination; its arguments decide whether the equipment
 * section is shown.
 */
class CiaGoFilterFragment : Fragment(), CiaKoinComponent {
  private val viewModel: CiaGoFilterViewModel by inject()
  private val args: CiaGoFilterFragmentArgs by navArgs()

  /**
   * Set in onCreateView and cleared in onDestroyView; observers and callbacks can run while it is
   * null, so every use goes through binding? or an early return.
   */
  private var binding: CiagoFilterFragmentBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Observers use the fragment itself as lifecycle owner, so they are registered once and can
    // outlive the view.
    observeFilter()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = CiagoFilterFragmentBinding.inflate(inflater)
    // configUI reads binding?.let, so it must run after the binding is assigned or it would
    // silently do nothing.
    configUI()
    return binding!!.root
  }

  private fun configUI() {
    binding?.let { bd ->
      bd.btnDefault.paintFlags = bd.btnDefault.paintFlags or Paint.UNDERLINE_TEXT_FLAG

      // Closing pops without saving, so unapplied changes are discarded.
      bd.btnClose.setOnClickListener { findNavController().popBackStack() }

      bd.btnDefault.setOnClickListener { reset() }

      // Only react to user taps, not to programmatic check changes
      bd.btnAllEquipments.setOnCheckedChangeListener { btn, isChecked ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        // The group box applies its state to the member boxes and runs one filter pass.
        changeEquipmentStatus(isChecked)
      }

      bd.btnHalteres.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        // The "all" box is recomputed before filter() reads the check states, so the built filter
        // reflects the new group state.
        checkButtons()
        filter()
      }
      bd.btnKettlebell.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnStep.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnTrx.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnBodyWeight.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }

      bd.btnAllTimes.setOnCheckedChangeListener { btn, isChecked ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        changeTimeStatus(isChecked)
      }
      bd.btnTwenty.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnThirty.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnForty.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }

      bd.btnIntensity.setOnCheckedChangeListener { btn, isChecked ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        changeIntensityStatus(isChecked)
      }
      bd.btnIntensityLow.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnIntensityMedium.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }
      bd.btnIntensityHigh.setOnCheckedChangeListener { btn, _ ->
        if (!btn.isPressed) return@setOnCheckedChangeListener
        checkButtons()
        filter()
      }

      // Does nothing while the view model has no currentFilter; otherwise the result tells the
      // previous screen to reload.
      bd.btnFilter.setOnClickListener {
        viewModel.currentFilter?.let {
          CiaSessionManager.saveCiaGoFilter(requireContext(), it, true)

          setFragmentResult("CIA_GO_LOAD_FILTER", bundleOf("CIA_GO_LOAD_FILTER" to true))
          findNavController().popBackStack()
        }
      }

      // Restores the saved filter before configModalities runs, so viewModel.modalities is already
      // filled when the modality boxes pick their checked state.
      CiaSessionManager.ciaGoFilter?.let {
        loadFilter(it)
        viewModel.start(it)
        changeButtonStatus(it)
      }
      // Uses whatever data the view model holds now; the ciaGoFilterData observer refreshes the
      // count later.
      countItems()
      configModalities()

      // Outside circuit mode the equipment boxes stay in the layout but are hidden, so their
      // checked states still go into the filter.
      if (!args.isCircuit) {
        bd.ctEquipments.makeGone()
        bd.tvEquipments.makeGone()
      }
    }
  }

  /**
   * Null fields count as unchecked because of the == true comparisons.
   */
  private fun loadFilter(filter: CiaGoFilter) {
    binding?.let { bd ->
      bd.btnHalteres.isChecked = filter.halter == true
      bd.btnKettlebell.isChecked = filter.kettlebell == true
      bd.btnStep.isChecked = filter.step == true
      bd.btnTrx.isChecked = filter.trx == true

      bd.btnTwenty.isChecked = filter.twentyOrless == true
      bd.btnThirty.isChecked = filter.thirty == true
      bd.btnForty.isChecked = filter.fortyOrMore == true

      bd.btnIntensityLow.isChecked = filter.lowIntensity == true
      bd.btnIntensityMedium.isChecked = filter.mediumIntensity == true
      bd.btnIntensityHigh.isChecked = filter.highIntensity == true

      viewModel.apply {
        modalities.clear()
        // Duplicates are dropped so the distinct count in addModalities can match the total.
        modalities.addAll(filter.modalities.distinct())
      }

      // The group boxes are not read from the filter here; they are derived from their members.
      checkButtons()
      changeButtonStatus(filter)
    }
  }

  private fun filter() {
    binding?.let { bd ->
      val hasEquipments = bd.btnAllEquipments.isChecked
      val hasKettlebell = bd.btnKettlebell.isChecked
      val hasHalter = bd.btnHalteres.isChecked
      val hasStep = bd.btnStep.isChecked
      val hasTrx = bd.btnTrx.isChecked
      val hasAllTimes = bd.btnAllTimes.isChecked
      val hasTwentyOrless = bd.btnTwenty.isChecked
      val hasThirty = bd.btnThirty.isChecked
      val hasFortyOrMore = bd.btnForty.isChecked
      val hasIntensity = bd.btnIntensity.isChecked
      val hasLowIntensity = bd.btnIntensityLow.isChecked
      val hasMediumIntensity = bd.btnIntensityMedium.isChecked
      val hasHighIntensity = bd.btnIntensityHigh.isChecked
      var hasAllModalities = false
      if (bd.flexModality.childCount > 1) {
        hasAllModalities = (bd.flexModality.getChildAt(0) as MaterialCheckBox).isChecked
      }

      val filter =
          CiaGoFilter(
              allModalities = hasAllModalities,
              allEquipments = hasEquipments,
              kettlebell = hasKettlebell,
              halter = hasHalter,
              step = hasStep,
              bodyWeight = bd.btnBodyWeight.isChecked,
              trx = hasTrx,
              allDuration = hasAllTimes,
              twentyOrless = hasTwentyOrless,
              thirty = hasThirty,
              fortyOrMore = hasFortyOrMore,
              allIntensity = hasIntensity,
              lowIntensity = hasLowIntensity,
              mediumIntensity = hasMediumIntensity,
              highIntensity = hasHighIntensity,
              modalities = viewModel.modalities,
          )
      // Triggers the view model work whose result arrives through filterData, then updates the
      // apply button at once.
      viewModel.performFilter(filter)
      changeButtonStatus(filter)
    }
  }

  /**
   * The button is disabled unless hasModalities, hasDuration, hasIntensity and hasEquipments all
   * return true and isDefault returns false; the first failing check decides.
   */
  private fun changeButtonStatus(filter: CiaGoFilter) {
    binding ?: return

    if (!filter.hasModalities()) {
      enableFilter(false)
      return
    }
    if (!filter.hasDuration()) {
      enableFilter(false)
      return
    }
    if (!filter.hasIntensity()) {
      enableFilter(false)
      return
    }
    if (!filter.hasEquipments()) {
      enableFilter(false)
      return
    }
    if (filter.isDefault()) {
      enableFilter(false)
      return
    }
    enableFilter(true)
  }

  /**
   * Besides isEnabled, the background switches between grey (disabled) and orange (enabled).
   */
  private fun enableFilter(enable: Boolean) {
    binding?.let { bd ->
      bd.btnFilter.isEnabled = enable
      if (!enable) {
        bd.btnFilter.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_container_grey)
      } else {
        bd.btnFilter.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_container_orange)
      }
    }
  }

  /**
   * Flattens areas, groups and programs, treating null lists as empty and deduplicating by id.
   * Example: two groups both listing program 7 (workouts 1, 2) and program 8 (workout 2) give 2
   * programs and 2 workouts. With no data both counts are 0.
   */
  private fun countItems() {
    val programs =
        viewModel.ciaGoFilterData.value?.areas
            ?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() }
            ?.distinctBy { it.id }
    val workouts =
        programs?.flatMap { it.workouts ?: emptyList() }?.distinctBy { it.id } ?: emptyList()

    binding
        ?.tvAvailability
        ?.text =
        getString(
            R.string.cia_go_filter_availability_count,
            workouts.size,
            programs?.size ?: 0,
        )
  }

  /**
   * A group box is checked only when each button listed for it is checked; e.g. twenty and thirty
   * on with forty off leaves btnAllTimes off. These assignments do fire listeners, which return
   * because nothing is pressed.
   */
  private fun checkButtons() {
    binding?.let { bd ->
      bd.btnAllEquipments.isChecked =
          bd.btnHalteres.isChecked &&
              bd.btnKettlebell.isChecked &&
              bd.btnStep.isChecked &&
              bd.btnTrx.isChecked
      bd.btnAllTimes.isChecked =
          bd.btnTwenty.isChecked && bd.btnThirty.isChecked && bd.btnForty.isChecked
      bd.btnIntensity.isChecked =
          bd.btnIntensityLow.isChecked &&
              bd.btnIntensityMedium.isChecked &&
              bd.btnIntensityHigh.isChecked
    }
  }

  /**
   * Checks the boxes, builds a filter with every modality id, stores it as both currentFilter and
   * filterDTO, redraws, and closes the screen straight away.
   */
  private fun reset() {
    binding?.let { bd ->
      bd.btnHalteres.isChecked = true
      bd.btnKettlebell.isChecked = true
      bd.btnStep.isChecked = true
      bd.btnTrx.isChecked = true

      bd.btnTwenty.isChecked = true
      bd.btnThirty.isChecked = true
      bd.btnForty.isChecked = true

      bd.btnIntensityLow.isChecked = true
      bd.btnIntensityMedium.isChecked = true
      bd.btnIntensityHigh.isChecked = true

      checkButtons()
    }

    // Null modality data gives an empty id list.
    val list = viewModel.modalitiesData.value?.distinctBy { it.id }?.map { it.id }
    // Arguments are positional, so which fields these fifteen true values set follows
    // CiaGoFilter's parameter order.
    val filter =
        CiaGoFilter(
            true, true, true, true, true, true, true, true, true, true, true, true, true, true,
            true, (list ?: emptyList()).toMutableList())

    CiaSessionManager.saveCiaGoFilter(requireContext(), filter, true)
    viewModel.currentFilter = filter
    viewModel.filterDTO = filter
    loadFilter(filter)
    // Rebuilds the modality boxes so they reflect the full id list now held by the view model.
    configModalities()
    viewModel.resetFilter()

    setFragmentResult("CIA_GO_LOAD_FILTER", bundleOf("CIA_GO_LOAD_FILTER" to true))
    findNavController().popBackStack()
  }

  /**
   * The member listeners skip these programmatic changes, so filter() runs once rather than once
   * per box.
   */
  private fun changeEquipmentStatus(isChecked: Boolean) {
    binding?.let { bd ->
      listOf(bd.btnHalteres, bd.btnKettlebell, bd.btnStep, bd.btnTrx).forEach { button ->
        button.isChecked = isChecked
      }
      filter()
    }
  }

  private fun changeIntensityStatus(isChecked: Boolean) {
    binding?.let { bd ->
      listOf(bd.btnIntensityLow, bd.btnIntensityMedium, bd.btnIntensityHigh).forEach { button ->
        button.isChecked = isChecked
      }
      filter()
    }
  }

  private fun changeTimeStatus(isChecked: Boolean) {
    binding?.let { bd ->
      listOf(bd.btnTwenty, bd.btnThirty, bd.btnForty).forEach { button -> button.isChecked = isChecked }
      filter()
    }
  }

  private fun configModalities() {
    binding?.let { bd ->
      val modalities =
          viewModel.modalitiesData.value
              ?.sortedBy { it.name }
              ?.distinctBy { it.id }
              ?.map { it.id }
              ?.distinct()
              ?.toMutableList() ?: mutableListOf()
      val filter = viewModel.currentFilter

      bd.flexModality.removeAllViews()

      // Id -1 keeps this box apart from the modality boxes, whose ids are modality ids.
      val chbAll = createCheckBox(-1, "TODOS")
      chbAll.isChecked = filter?.allModalities ?: false
      chbAll.setOnCheckedChangeListener { btn, isChecked ->
        if (!btn.isPressed) return@setOnCheckedChangeListener

        viewModel.modalities.clear()
        viewModel.filterDTO?.modalities?.clear()

        viewModel.currentFilter?.allModalities = isChecked
        if (isChecked) {
          viewModel.modalities.addAll(modalities)
          viewModel.filterDTO?.modalities = modalities
        }

        if (bd.flexModality.childCount > 1) {
          bd.flexModality.removeViews(1, bd.flexModality.childCount - 1)
        }
        addModalities()
        filter()
      }
      bd.flexModality.addView(chbAll)
      addModalities()
    }
  }

  private fun addModalities() {
    // Number of distinct modality ids in the data, compared below against the selection size.
    val modalities =
        viewModel.modalitiesData.value?.distinctBy { it.id }?.map { it.id }?.distinct()?.size ?: 0

    binding?.let { bd ->
      viewModel.modalitiesData.value?.sortedBy { it.name }?.forEach { response ->
        val chb = createCheckBox(response.id.toInt(), response.name ?: "")
        chb.isChecked = viewModel.modalities.contains(response.id)
        // Unlike the other listeners there is no isPressed check; the checked state is set before
        // this listener is attached, so it is not triggered here.
        chb.setOnCheckedChangeListener { view, isChecked ->
          val id = view.id.toLong()
          if (isChecked) {
            if (!viewModel.modalities.contains(id)) {
              viewModel.modalities.add(id)
            }
          } else {
            if (viewModel.modalities.contains(id)) {
              viewModel.modalities.remove(id)
            }
          }

          viewModel.filterDTO?.modalities = viewModel.modalities
          val filtered = viewModel.modalities.distinct().size
          (bd.flexModality.getChildAt(0) as MaterialCheckBox).isChecked = (modalities == filtered)
          viewModel.filterDTO?.allModalities = (modalities == filtered)
          filter()
        }
        bd.flexModality.addView(chb)
      }
    }
  }

  /**
   * Themed through the CiaRadioButton style; if the fragment has no context the tint is null and
   * the text color is left unchanged.
   */
  private fun createCheckBox(id: Int, value: String): MaterialCheckBox {
    val context = ContextThemeWrapper(requireContext(), R.style.CiaRadioButton)
    return MaterialCheckBox(context).apply {
      this.id = id
      text = value
      buttonTintList =
          this@CiaGoFilterFragment.context?.let {
            ColorStateList.valueOf(it.getColor(R.color.white))
          }
      this@CiaGoFilterFragment.context?.let { setTextColor(it.getColor(R.color.orange)) }
    }
  }

  /**
   * filterData shows the loader while processing and, on success, hides it and reloads the boxes
   * from the returned filter; other statuses are ignored, and a success without data only hides
   * the loader.
   */
  private fun observeFilter() {
    viewModel.ciaGoFilterData.observe(this) { countItems() }
    viewModel.filterData.observe(this) { state ->
      when (state.status) {
        ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()
        ViewState.Status.SUCCESS -> {
          binding?.loader?.makeGone()
          val data = state.data ?: return@observe
          // loadFilter sets boxes programmatically and calls changeButtonStatus, not filter(), so
          // a result does not start another filter pass.
          loadFilter(data)
          countItems()
        }
        else -> {}
      }
    }
  }

  override fun onDestroyView() {
    // Dropping the binding lets late observer callbacks find it null instead of touching a
    // destroyed view.
    binding = null
    super.onDestroyView()
  }
}
