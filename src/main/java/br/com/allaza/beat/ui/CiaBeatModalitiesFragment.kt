/*
 * Lets the user pick a monitorable modality from a searchable list and report the choice back to
 * the previous screen. onCreateView inflates the binding, tints the close button and wires up the
 * search component and the buttons. Each item click writes the picked modality to
 * CiaBeatPreferences at once. Confirm only sends a "CiaBeatModality" fragment result set to true
 * and pops the back stack. The view model is shared with the activity, so the list comes from
 * dashboard data loaded elsewhere, and onDestroyView releases the binding and subscriptions and
 * restores the status bar colour.
 */
package br.com.allaza.beat.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.beat.databinding.CiaBeatModalitiesFragmentBinding
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.beat.viewmodel.CiaBeatViewModelFactory
import br.com.allaza.core.exts.resetStatusBarColor
import br.com.allaza.core.exts.whiteUIColor
import br.com.allaza.search.contract.SearchDelegate

import io.reactivex.rxjava3.disposables.CompositeDisposable

class CiaBeatModalitiesFragment : Fragment(), SearchDelegate<CiaBeatModality> {
    private var binding: CiaBeatModalitiesFragmentBinding? = null

    /**
     * Scoped to the activity, so this fragment reads the same dashboard data as the other
     * fragments of that activity.
     */
    private val viewModel: CiaBeatViewModel by activityViewModels {
        CiaBeatViewModelFactory(requireActivity().application)
    }
    private val disposables = CompositeDisposable()

    private val ciaBeatPreferences: CiaBeatPreferences by lazy {
        CiaBeatPreferences(
            requireContext()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().whiteUIColor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiaBeatModalitiesFragmentBinding.inflate(inflater)

        binding?.btnClose?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                br.com.allaza.beat.R.color.darkRedCiaon
            )
        )

        configModalities()
        // The binding was assigned just above, so the fallback empty View only satisfies the
        // nullable type.
        return binding?.root ?: View(requireContext())
    }

    private fun configModalities() {
        binding?.apply {
            // The current dashboard value is read once. If it or any level down to monitorable is
            // null, the search shows an empty list, and later updates are not pushed into it.
            searchComponent.setup(
                delegate = this@CiaBeatModalitiesFragment,
                data = viewModel.dashboardData.value?.data?.modalityGroup?.monitorable ?: emptyList(),
                disposables = disposables
            )

            btnConfirm.setOnClickListener {
                // The result carries only a flag. The chosen modality itself travels only through
                // the preferences written in itemClick.
                setFragmentResult("CiaBeatModality", bundleOf("CiaBeatModality" to true))
                findNavController().popBackStack()
            }

            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        disposables.clear()
        requireActivity().resetStatusBarColor()
    }

    override fun itemClick(item: CiaBeatModality) {
        // Saved on every click, so closing without confirming still leaves the last clicked
        // modality stored.
        ciaBeatPreferences.setTraining(item)
    }

}
