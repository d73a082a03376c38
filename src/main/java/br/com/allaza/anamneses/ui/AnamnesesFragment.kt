/*
 * Shows two lists: available anamneses from the activity-scoped view model's anamneses property,
 * and history items carried as the data of its anamnesesData view state. onCreate starts the fetch
 * and begins observing before any view exists, so each update reaches the views only through
 * null-checked binding access. onCreateView fills both lists from whatever state is already
 * cached, and each SUCCESS state rebuilds both adapters. Tapping an anamnese opens the quiz,
 * tapping a history item opens its summary, and a "reloadQuiz" fragment result triggers a new
 * fetch.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import br.com.allaza.anamneses.R
import br.com.allaza.anamneses.data.model.Anamnese
import br.com.allaza.anamneses.databinding.AnamnesesFragmentBinding
import br.com.allaza.anamneses.ui.adapter.AnamneseAdapter
import br.com.allaza.anamneses.ui.adapter.HistoryAdapter
import br.com.allaza.anamneses.viewmodel.AnamneseViewModel
import br.com.allaza.anamneses.viewmodel.AnamneseViewModelFactory
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import java.util.Locale

class AnamnesesFragment :
    Fragment() {

    private var binding: AnamnesesFragmentBinding? = null
    /**
     * activityViewModels scopes this view model to the activity, so its loaded state outlives this
     * fragment's view being destroyed and recreated.
     */
    private val viewModel: AnamneseViewModel by activityViewModels { AnamneseViewModelFactory(requireActivity().application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so returning to this fragment from the back
        // stack does not refetch; only the reloadQuiz result below fetches again.
        viewModel.fetchAnamneses()
        registerFragmentResultListeners()
        // Observing with the fragment as owner rather than its view lifecycle means states can
        // arrive while binding is null, which is why every view access uses safe calls.
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AnamnesesFragmentBinding.inflate(inflater).apply {
            btnClose.setOnClickListener { activity?.finish() }
        }
        this.binding = binding
        // On first creation the state has no value yet, so both lists start empty; on a recreated
        // view the cached history data is shown at once.
        configUI(viewModel.anamnesesData.value?.data ?: emptyList())
        return binding.root
    }

    private fun configUI(data: List<Anamnese>) {
        binding?.let {
            val anamneseAdapter = AnamneseAdapter()
            // The anamnese list comes from the view model's anamneses property, not the data
            // argument; null becomes an empty list.
            anamneseAdapter.items = viewModel.anamneses ?: emptyList()
            it.rvAnamnese.adapter = anamneseAdapter
            it.tvNoAnamnese.makeGone()
            it.rvAnamnese.makeVisible()
            anamneseAdapter.onClick = { anamnese ->
                findNavController().navigateSafe(
                    AnamnesesFragmentDirections.actionToQuizFragment(anamnese)
                )
            }

            val historyAdapter = HistoryAdapter()
            historyAdapter.items = data
            it.rvHistory.adapter = historyAdapter
            historyAdapter.onClick = { item ->
                val action = AnamnesesFragmentDirections.actionToHistoryResumeFragment(item)
                findNavController().navigate(action)
            }
            binding?.tvNoHasHistory?.makeVisibleOrGone(data.isNotEmpty())

            // This check sets the final visibility of the empty-anamnese text: zero anamneses
            // shows it, one or more hides it.
            if (viewModel.anamneses.orEmpty().isNotEmpty()) {
                binding?.tvNoAnamnese?.makeGone()
            } else {
                binding?.tvNoAnamnese?.makeVisible()
            }
        }
    }

    private fun observeData() {
        viewModel.anamnesesData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    // While loading, the empty-anamnese text is hidden so it does not appear
                    // behind the loader.
                    binding?.loader?.makeVisible()
                    binding?.tvNoAnamnese?.makeGone()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    configUI(it.data ?: emptyList())
                }

                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // An ERROR state without an error payload only hides the loader and shows no
                    // dialog.
                    it.error?.let { errorState ->
                        showError(ErrorMessage.buildErrorMessage(requireContext(), errorState))
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        activity?.let {
            val errorDialog = it.showDefaultDialog(
                icon = R.drawable.ic_image_error,
                message = errorMessage.message,
                buttonText = getString(R.string.action_text_back).uppercase(
                    Locale.getDefault()
                )
            ) {
                // The dialog's button leaves this screen by popping it off the navigation back
                // stack.
                findNavController().popBackStack()
            }
            errorDialog.show()
        }
    }

    private fun registerFragmentResultListeners() {
        // Reload the anamneses when a finished quiz asks for it
        setFragmentResultListener("reloadQuiz") { _, result ->
            val value = result.getBoolean("reloadQuiz")
            // Bundle.getBoolean returns false for a missing key, so a result without "reloadQuiz"
            // set to true triggers no fetch.
            if (value) {
                viewModel.fetchAnamneses()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the view references; later observer updates and configUI
        // calls then do nothing until a new view is created.
        binding = null
        super.onDestroyView()
    }
}
