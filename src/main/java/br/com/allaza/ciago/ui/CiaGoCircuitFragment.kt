/*
 * Shows the contents of one CiaGoCircuit, passed in through the fragment arguments, as pages of a
 * ViewPager2, and can advance those pages on a timer. Page selection, the previous/next buttons
 * and drags on the last page all lead to updatePosition, which writes the page's content id to the
 * view model's circuitId and posts updateViewPager. The view model's updateNextCircuit value
 * starts or cancels a countdown that lasts as long as the timer of the content matching circuitId.
 * When the countdown ends, the next button is clicked in code, which moves the page and restarts
 * the countdown.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import br.com.allaza.ciago.data.model.CiaGoCircuit
import br.com.allaza.ciago.data.model.CiaGoCircuitContent
import br.com.allaza.ciago.databinding.CiaGoCircuitFragmentBinding
import br.com.allaza.ciago.ui.adapter.CiaGoViewPagerAdapter
import br.com.allaza.ciago.viewmodel.CiaGoViewModel
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.foundation.CiaKoinComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject

class CiaGoCircuitFragment : Fragment(), CiaKoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel by inject<CiaGoViewModel>()

    /**
     * The running countdown; every start disposes the previous one, so at most one runs at a time.
     */
    private var autoScrollDisposable: Disposable? = null
    private var binding: CiaGoCircuitFragmentBinding? = null

    companion object {

        /**
         * The circuit is stored as a Parcelable under this key and read back from the arguments on
         * every use.
         */
        private const val EXTRA_CIRCUIT = "circuit"

        fun newInstance(circuit: CiaGoCircuit): CiaGoCircuitFragment {
            return CiaGoCircuitFragment().apply {
                arguments = bundleOf(
                    EXTRA_CIRCUIT to circuit
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing here, before any view exists, is allowed because startAutoScroll returns early
        // while binding is null.
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiaGoCircuitFragmentBinding.inflate(inflater)
        configUI()
        // Non-null here because it was assigned two lines above.
        return binding!!.root
    }

    /**
     * Configura a UI do viewPager.
     */
    private fun configUI() {
        binding?.let {
            arguments?.getParcelable<CiaGoCircuit>(EXTRA_CIRCUIT)?.let { circuit ->
                val contents = circuit.contents.orEmpty()

                val fragments = contents.map { content ->

                    let {
                        // Each page is paired with the content that follows it. For contents [A,
                        // B, C] this gives A→B, B→C and C→null, since index 3 is not below size 3.
                        // indexOf returns the first equal element, so equal contents get the same
                        // next content.
                        val nextIndex = circuit.contents?.indexOf(content)?.plus(1)
                        var nextContent: CiaGoCircuitContent? = null
                        if (nextIndex != null && nextIndex < contents.size) {
                            nextContent = contents[nextIndex]
                        }
                        CiaGoCircuitContentFragment.newInstance(content, nextContent)
                    }
                }

                val pagerAdapter =
                    CiaGoViewPagerAdapter(requireActivity(), fragments)
                // ViewPager2 accepts only values of 1 or more (or its default constant), so an
                // empty circuit still gets 1 here; otherwise every page is kept alive.
                it.viewPager.offscreenPageLimit = contents.size.coerceAtLeast(1)
                it.viewPager.adapter = pagerAdapter

                // Shared by the callback methods below; it stays null until the first scroll-state
                // change.
                var viewPagerState: Int? = null
                it.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        viewPagerState = state
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // A drag that starts on the last page sends the pager back to the first
                        // page.
                        viewPagerState?.let { state ->
                            if (state == ViewPager2.SCROLL_STATE_DRAGGING && position == fragments.size - 1) {
                                it.viewPager.setCurrentItem(0, true)
                                updatePosition(0)
                            }
                        }
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        it.btnPrevious.makeVisibleOrGone(position == 0)
                        it.btnNext.makeVisibleOrGone(position == fragments.size - 1)

                        if (position == fragments.size) {
                            it.viewPager.setCurrentItem(0, true)
                            updatePosition(0)
                        } else {
                            updatePosition(position)
                        }
                    }
                })

                // Inside the click lambdas, it refers to the clicked View, so the binding is kept
                // under another name.
                val bind = it

                it.btnPrevious.setOnClickListener {
                    bind.viewPager.setCurrentItem(bind.viewPager.currentItem - 1)
                }

                it.btnNext.setOnClickListener {
                    val nextPos = bind.viewPager.currentItem + 1
                    // Wraps around: with 3 pages at index 2, nextPos is 3, so the pager returns to
                    // 0 with a smooth scroll.
                    if (nextPos == fragments.size) {
                        bind.viewPager.setCurrentItem(0, true)
                        updatePosition(0)
                    } else {
                        bind.viewPager.setCurrentItem(nextPos)
                        updatePosition(nextPos)
                    }
                }
            }
        }
    }

    private fun updatePosition(position: Int) {
        // position must be a valid index into contents, or get throws. A content without an id
        // leaves the view model unchanged.
        arguments?.getParcelable<CiaGoCircuit>(EXTRA_CIRCUIT)?.let { circuit ->
            circuit.contents?.get(position)?.let { content ->
                content.id?.toInt()?.let { id ->
                    viewModel.circuitId = id
                    viewModel.updateViewPager.postValue(true)
                }
            }
        }
    }

    private fun observeData() {
        viewModel.updateNextCircuit.observe(this) {
            // Assumes the posted value is never null.
            startAutoScroll(it!!)
        }
    }

    /**
     * Vai para o proximo circuito.
     */
    private fun autoScroll() {
        binding?.let {
            it.btnNext.performClick()
            // A missing value counts as false, which cancels the countdown.
            val hasNextCircuit = viewModel.updateNextCircuit.value ?: false
            startAutoScroll(hasNextCircuit)
        }
    }

    /**
     * Inicia o auto scroll.
     */
    private fun startAutoScroll(hasNextCircuit: Boolean) {
        if (!hasNextCircuit) {
            autoScrollDisposable?.dispose()
            autoScrollDisposable = null
            return
        } else {
            if (binding == null) {
                return
            }
            autoScrollDisposable?.dispose()
            // The countdown length comes from the content whose id matches circuitId, as set by
            // updatePosition. If no content matches or its timer is null, the method returns, so
            // no countdown runs.
            val timer = arguments?.getParcelable<CiaGoCircuit>(EXTRA_CIRCUIT)?.contents?.find {
                it.id?.toInt() == viewModel.circuitId
            }?.timer ?: return
            // Emits 0 through timer, one value per second, with the first value emitted at once.
            // For timer 5, the value 5 arrives after 5 seconds and triggers autoScroll.
            autoScrollDisposable = Observable
                .intervalRange(0, timer + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null && it == timer) {
                        autoScroll()
                    }
                }
        }
    }

     //##########################################################################################
    //##########################################################################################
    /*     LIFECYCLE
    //##########################################################################################
    //##########################################################################################*/

    override fun onDestroyView() {
        // With binding cleared, autoScroll and startAutoScroll do nothing. Disposing stops a
        // pending countdown from clicking a view that has been destroyed.
        binding = null
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
        super.onDestroyView()
    }

}
