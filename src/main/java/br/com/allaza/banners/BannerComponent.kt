/*
 * Turns a banner list into a paged carousel made of a ViewPager, a row of indicator dots and a
 * progress indicator, all inflated from a binding in init. Each setItems call creates a new
 * BannerAdapter and relays its taps to this view's onClick. It also rebuilds the dots, restarts
 * auto-scrolling and attaches a ShadowTransformer as both page listener and transformer. A
 * java.util.Timer drives the auto-scroll from its own thread, posting each step to the main
 * looper. The timer is stopped on detach and rebuilt on attach from the remembered size.
 */
package br.com.allaza.banners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import br.com.allaza.banners.databinding.CiaBannerBinding
import br.com.allaza.banners.utils.ShadowTransformer
import br.com.allaza.core.data.model.Banner
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import java.util.Timer
import java.util.TimerTask

class BannerComponent : ConstraintLayout {

    private lateinit var binding: CiaBannerBinding
    /**
     * Dot count, equal to the banner count from the last setItems.
     */
    private var dotscount: Int = 0

    /**
     * Index the next auto-scroll step shows; the runnable reads and advances it on the main
     * thread.
     */
    private var currentPosition: Int = 0

    private var dotsListener: ViewPager.OnPageChangeListener? = null
    private var timer: Timer? = null
    /**
     * Stays null until setItems has run, so attaching before any items exist starts no timer.
     */
    private var autoScrollSize: Int? = null

    var onClick : ((Banner) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        init(context)
    }

    private fun init(context: Context) {
        context?.let { ctx ->
            binding = CiaBannerBinding.inflate(LayoutInflater.from(ctx), this, true)
        }
    }

    /**
     * Every call adds another shadow listener; the earlier dot listener and timer are replaced.
     */
    fun setItems(banners: List<Banner>) {
        binding.apply {
            val bannerAdapter = BannerAdapter(banners).apply {
                onClick = {
                    this@BannerComponent.onClick?.invoke(it)
                }
            }
            viewPager.adapter = bannerAdapter

            // Keeps up to 3 pages alive on each side of the current one, and the -20 px margin
            // lets neighbouring pages overlap.
            viewPager.offscreenPageLimit = 3
            viewPager.setPageMargin(-20)

            dotscount = banners.size
            prepareDots()
            setupAutoScroll(banners.size)

            val mCardShadowTransformer = ShadowTransformer(bannerAdapter, 0.0f, false)
            viewPager.addOnPageChangeListener(mCardShadowTransformer)

            viewPager.setPageTransformer(false, mCardShadowTransformer)

            // Zero or one banner hides the dots row, since there is nothing to page through.
            if (dotscount <= 1) {
                dotsLayout.isVisible = false
            }

            // Setting items ends any loading shown by showLoading.
            progressIndicator.makeGone()
        }
    }

    private fun prepareDots() {
        binding.apply {
            dotsLayout.removeAllViews()
            // One ImageView per banner, all starting inactive; the first is then marked active
            // through getOrNull, so an empty array is skipped.
            val dots: Array<ImageView> = Array(dotscount) {
                ImageView(context)
            }

            dots.forEach {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.inactive_dot
                    )
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(8, 0, 8, 0)
                dotsLayout.addView(it, params)
            }

            dots.getOrNull(0)?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.active_dot
                )
            )

            // The previous dot listener is removed before adding the new one, so only one listener
            // updates the dots.
            dotsListener?.let { viewPager.removeOnPageChangeListener(it) }
            dotsListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // nothing to do here
                }

                // Clears every dot, then highlights the one at the selected page index.
                override fun onPageSelected(position: Int) {
                    dots.forEach {
                        it.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.inactive_dot
                            )
                        )
                    }

                    dots[position].setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.active_dot
                        )
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // nothing to do here
                }
            }.also { viewPager.addOnPageChangeListener(it) }
        }
    }

    private fun setupAutoScroll(size: Int) {
        val handler = Handler(Looper.getMainLooper())
        val Update = Runnable {
            // Wraps the index before use; with size 3 the ticks show pages 0, 1, 2, then the index
            // reaches 3, resets and shows 0 again.
            if (currentPosition == size) {
                currentPosition = 0
            }
            // Post-increment shows the current index and then advances it, jumping without
            // animation.
            binding.viewPager.setCurrentItem(currentPosition++, false)
        }

        // Cancelling the old timer first keeps a single schedule driving the pager.
        timer?.cancel()
        autoScrollSize = size
        val timer = Timer().also { this.timer = it }
        // Ticks every 10000 ms starting at once; cancelled on the next call or on detach.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs off the main thread, so the page change is posted to the main
                // looper.
                handler.post(Update)
            }
        }, 0, 10000)
    }

    fun showLoading() = binding.progressIndicator.makeVisible()

    fun hideLoading() = binding.progressIndicator.makeGone()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts scrolling only if items were set and no timer is active.
        autoScrollSize?.let { if (timer == null) setupAutoScroll(it) }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        // Nulling the field lets onAttachedToWindow detect that a new timer is needed.
        timer = null
        super.onDetachedFromWindow()
    }
}
