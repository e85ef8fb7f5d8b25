package com.taldato.app.healper.swipeview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callback of the closed voting list; works as {@link RecyclerItemTouchHelper} but reports
 * through its own listener, so one screen can handle both voting lists.
 */
public class RecyclerItemTouchHelperCloseVoting extends RecyclerItemTouchHelper {

    public interface RecyclerItemTouchHelperListener {
        void onSwipedclosed(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private final RecyclerItemTouchHelperListener closedListener;

    public RecyclerItemTouchHelperCloseVoting(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, null);
        this.closedListener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        closedListener.onSwipedclosed(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}
