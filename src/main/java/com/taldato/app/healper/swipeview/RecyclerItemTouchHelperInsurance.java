package com.taldato.app.healper.swipeview;

/**
 * Swipe callback of the insurance claim list; works as {@link RecyclerItemTouchHelper}.
 */
public class RecyclerItemTouchHelperInsurance extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperInsurance(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
