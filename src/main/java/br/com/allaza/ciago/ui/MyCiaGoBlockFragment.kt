/*
 * Lists the user's own programs, either favorites or performed ones, under the title received as a
 * navigation argument. Both lists come from the myCiaGo part of the response that CiaGoViewModel
 * already holds, read once when the view is built. A tap looks up the full program by id through
 * the view model, then opens either the workout block screen or the workout screen. Navigation
 * uses this fragment's own NavController.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.databinding.CiagoBlockFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoProgramsAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.foundation.CiaKoinComponent

import org.koin.android.ext.android.inject

class MyCiaGoBlockFragment : Fragment(), CiaKoinComponent {

    private var binding: CiagoBlockFragmentBinding? = null
    private val viewModel: CiaGoViewModel by inject()
    private val args by navArgs<MyCiaGoBlockFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiagoBlockFragmentBinding.inflate(inflater)
        this.binding = binding
        configUI()
        return binding.root
    }

    private fun configUI() {
        binding?.apply {
            btnClose.setOnClickListener {
                // Close simply returns to the previous destination.
                findNavController().popBackStack()
            }
            val title = args.title
            val response = viewModel.ciaGoResponseData.value
            val myCiaGo = response?.data?.myCiaGo
            // The title tells whether favorite or performed programs are listed
            val workouts =
                if (title == getString(R.string.cia_go_favorites)) myCiaGo?.favorites.orEmpty() else myCiaGo?.performeds.orEmpty()

            tvTitle.text = title
            rvPrograms.apply {
                val adapter = CiaGoProgramsAdapter(workouts)
                this.adapter = adapter
                adapter.onClick = {
                    navToItem(it)
                }
            }
        }
    }

    private fun navToItem(item: CiaGoProgram) {
        // The adapter's item is only used for its id; if the view model finds no program with that
        // id, the tap does nothing.
        viewModel.getProgramById(item.id)?.let {
            if (it.isCircuitWorkout()) {
                // Circuit programs open directly on their first workout
                CiaGoWorkoutBlockFragmentArgs(it.workouts?.firstOrNull() ?: return, it).also {
                    findNavController().navigateSafe(
                        R.id.action_to_ciaGoWorkoutBlockFragment,
                        it.toBundle()
                    )
                }
            } else {
                // Non-circuit programs go to the workout screen with the looked-up program as its
                // argument.
                CiaGoWorkoutFragmentArgs(it).also {
                    findNavController().navigateSafe(R.id.action_to_ciaGoWorkoutFragment, it.toBundle())
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
