/*
 * Shows the programs of one CiaGo group, which is passed in through navigation arguments, with a
 * filter banner and a reset button. Tapping a program navigates to the workout screen with that
 * program and the group name. Resetting saves the default filter, fetches the group again from
 * CiaGoViewModel, redraws the screen with it and sets reload. The close button and the system back
 * button both go through sendResult, which reports reload under CIA_GO_RELOAD_FILTER and pops the
 * back stack.
 */
package br.com.allaza.ciago.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.databinding.CiagoBlockFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoProgramsAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent
import org.koin.android.ext.android.inject

class CiaGoBlockFragment : Fragment(), CiaKoinComponent {

    private var binding: CiagoBlockFragmentBinding? = null
    private val viewModel by inject<CiaGoViewModel>()
    /**
     * Set to true only by a reset that finds the group again, and sent to the previous screen on
     * exit.
     */
    private var reload = false

    private val args by navArgs<CiaGoBlockFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this fragment as lifecycle owner means system back is intercepted only
        // while the fragment is started, and the callback is dropped when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResult()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiagoBlockFragmentBinding.inflate(inflater)

        configUI(args.ciaGoProgramGroup)

        return binding!!.root
    }

    /**
     * Runs from onCreateView with the argument group and again after a reset with the refetched
     * group. Each call sets a new adapter, title and listeners on the current binding.
     */
    private fun configUI(group: CiaGoProgramGroup) {
        binding?.apply {
            btnClose.setOnClickListener {
                sendResult()
            }

            tvTitle.text = group.name

            val programsAdapter = CiaGoProgramsAdapter(group.programs.orEmpty()).apply {
                onClick = {
                    CiaGoBlockFragmentDirections
                        .actionToCiaGoWorkoutFragment(it, group.name)
                        .also {
                            findNavController().navigateSafe(it)
                        }
                }
            }

            rvPrograms.adapter = programsAdapter

            configFilter()
        }

    }

    private fun configFilter() {
        binding?.apply {
            // The banner is visible only when a saved filter exists and its isDefault() returns
            // true. A null filter hides it.
            var showFilter = CiaSessionManager.getCiaGoFilter()?.isDefault() == true

            with(ctFilter) {
                makeVisibleOrGone(showFilter)

                btnReset.paintFlags = btnReset.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                tvFilter.text = getString(R.string.cia_go_filter_active, countFilter())

                btnReset.setOnClickListener {
                    // The default filter is saved before the group is refetched and redrawn. If
                    // the view model returns null for this id, the screen stays as it is and
                    // reload is not set.
                    CiaGoFilter.createDefault().apply {
                        CiaSessionManager.saveCiaGoFilter(requireContext(), this, true)

                        viewModel.getGroupById(args.ciaGoProgramGroup.id)?.apply {
                            reload = true
                            configUI(this)
                        }
                    }
                }
            }


        }
    }

    /**
     * Builds the count text from the argument group, not the refetched one. For example, 3
     * programs in the argument and a looked-up group whose totalPrograms() returns 10 give "3 de
     * 10".
     */
    private fun countFilter(): String {
        val programs = args.ciaGoProgramGroup.programs.orEmpty().size
        return "${programs} de " + viewModel.getGroupById(args.ciaGoProgramGroup.id)?.totalPrograms()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The result is set before popBackStack, so it is already stored under CIA_GO_RELOAD_FILTER
     * when this screen leaves the stack.
     */
    private fun sendResult() {
        setFragmentResult(
            "CIA_GO_RELOAD_FILTER",
            bundleOf("CIA_GO_RELOAD_FILTER" to reload)
        )
        findNavController().popBackStack()
    }
}
