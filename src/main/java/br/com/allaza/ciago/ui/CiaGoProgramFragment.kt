/*
 * Shows one program taken from the navigation arguments: its name, its description and a list of
 * its workouts. Tapping a workout navigates to a detail screen with that workout and the same
 * program. The binding exists only between onCreateView and onDestroyView, and configUI reaches
 * views through binding?.run. configUI therefore has to run after inflation, and it does nothing
 * while binding is null.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.ciago.databinding.CiagoProgramFragmentBinding
import br.com.allaza.ciago.ui.adapter.WorkoutProgramAdapter
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.navigateSafe

class CiaGoProgramFragment : Fragment() {
    private var binding: CiagoProgramFragmentBinding? = null
    private val args: CiaGoProgramFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CiagoProgramFragmentBinding.inflate(inflater)
        configUI()
        return binding?.root
    }

    private fun configUI() {
        binding?.run {
            // Pops this screen off the back stack, back to the destination that opened it.
            btnClose.setOnClickListener { findNavController().popBackStack() }

            args.ciaGoProgram.also { mProgram->
                tvTitle.text = mProgram.name
                tvDescription.text = mProgram.description

                tvDescription.makeVisibleOrGone(mProgram.description.isNullOrEmpty())

                // orEmpty gives the adapter an empty list when the program has no workouts, so the
                // list shows nothing instead of failing.
                val mAdapter = WorkoutProgramAdapter(mProgram.workouts.orEmpty(), true)
                rvPrograms.adapter = mAdapter

                mAdapter.onClick = { cgoModel ->
                    CiaGoProgramFragmentDirections.actionToCiaGoDetailFragment(cgoModel, mProgram).also {
                        findNavController().navigateSafe(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so this fragment holds no views once they are destroyed; a later
        // binding?.run call then does nothing.
        binding = null
        super.onDestroyView()
    }
}
