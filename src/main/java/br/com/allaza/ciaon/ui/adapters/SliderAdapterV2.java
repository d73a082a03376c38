/*
 * Supplies a ViewPager with banner cards, each showing an image that Glide loads from a
 * CardImagesV2 URL. addCardItems appends an item and a null slot to two parallel lists, so mViews
 * and cardImages share indices. instantiateItem fills a slot with the inflated CardView, and
 * destroyItem clears it again, so getCardViewAt returns null for pages that are not attached. The
 * elevation read from the first card is kept and set as each card's maximum elevation.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.DashboardV2.Banner.CardImagesV2;
import br.com.allaza.ciaon.presentation.views.CardAdapterV2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterV2 extends PagerAdapter implements CardAdapterV2 {
    private String TAG = "SliderAdapterV2";
    private List<CardView> mViews;

    private int custom_position = 0;
    private Context context;
    private List<CardImagesV2> cardImages;
    private float mBaseElevation;

    public SliderAdapterV2(Context context) {
        this.context = context;
        mViews = new ArrayList<>();
        cardImages = new ArrayList<>();
    }


    /**
     * Items already present (by equals) are skipped. The null placeholder keeps position indices
     * in mViews aligned with cardImages before any page is created.
     */
    public void addCardItems(CardImagesV2 cardItem) {

        if (cardImages.contains(cardItem)) {
            return;
        }
        mViews.add(null);
        cardImages.add(cardItem);

    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null when the page at that position was never instantiated or has been
        // destroyed.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return cardImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.slider_item, container, false);
        container.addView(view);
        bind(cardImages.get(position), view);
        custom_position = custom_position + 1;
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // Zero means the elevation has not been captured yet, so only the first card with a
        // nonzero elevation sets it.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 1.0F);
        // Uses set rather than add because addCardItems already reserved the slot, so position
        // must be below getCount().
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot stops mViews from holding a detached view and makes getCardViewAt
        // report the page as gone.
        mViews.set(position, null);
    }

    private void bind(CardImagesV2 item, View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.slider_image_view);
        // banner_default shows while the image loads. Glide.with(context) ties the request to the
        // adapter's context rather than the container's.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(item.getImageURL())
                .placeholder(R.drawable.banner_default);
        drawableRequestBuilder.into(imageView);

    }


}
