/*
 * Shows one tip passed in by the caller: its image, title, text and an optional link. onCreate
 * binds the views, sets up the toolbar and then fills the content from a MessageTips object that
 * must be stored as a Serializable extra under TAG_ROW_TIPS. The image is loaded with Glide only
 * when the tip has one. The link container is hidden when there is no link; otherwise a tap opens
 * the link with ACTION_VIEW. Glide's memory cache is cleared when the activity is destroyed.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Tips.MessageTips;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailTipsActivity extends BaseActivity {

    public static String TAG_ITEM = "TAG_ITEM";

    Toolbar toolbar;

    FontTextView txtTitleTip;

    FontTextView txtDescriptionTip;

    ImageView image;

    CollapsingToolbarLayout collapsingToolbar;

    NestedScrollView scroll;

    FontTextView txtLinkBlog;

    FrameLayout containerLinkBlog;

    /**
     * Callers must store the MessageTips under this key, because setContentInformation reads it
     * from here.
     */
    public static final String TAG_ROW_TIPS = "TAG_DETAIL";

    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tips);
        ButterKnife.bind(this);
        setupToolbar();
        setContentInformation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmaps Glide holds in memory once this screen is gone.
        Glide.get(this).clearMemory();
    }

    private void setupToolbar() {
        // The toolbar must be set as the support action bar first, or getSupportActionBar would
        // have nothing to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_tips));

        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.ic_launcher));
    }

    private void setContentInformation() {
        Bundle extras = getIntent().getExtras();
        // Without extras, the views keep the contents they have in the layout. With extras, the
        // tip must be present under TAG_ROW_TIPS, because rowtip is used without a null check.
        if (extras != null) {
            final MessageTips rowtip = (MessageTips) extras.getSerializable(TAG_ROW_TIPS);
            // Glide is only asked to load a non-empty image value, so the ImageView keeps its
            // layout content otherwise.
            if(!TextUtils.isEmpty(rowtip.getImaŋgem()))
                Glide.with(this).load(rowtip.getImaŋgem()).into(image);

            txtTitleTip.setText(rowtip.getNome());
            txtDescriptionTip.setText(rowtip.getTexto());

            // A null or empty link hides the whole container; any other value makes the container
            // clickable.
            if(TextUtils.isEmpty(rowtip.getLink()))
                containerLinkBlog.setVisibility(View.GONE);
            else
                containerLinkBlog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is parsed at tap time from the captured rowtip.
                    Uri webpage = Uri.parse(rowtip.getLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException, and the tap is silently ignored.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can open this link.
                    }
                }
            });
        }
    }
}
