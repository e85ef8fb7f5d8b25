/*
 * Extends SimpleCallback so that the selection, drawing and reset hooks apply the library's
 * default UI behaviour to the row's foreground child instead of the whole itemView. getSwipeDirs
 * decides per holder whether a swipe can start, and onSwiped forwards the result with the holder's
 * adapter position.
 */
package com.taldato.app.healper.swipeview;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;

/**
 * Swipe callback for notification lists: only the row's view_foreground slides, uncovering
 * view_background, and a finished swipe is handed to the listener with the row position. Rows
 * without a view_foreground (the loading row) cannot be swiped.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    /**
     * A subclass that overrides onSwiped may pass null here, as the closed voting callback does.
     */
    private final RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Looked up on every call instead of cached, so a recycled holder yields its current layout's
     * view; null when the layout has no view_foreground.
     */
    static View foreground(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.itemView.findViewById(R.id.view_foreground);
    }

    /**
     * Returning false means a drag never moves a row, so the adapter's order never changes.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A loading row has no foreground, so it gets 0 and cannot be swiped; other rows get the
     * swipeDirs passed to the constructor.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return foreground(viewHolder) == null ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    /**
     * The holder is null when the gesture ends, so nothing is selected then; clearView resets the
     * view instead.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected(foreground(viewHolder));
        }
    }

    /**
     * dX moves only the foreground, so the background stays in place and is uncovered beneath it.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(foreground(viewHolder));
    }

    /**
     * The position is read at swipe time and can be RecyclerView.NO_POSITION when the holder is no
     * longer bound to an item.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}
