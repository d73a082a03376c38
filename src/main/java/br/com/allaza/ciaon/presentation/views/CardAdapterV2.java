/*
 * Exposes a card count, a base elevation and the CardView at a given position.
 */
package br.com.allaza.ciaon.presentation.views;

import androidx.cardview.widget.CardView;

public interface CardAdapterV2 {

    int MAX_ELEVATION_FACTOR = 1;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
