package com.taldato.app.healper.swipeview;

/**
 * Swipe callback of the reported issue list; works as {@link RecyclerItemTouchHelper}.
 */
public class RecyclerItemTouchHelperReported extends RecyclerItemTouchHelper {

    public RecyclerItemTouchHelperReported(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
