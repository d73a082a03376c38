/*
 * Shows one circuit step: a description with an orange footer, a line naming the next step, and an
 * animated GIF. newInstance stores the current and the optional next CiaGoCircuitContent in the
 * arguments. onCreateView inflates the binding, configUI reads the arguments back to fill the
 * views, and onDestroyView drops the binding. Nothing is filled in when the current content is
 * missing from the arguments.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoCircuitContent
import br.com.allaza.ciago.databinding.CiaGoCircuitContentFragmentBinding
import br.com.allaza.core.exts.capitalizeWords
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class CiaGoCircuitContentFragment : Fragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView, and configUI does
     * nothing while it is null.
     */
    private var binding: CiaGoCircuitContentFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CiaGoCircuitContentFragmentBinding.inflate(inflater)
        // This runs before the root view is returned, so the views are filled before the
        // fragment's view is shown.
        configUI()
        return binding!!.root
    }

    private fun configUI() {
        binding?.let {
            val content = arguments?.getParcelable<CiaGoCircuitContent>(EXTRA_CIRCUIT_CONTENT)
            // When the next content is absent or stored as null, nextContent is null.
            val nextContent = arguments?.getParcelable<CiaGoCircuitContent>(EXTRA_CIRCUIT_CONTENT_NEXT)
            if (content != null) {
                it.tvDescription.text = buildSpannedString {
                    // A null description or footer appends an empty string.
                    append(content.description?.capitalizeWords() ?: "")
                    append("\n")
                    // The color span covers only the footer. With a null description the text
                    // starts with the newline, so the footer appears alone on the second line.
                    color(requireContext().getColor(R.color.orange)) {
                        append(content.footer?.capitalizeWords() ?: "")
                    }
                }
                // When there is no next content, the format argument is an empty string.
                it.tvNext.text = getString(R.string.cia_go_next_content, nextContent?.getText()?.capitalizeWords() ?: "")
                // Any exception thrown while building or starting the Glide request is swallowed,
                // and the text views stay filled. Failures while fetching show the error drawable
                // instead. DiskCacheStrategy.ALL keeps both the fetched GIF data and the decoded
                // result on disk, so the same step can be loaded again from cache.
                try {
                    Glide.with(requireContext())
                        .asGif()
                        .load(content.highGif)
                        .placeholder(R.drawable.placeholder_portrait)
                        .error(R.drawable.placeholder_portrait)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(it.ivGif)
                } catch (ignored: Exception) {}
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so the fragment holds no views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_CIRCUIT_CONTENT = "content"
        private const val EXTRA_CIRCUIT_CONTENT_NEXT = "nextContent"

        fun newInstance(content: CiaGoCircuitContent, nextContent: CiaGoCircuitContent? = null) =
            CiaGoCircuitContentFragment().apply {
                // A null nextContent is stored as a null value under its key, and configUI reads
                // it back as null.
                arguments = bundleOf(
                    EXTRA_CIRCUIT_CONTENT to content,
                    EXTRA_CIRCUIT_CONTENT_NEXT to nextContent
                )
            }
    }
}
