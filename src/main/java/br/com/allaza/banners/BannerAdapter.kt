/*
 * Supplies the pages of a ViewPager, inflating one card per banner, loading its image with Glide
 * and forwarding taps to onClick. Each page's CardView is recorded by position, and the first
 * card's elevation is kept as a base value. Through IBannerAdapter, a page transformer can read
 * both the recorded cards and that base value. updateBanners swaps the list, drops the recorded
 * cards and asks the pager to refresh.
 */
package br.com.allaza.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import br.com.allaza.banners.utils.IBannerAdapter
import br.com.allaza.core.data.model.Banner
import br.com.allaza.core.exts.makeVisible
import com.bumptech.glide.Glide
import java.util.ArrayList

class BannerAdapter(
    private var banners: List<Banner>
) : PagerAdapter(), IBannerAdapter {

    var onClick : ((Banner) -> Unit)? = null

    private val cards = ArrayList<CardView>()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by the view itself, because instantiateItem returns the inflated view as
        // the key.
        return view == obj
    }

    override fun getCount() = banners.size

    private var mBaseElevation: Float = 0f

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An empty list yields a bare View that is never added to the container.
        if (banners.isEmpty()) {
            return View(container.context)
        }
        val view = LayoutInflater.from(container.context).inflate(R.layout.cia_banner_item, container, false)
        container.addView(view)

        val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)
        val cardView = view.findViewById<CardView>(R.id.cardView)
        val btnSeeMore = view.findViewById<ImageButton>(R.id.btnSeeMore)

        val banner = banners[position]

        Glide.with(container.context)
            .load(banner.url)
            .placeholder(R.drawable.banner_default)
            .into(ivBanner)

        // dynamic elevation
        if (mBaseElevation == 0f) {
            // Reads the elevation once from the first inflated card; while it stays 0 the read is
            // retried on each new page.
            mBaseElevation = cardView.cardElevation
        }

        cardView.maxCardElevation = mBaseElevation * 1

        // Appends when no slot exists yet at this position, otherwise overwrites it; with 2
        // recorded cards, position 1 replaces index 1 and position 2 appends.
        if (cards.size <= position) {
            cards.add(cardView)
        } else {
            cards[position] = (cardView)
        }

        // Each page is freshly inflated, so the button only needs showing when urlweb has text.
        if (!banner.urlweb.isNullOrEmpty()) {
            btnSeeMore.makeVisible()
        }

        // The button and the whole card report the same banner.
        btnSeeMore.setOnClickListener {
            onClick?.invoke(banner)
        }

        cardView.setOnClickListener {
            onClick?.invoke(banner)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        // The guard keeps removeAt in range when fewer cards are recorded than the position.
        if (position < cards.size) {
            cards.removeAt(position)
        }
    }

    /**
     * Returns null when no card is recorded at that index, for example right after updateBanners.
     */
    override fun getCardViewAt(position: Int) = cards.getOrNull(position)

    override fun getBaseElevation() = mBaseElevation

    fun updateBanners(newBanners: List<Banner>) {
        banners = newBanners
        // Cleared so that getCardViewAt stops returning cards from the previous list.
        cards.clear()
        notifyDataSetChanged()
    }
}
