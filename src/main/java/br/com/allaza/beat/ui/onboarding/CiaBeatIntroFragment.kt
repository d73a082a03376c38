/*
 * Opening onboarding page that writes a description into tvDescription. Five action verbs are
 * coloured orange by foreground spans, and the rest keeps the default colour.
 */
package br.com.allaza.beat.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import br.com.allaza.beat.R
import br.com.allaza.beat.databinding.CiaBeatIntroFragmentBinding
import br.com.allaza.core.exts.resetStatusBarColor
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class CiaBeatIntroFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: CiaBeatIntroFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiaBeatIntroFragmentBinding.inflate(inflater)
        val color = ResourcesCompat.getColor(resources, R.color.orange, null)
        binding?.also {
            it.tvDescription.text = Spanner()
                .append("Aqui você vai poder")
                .append(" monitorar ", Spans.foreground(color))
                .append("a intensidade do seu exercício em tempo real,")
                .append(" ajustar ", Spans.foreground(color))
                .append("o patamar de intensidade do esforço,")
                .append(" acompanhar ", Spans.foreground(color))
                .append("o gasto calórico e")
                .append(" comparar ", Spans.foreground(color))
                .append("seu histórico e")
                .append(" compartilhar ", Spans.foreground(color))
                .append("os resultados.")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Resets the status bar through requireActivity, which needs the fragment to still be
        // attached. It runs before super.onDestroyView.
        resetStatusBarColor(requireActivity())
        super.onDestroyView()
    }
}
