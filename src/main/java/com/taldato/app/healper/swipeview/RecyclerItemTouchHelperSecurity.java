package com.taldato.app.healper.swipeview;

/**
 * Swipe callback of the security list; works as {@link RecyclerItemTouchHelper}.
 */
public class RecyclerItemTouchHelperSecurity extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperSecurity(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
