package com.taldato.app.healper.swipeview;

/**
 * Swipe callback of the current voting list; works as {@link RecyclerItemTouchHelper}.
 */
public class RecyclerItemTouchHelperVoting extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperVoting(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
