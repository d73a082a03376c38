/*
 * Shows the setup screen for a free training session and routes the user onward from it. It
 * displays the saved monitor and activity from CiaBeatPreferences, plus the session's avatar and
 * weight. Its buttons lead to device selection, modality selection and the workout screen.
 * Selection screens report back through fragment results under the companion keys, and each result
 * only re-reads preferences through updateUI. Weight edits go through the activity-scoped view
 * model, whose weightData state drives the loader and, on success, a re-read of the session
 * weight.
 */
package br.com.allaza.beat.ui

import android.content.pm.PackageManager
import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.allaza.beat.R
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.databinding.CiaBeatFreeTrainingFragmentBinding
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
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

class CiaBeatFreeTrainingFragment : Fragment() {

    /**
     * Fragment result keys this screen listens on; the bundle sent under either key is ignored.
     */
    companion object {
        const val CIA_BEAT_DEVICE = "CiaBeatDevice"
        const val CIA_BEAT_MODALITY = "CiaBeatModality"
    }

    /**
     * Set only between onCreateView and onDestroyView, so the other methods reach views through
     * safe calls.
     */
    private var binding: CiaBeatFreeTrainingFragmentBinding? = null
    /**
     * Scoped to the activity, so the weight request and its state are shared with other fragments
     * of the same activity.
     */
    private val viewModel: CiaBeatViewModel by activityViewModels {
        CiaBeatViewModelFactory(requireActivity().application)
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences: CiaBeatPreferences by lazy { CiaBeatPreferences(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are set up once per fragment instance, before any view exists, using the fragment
        // itself as lifecycle owner.
        registerFragmentResultListeners()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiaBeatFreeTrainingFragmentBinding.inflate(inflater).apply {

            // Check if Bluetooth is supported on the Android Device
            if (!requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Toast.makeText(requireContext(), "Bluetooth not supported.", Toast.LENGTH_SHORT)
                    .show()
                btnDevice.isEnabled = false
            }

            btnClose.setOnClickListener { findNavController().popBackStack() }
            btnDevice.setOnClickListener {
                CiaBeatFreeTrainingFragmentDirections.actionToBluetoothDevicesFragment()
                    .also(findNavController()::navigateSafe)
            }
            btnActivity.setOnClickListener {
                val action =
                    CiaBeatFreeTrainingFragmentDirections.actionToCiaBeatModalitiesFragment()
                findNavController().navigateSafe(action)
            }

            btnWeight.setOnClickListener { showWeightDialog() }

            btnStart.setOnClickListener {
                // Start silently does nothing unless both a monitor and a training are already
                // saved.
                val monitor = preferences.getMonitor() ?: return@setOnClickListener
                val training = preferences.getTraining() ?: return@setOnClickListener
                val args = CiaBeatFreeTrainingFragmentDirections.actionToCiaBeatWorkoutFragment(
                    monitor,
                    training
                )
                findNavController().navigateSafe(args)
            }
        }

        // These must run after binding is assigned, since they write through binding?. and would
        // otherwise do nothing.
        getWeight()
        configTitle()
        updateUI()
        return binding!!.root
    }

    private fun configTitle() {
        val people = CiaSessionManager.session?.people

        // Disk caching is off, so the avatar is not stored on disk between loads.
        val loadOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
        val drawableImage = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_avatar_placeholder,
            null
        )
        // With no session or no people, no load is made and ivAvatar keeps whatever image the
        // layout gives it.
        val imageUrlExtra =
            if (people != null) {
                people.avatarUrl()
            } else {
                null
            }
        binding?.apply {
            if (imageUrlExtra != null) {
                try {
                    Glide.with(ivAvatar)
                        .load(imageUrlExtra)
                        .apply(loadOptions)
                        .apply(
                            RequestOptions().centerCrop().circleCrop().placeholder(drawableImage)
                        )
                        .into(
                            DrawableImageViewTarget(
                                ivAvatar
                            )
                        )

                } catch (e: Exception) {
                }
            }
        }
    }

    private fun updateUI() {
        changeDeviceStatus()
        changeModalityStatus()
    }

    private fun changeDeviceStatus() {
        // Falls back from name to address to the select prompt, so a monitor saved without a name
        // shows its address.
        preferences.getMonitor()?.apply {
            binding?.tvDevice?.text = name ?: address ?: getString(R.string.cia_beat_select)
        } ?: run {
            binding?.tvDevice?.text = getString(R.string.cia_beat_select)
        }

        // Orange depends only on name, so a monitor shown by its address is still gray.
        binding?.apply {
            tvDevice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    preferences.getMonitor()?.name?.let { R.color.orange } ?: R.color.cia_gray
                )
            )
        }
    }

    private fun changeModalityStatus() {
        // Same pattern as the device: the title or the select prompt, orange only when a title
        // exists.
        preferences.getTraining()?.title?.also { binding?.tvActivity?.text = it } ?: run {
            binding?.tvActivity?.text = getString(R.string.cia_beat_select)
        }

        binding?.apply {
            tvActivity.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    preferences.getTraining()?.title?.let { R.color.orange } ?: R.color.cia_gray
                )
            )
        }
    }

    private fun getWeight() {
        val people = CiaSessionManager.session?.people
        val weight = people?.weight
        // A missing weight date clears the label instead of leaving older text.
        val weightDate = people?.weightDate ?: ""

        // A weight of 0.0 counts as unset and shows the prompt.
        if (weight != null && weight != 0.0) {
            binding?.tvWeight?.text = getString(R.string.cia_beat_weight, weight.toString())
        } else {
            binding?.tvWeight?.text = getString(R.string.cia_beat_inform_your_weight)
        }
        binding?.lbLastWeight?.text = weightDate
    }

    private fun showWeightDialog() {
        val tvWeight = binding?.tvWeight ?: return
        // Strips dashes, spaces and kg from the label to prefill the form; a label reading 72.5 kg
        // becomes 72.5. When the prompt is showing, the stripped prompt text is passed instead.
        val value = tvWeight.text.toString()
            .replace(" - ", "")
            .replace("-", "")
            .replace(" ", "")
            .replace("kg", "")
            .trim()
        CiaBeatWeightForm.newInstance(value).apply {
            // Normalises input before the request: "72,5 kg" becomes "72.5", and any letter m is
            // removed too.
            onClick = {
                viewModel.requestChangeWeight(
                    it.replace(",", ".").replace("m", "").replace("kg", "").replace(" ", "").trimIndent()
                )
            }
        }.also { it.show(parentFragmentManager, "DialogForm - showWeightDialog") }
    }

    private fun observeViewModel() {
        viewModel.weightData.observe(
            this
        ) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // Refreshes from the session rather than from the state's data, so the label
                    // shows whatever the session holds afterwards.
                    getWeight()
                }

                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // An ERROR state without an error object only hides the loader.
                    state.error?.also { error ->
                        val msg = ErrorMessage.buildErrorMessage(requireContext(), error)
                        showDialog(
                            icon = R.drawable.ic_image_error,
                            message = msg.message,
                            textButton = getString(R.string.action_text_back).uppercase()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    private fun showDialog(
        icon: Int? = null,
        message: String? = null,
        textButton: String? = null
    ) {
        // Missing arguments become icon 0, an empty message and the platform's OK text.
        requireActivity().showDefaultDialog(
            icon = icon ?: 0,
            message = message.orEmpty(),
            buttonText = textButton ?: getString(android.R.string.ok)
        ).show()
    }

    private fun registerFragmentResultListeners() {
        // Both results trigger the same full refresh of device and activity labels.
        setFragmentResultListener(CIA_BEAT_DEVICE) { key, bundle -> updateUI() }
        setFragmentResultListener(CIA_BEAT_MODALITY) { key, bundle -> updateUI() }
    }

    override fun onDestroyView() {
        // Dropped before super so no callback touches views that are being torn down.
        binding = null
        super.onDestroyView()
    }
}
