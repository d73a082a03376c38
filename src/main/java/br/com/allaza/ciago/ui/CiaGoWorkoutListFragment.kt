/*
 * Shows the program groups of one program type, passed in by newInstance, as a scrollable list,
 * and opens a group or a program through the activity's navigation host. The list is built once
 * per view from the response already held in CiaGoViewModel. The scroll listener saves the first
 * visible row into viewModel.scroolPosition, and configUI scrolls back to that row the next time
 * the view is built. The binding lives only between onCreateView and onDestroyView.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.data.model.enums.CiaGoProgramGroupType
import br.com.allaza.ciago.databinding.CiagoWorkoutListFragmentBinding
import br.com.allaza.ciago.ui.adapter.ProgramGroupAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent

import org.koin.android.ext.android.inject

class CiaGoWorkoutListFragment : Fragment(), CiaKoinComponent {

    /**
     * Null outside the view's lifetime, so every use goes through a safe call.
     */
    private var binding: CiagoWorkoutListFragmentBinding? = null
    private val viewModel: CiaGoViewModel by inject()

    companion object {
        private const val EXTRA_TYPE_VALUE = "programType"
        // The type is stored as a Parcelable argument and read back under the same key in
        // configUI.
        fun newInstance(type: CiaGoProgramGroupType) = CiaGoWorkoutListFragment().apply {
            arguments = bundleOf(EXTRA_TYPE_VALUE to type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiagoWorkoutListFragmentBinding.inflate(inflater)
        this.binding = binding
        configUI()

        // Remember the first visible item once scrolling stops
        binding.rvWorkouts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read on every state change but stored only once scrolling has
                // settled, so flings don't overwrite it midway.
                getCurrentItem()?.let {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.scroolPosition = it
                    }
                }
            }
        })

        return binding.root
    }

    /**
     * Returns null when the view is gone or the RecyclerView has no layout manager.
     */
    private fun getCurrentItem(): Int? {
        val layoutManager = binding?.rvWorkouts?.layoutManager as LinearLayoutManager?
        return layoutManager?.findFirstVisibleItemPosition()
    }

    private fun configUI() {
        // Without arguments the type is null, and then only areas whose type is null match the
        // filter below.
        val type: CiaGoProgramGroupType? = arguments?.getParcelable(EXTRA_TYPE_VALUE)
        val groups: List<CiaGoProgramGroup>? =
            binding?.run {
                // The response is read once here, so data that arrives after the view is built
                // does not refill this list.
                val response = viewModel.ciaGoResponseData.value
                // For example, an area of this type with groups g1 (has programs) and g2 (no
                // programs), plus an area of another type, yields [g1].
                return@run response?.data?.areas
                    ?.filter { it.type == type }
                    ?.filter { !it.groups.isNullOrEmpty() }
                    ?.flatMap { it.groups.orEmpty() }
                    ?.filter { !it.programs.isNullOrEmpty() }
            }

        // With no response or no matching area, no adapter is attached and the list stays empty.
        groups?.let {
            binding?.rvWorkouts?.apply {
                val adapter = ProgramGroupAdapter(it)
                this.adapter = adapter
                ViewCompat.setNestedScrollingEnabled(this, true)
                adapter.onGroupClick = {
                    viewModel.clearSelectedData()
                    CiaGoBlockFragmentArgs(
                        ciaGoProgramGroup = it,
                        group = it.name
                    ).also {
                        // The controller is found through the activity's nav_host_fragment, so the
                        // action must exist in that host's graph; a detached fragment has no
                        // activity and does not navigate.
                        activity?.findNavController(R.id.nav_host_fragment)
                            ?.navigateSafe(R.id.action_to_ciaGoBlockFragment, it.toBundle())
                    }
                }

                adapter.onProgramClick = { item, group ->
                    CiaGoWorkoutFragmentArgs(
                        ciaGoProgram = item,
                        group = group.name
                    ).also {
                        activity?.findNavController(R.id.nav_host_fragment)
                            ?.navigateSafe(R.id.action_to_ciaGoWorkoutFragment, it.toBundle())
                    }
                }

                // Restores the row saved by the scroll listener in onCreateView.
                scrollToPosition(viewModel.scroolPosition)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the views go away, so the scroll callback's getCurrentItem then yields
        // null.
        binding = null
        super.onDestroyView()
    }

    private fun observeData() {}
}
