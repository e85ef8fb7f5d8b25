package com.taldato.app.healper.swipeview;

/**
 * Swipe callback of the approval list; works as {@link RecyclerItemTouchHelper}.
 */
public class RecyclerItemTouchHelperApproval extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperApproval(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
