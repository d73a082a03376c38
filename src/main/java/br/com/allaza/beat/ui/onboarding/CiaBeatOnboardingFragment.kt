/*
 * Shows one onboarding page: an image plus a description whose key words are colored orange.
 * newInstance stores the image resource and a page position in the arguments, and onCreateView
 * reads them back, sets the image and builds the styled text with Spanner. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package br.com.allaza.beat.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import br.com.allaza.beat.R
import br.com.allaza.beat.databinding.CiaBeatOnboardingFragmentBinding

import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class CiaBeatOnboardingFragment : Fragment() {

    /**
     * Non-null only while the view exists.
     */
    private var binding: CiaBeatOnboardingFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CiaBeatOnboardingFragmentBinding.inflate(inflater)

        binding?.let {

            // Without arguments the page is left as inflated
            val img: Int = arguments?.getInt(EXTRA_IMG_CONTENT) ?: return@let
            // getInt gives 0 for a missing key, so a bundle without these entries still gets past
            // these checks, and text 0 falls to the else branch.
            val text: Int = arguments?.getInt(EXTRA_POSITION_CONTENT) ?: return@let
            val textColor = ResourcesCompat.getColor(resources, R.color.orange, null)

            it.imageView.setImageResource(img)

            // Positions 1 to 3 have their own text, and any other value, such as 4 or 0, shows the
            // page about ending and sharing.
            val spanned: Spanner = when (text) {
                // Each append styles only its own segment: the device phrase is orange and the
                // bracketed line is 12sp.
                1 -> Spanner("FAÇA O PAREAMENTO DO SEU")
                    .append(" MONITOR CARDÍACO ", Spans.foreground(textColor))
                    .append(
                        "\n(fitas peitorais ou de braço " +
                                "e smartwatches Garmin®)",
                        Spans.sizeSP(12)
                    )
                2 -> Spanner()
                    .append("ESCOLHA ", Spans.foreground(textColor))
                    .append("A ATIVIDADE QUE IRÁ REALIZAR E")
                    .append(" INDIQUE O INÍCIO ", Spans.foreground(textColor))
                    .append("DE SEU EXERCÍCIO NO APP")
                3 -> Spanner()
                    .append(" REALIZE", Spans.foreground(textColor))
                    .append(" O EXERCÍCIO E")
                    .append(" ACOMPANHE ", Spans.foreground(textColor))
                    .append("SEU DESENVOLVIMENTO ")
                else -> Spanner()
                    .append(
                        "INDIQUE ",
                        Spans.foreground(textColor)
                    )
                    .append(
                        "O FIM DE SEU EXERCÍCIO NO APP E "
                    )
                    .append(
                        "COMPARTILHE SEUS RESULTADOS",
                        Spans.foreground(textColor)
                    )
            }
            it.tvDescription.text = spanned

        }
        return binding?.root
    }

    companion object {

        private const val EXTRA_IMG_CONTENT = "icon"
        private const val EXTRA_POSITION_CONTENT = "text"

        fun newInstance(icon: Int, position: Int): CiaBeatOnboardingFragment {
            val fragment = CiaBeatOnboardingFragment()
            fragment.arguments = bundleOf(EXTRA_IMG_CONTENT to icon, EXTRA_POSITION_CONTENT to position)
            return fragment
        }
    }

    /**
     * Clearing the binding stops the fragment from holding the destroyed view tree, and the next
     * onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
