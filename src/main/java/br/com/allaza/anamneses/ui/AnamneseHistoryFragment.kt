/*
 * Shows a read-only summary of one anamnese received as a navigation argument: its exam info, its
 * due date and its item list, with the review and send buttons hidden. onCreateView creates the
 * view binding and configUI fills it. onDestroyView clears it, so the fragment keeps no view
 * reference after its view is gone.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.anamneses.R
import br.com.allaza.anamneses.databinding.CiaAnamneseHistoryFragmentBinding
import br.com.allaza.anamneses.ui.adapter.HistoryResumeAdapter
import br.com.allaza.core.exts.makeGone

class AnamneseHistoryFragment : Fragment() {

    var binding: CiaAnamneseHistoryFragmentBinding? = null
    private val args by navArgs<AnamneseHistoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CiaAnamneseHistoryFragmentBinding.inflate(inflater)
        this.configUI()
        return binding!!.root
    }

    private fun configUI() {

        binding?.run {

            btnClose.setOnClickListener {
                val navBack = findNavController()
                navBack.popBackStack()
            }

            tvInfo.text = args.anamnese.exam?.info

            // A null expiration still formats the due-date string, with an empty argument in place
            // of a date.
            tvDueDate.text = args.anamnese.expiration?.let {
                getString(R.string.cia_anamnese_due_date, it)
            } ?: run {
                getString(R.string.cia_anamnese_due_date, "")
            }

            // Null items become an empty list, so the adapter always gets a list.
            rvAnamnese.adapter = HistoryResumeAdapter(args.anamnese.items ?: listOf())

            btnReview.makeGone()
            btnSend.makeGone()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
