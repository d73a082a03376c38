/*
 * addTo installs an attach listener that gives every row view, as it is attached, one shared click
 * listener. setOnItemClickListener returns the instance for chaining and may be called later,
 * because each tap reads whichever listener is current. A tap with no listener set does nothing.
 * The position passed on is the holder's adapter position, which is RecyclerView.NO_POSITION while
 * the adapter is between updates.
 */
package br.com.allaza.ciaon.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item clicks for a RecyclerView: every row attached to the list reports its taps, with its
 * position, to one listener.
 */
public class RecyclerViewItemClickCompat {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView parent, int position, View view);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    /**
     * Private, so addTo is the way in. Each instance adds its own attach listener to the list.
     */
    private RecyclerViewItemClickCompat(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Set on every attach, so recycled and rebound rows get it too, and it replaces
                // any click listener placed on the row view before it was attached.
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static RecyclerViewItemClickCompat addTo(RecyclerView recyclerView) {
        return new RecyclerViewItemClickCompat(recyclerView);
    }

    public RecyclerViewItemClickCompat setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }
}
