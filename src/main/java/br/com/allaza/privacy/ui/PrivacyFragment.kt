/*
 * Shows the privacy screen. It wires the close, terms, privacy and call-us buttons, and builds a
 * partly coloured notice text once the view exists. The view binding is held only between
 * onViewCreated and onDestroyView, so the fragment keeps no view references after its view is
 * gone.
 */
package br.com.allaza.privacy.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.privacy.R
import br.com.allaza.privacy.TermsManager
import br.com.allaza.privacy.databinding.FragmentPrivacyBinding
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class PrivacyFragment : Fragment(R.layout.fragment_privacy) {
    private var binding: FragmentPrivacyBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPrivacyBinding.bind(view).apply {
            btnClose.setOnClickListener {
                // activity is null when the fragment is detached, and then the tap does nothing.
                activity?.finish()
            }
            // The consent button is shown only when the session, its people and urlConsent are all
            // non-null; otherwise it keeps the visibility declared in the layout.
            CiaSessionManager.session?.people?.urlConsent?.let {
                btnYourConsent.makeVisible()
            }
            btnTerms.setOnClickListener {
                TermsManager.startPrivacy(requireActivity(), isTerms = true)
            }
            btnPrivacity.setOnClickListener {
                TermsManager.startPrivacy(requireActivity(), isTerms = false)
            }
            btnCallUs.setOnClickListener {
                val action =
                    PrivacyFragmentDirections.actionToCallUsFragment()
                findNavController().navigate(action)
            }
            // The null theme means the colour is resolved without theme attributes.
            val color = ResourcesCompat.getColor(resources, R.color.orange, null)
            // Ten string pieces are joined in order, and only pieces 02, 05, 08 and 10 get the
            // orange foreground span, so reordering or splitting these resources changes which
            // words are highlighted.
            val lgpMessage = Spanner()
                .append(getString(R.string.cia_privacy_01))
                .append(getString(R.string.cia_privacy_02), Spans.foreground(color))
                .append(getString(R.string.cia_privacy_03))
                .append(getString(R.string.cia_privacy_04))
                .append(getString(R.string.cia_privacy_05), Spans.foreground(color))
                .append(getString(R.string.cia_privacy_06))
                .append(getString(R.string.cia_privacy_07))
                .append(getString(R.string.cia_privacy_08), Spans.foreground(color))
                .append(getString(R.string.cia_privacy_09))
                .append(getString(R.string.cia_privacy_10), Spans.foreground(color))
            tvLGPD.text = lgpMessage
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is dropped along with the view.
        binding = null
        super.onDestroyView()
    }
}
