/*
 * Runs the screen where a user types a class code, sees their stored weight and saved Bluetooth
 * monitor, and moves on to the workout. Typing in the code field is debounced. Once the code has
 * five or more characters, the shared view model looks up the modality. Its two LiveData streams
 * drive the loader, store the first monitorable modality, refresh the weight label or show error
 * dialogs. The monitor label is read from preferences and redrawn when a fragment result arrives
 * under CIA_BEAT_DEVICE. The binding and the Rx subscription exist only between onCreateView and
 * onDestroyView, so each later UI update goes through the nullable binding.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.allaza.beat.R
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.beat.databinding.CiaBeatClassFragmentBinding
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit

class CiaBeatClassFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; observers and the result listener are
     * registered in onCreate and can fire outside that window, which is why every later access
     * uses safe calls.
     */
    private var binding: CiaBeatClassFragmentBinding? = null

    /**
     * Holds the code-field subscription; it is cleared rather than disposed in onDestroyView, so
     * the same container can accept a new subscription when the view is recreated.
     */
    private val disposables by lazy { CompositeDisposable() }

    /** The modality of the class joined by its code, handed on to the workout. */
    private var modality: CiaBeatModality? = null

    /**
     * Activity-scoped, so lookup and weight results are shared with other fragments of the same
     * activity and outlive this fragment's view.
     */
    internal val viewModel: CiaBeatViewModel by activityViewModels {
        CiaBeatViewModelFactory(requireActivity().application)
    }

    private val preferences: CiaBeatPreferences by lazy {
        CiaBeatPreferences(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both run once per fragment instance; the observers use the fragment itself as lifecycle
        // owner, not the view lifecycle, so they can deliver while binding is null.
        registerFragmentResultListeners()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiaBeatClassFragmentBinding.inflate(inflater)
        this.binding = binding
        binding.run {
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
            btnDevice.setOnClickListener {
                findNavController().navigateSafe(
                    CiaBeatClassFragmentDirections.actionBluetoothDevicesFragment()
                )
            }
            btnActivity.setOnClickListener {
                // A manual tap repeats the lookup for the current code, with the same
                // five-character minimum as the text watcher below.
                edtCode.text?.toString()?.let { modalityCode ->
                    if (modalityCode.length < 5) return@let
                    viewModel.findModality(modalityCode.toInt())
                }
            }
            btnWeight.setOnClickListener {
                showWeightDialog()
            }
            btnStart.setOnClickListener {
                // Passes the saved monitor and the modality from the last successful lookup;
                // modality is still null if no lookup has succeeded yet.
                findNavController().navigateSafe(
                    CiaBeatClassFragmentDirections.actionToCiaBeatWorkoutFragment(preferences.getMonitor(), modality)
                )
            }

            // After a 100 ms pause in typing, Start is enabled only for five or more characters
            // and a lookup is fired; for example "1234" leaves Start disabled with no request, and
            // a fifth digit enables it and calls findModality(12345).
            RxTextView.afterTextChangeEvents(edtCode)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.edtCode.text?.toString()?.let { modalityCode ->
                        binding.btnStart.isEnabled = ((modalityCode.isEmpty()).not() && modalityCode.length >= 5)
                        if (modalityCode.length < 5) return@let
                        viewModel.findModality(modalityCode.toInt())
                    }
                }
                .addTo(disposables)
        }
        // Refills weight, avatar and device label from the session and preferences each time the
        // view is created.
        getWeight()
        configTitle()
        changeDeviceStatus()
        return binding.root
    }

    /**
     * Used for failed modality lookups; weight errors go through showDialog with an error icon
     * instead.
     */
    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            message = errorMessage.message,
            buttonText = getString(R.string.button_ok).uppercase(Locale.getDefault())
        ) {}?.show()
    }

    private fun configTitle() {
        // Only the avatar is loaded here; with no session, person or URL the image view keeps its
        // layout drawable, and exceptions while building the Glide request are swallowed.
        val people: People? = CiaSessionManager.session?.people
        val defaultImg = ResourcesCompat.getDrawable(
            resources, R.drawable.ic_avatar_placeholder, null
        )
        people?.avatarUrl()?.let { avatar ->
            try {
                binding?.let {
                    Glide.with(it.ivAvatar)
                        .load(avatar)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .circleCrop()
                                .placeholder(defaultImg)
                        )
                        .into(DrawableImageViewTarget(it.ivAvatar))
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun getWeight() {
        // A missing or zero weight counts as unknown and shows the prompt text; the weight date is
        // shown as stored, empty when absent.
        val weight: Double? = CiaSessionManager.session?.people?.weight
        val date: String = CiaSessionManager.session?.people?.weightDate.orEmpty()
        if (weight != null && weight != 0.0) {
            binding?.tvWeight?.text = getString(R.string.cia_beat_weight, weight.toString())
        } else {
            binding?.tvWeight?.text = getString(R.string.cia_beat_inform_your_weight)
        }

        binding?.lbLastWeight?.text = date
    }

    private fun changeDeviceStatus() {
        // The label prefers the device name, then its address, then the select prompt. Only a
        // device with a name turns orange, so a device known only by its address shows gray.
        val bluetoothDevice = preferences.getMonitor()

        bluetoothDevice?.let {
            binding?.tvDevice?.text = it.name ?: it.address ?: getString(R.string.cia_beat_select)
        } ?: let {
            binding?.tvDevice?.text = getString(R.string.cia_beat_select)
        }

        val color = if (bluetoothDevice?.name != null) {
            R.color.orange
        } else {
            R.color.cia_gray
        }

        binding?.tvDevice?.setTextColor(
            ContextCompat.getColor(requireContext(), color)
        )
    }

    private fun showWeightDialog() {
        binding?.tvWeight?.let {
            // Strips dashes, spaces and "kg" from the displayed text so the form opens prefilled
            // with the bare number.
            val weight = it.text.toString()
                .replace(" - ", "")
                .replace("-", "")
                .replace(" ", "")
                .replace("kg", "")
                .trim()
            CiaBeatWeightForm.newInstance(weight).apply {
                // Normalises the entry before sending it, for example "72,5 kg" becomes "72.5".
                onClick = { weight ->
                    viewModel.requestChangeWeight(
                        weight
                            .replace(",", ".")
                            .replace("m", "")
                            .replace("kg", "")
                            .replace(" ", "")
                            .trimIndent()
                    )
                }
            }.show(parentFragmentManager, "DialogForm - showWeightDialog")
        }
    }

    private fun observeViewModel() {
        // On success the label is re-read from the session via getWeight, not from the view
        // state's data.
        viewModel.weightData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    getWeight()
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // Without an error object the loader is hidden and no dialog is shown.
                    val error = viewState.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(requireContext(), error)
                    showDialog(
                        R.drawable.ic_image_error,
                        errorMessage.message,
                        getString(R.string.action_text_back).uppercase(Locale.ROOT),
                    )
                }
                else -> Unit
            }
        }

        viewModel.ciaBeatClassData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // Keeps only the first monitorable entry; a null at any level leaves modality
                    // null, which Start then passes on.
                    modality = viewState.data?.dashboard?.modalityGroup?.monitorable?.firstOrNull()
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    val error = viewState.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(requireContext(), error)
                    showError(errorMessage)
                }
                else -> Unit
            }
        }
    }

    private fun showDialog(
        @DrawableRes icon: Int? = null,
        message: String? = null,
        buttonText: String? = null
    ) {
        // A null icon becomes 0, a null message becomes empty text, and the button falls back to
        // the platform OK text.
        requireActivity().showDefaultDialog(
            icon = icon ?: 0,
            message = message.orEmpty(),
            buttonText = buttonText ?: getString(android.R.string.ok),
        ).show()
    }

    private fun registerFragmentResultListeners() {
        // The result bundle is ignored because the current monitor is re-read from preferences.
        setFragmentResultListener(CIA_BEAT_DEVICE) { _, _ ->
            changeDeviceStatus()
        }
    }

    override fun onDestroyView() {
        // Stops the debounced subscription, whose closure holds the binding captured in
        // onCreateView, before the field is released.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Key of the fragment result that triggers a refresh of the device label.
         */
        const val CIA_BEAT_DEVICE = "CiaBeatDevice"
    }
}
