package com.taldato.app.view.fragment.todao_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class TodoListingFragment_ViewBinding implements Unbinder {
  private TodoListingFragment target;

  /**
   * These are the three click sources: option_image, rv_left and tv_task. They are kept only so
   * unbind can clear their listeners.
   */
  private View view7f090653;

  private View view7f0906f0;

  private View view7f0907e8;

  public TodoListingFragment_ViewBinding(final TodoListingFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.pendinglayout = Utils.findRequiredViewAsType(source, R.id.pendinglayout, "field 'pendinglayout'", LinearLayout.class);
    target.Completelayout = Utils.findRequiredViewAsType(source, R.id.Completelayout, "field 'Completelayout'", LinearLayout.class);
    target.pending_list = Utils.findRequiredViewAsType(source, R.id.pending_list, "field 'pending_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f090653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.complete_list = Utils.findRequiredViewAsType(source, R.id.complete_list, "field 'complete_list'", RecyclerView.class);
    // rv_left and tv_task bind only click methods, so the fragment holds no field for either.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'tv_taskClick'");
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_taskClick();
      }
    });
  }

  @Override
  public void unbind() {
    TodoListingFragment target = this.target;
    // A null target means unbind already ran, and repeating it would dereference the cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.scroll_view = null;
    target.pendinglayout = null;
    target.Completelayout = null;
    target.pending_list = null;
    target.option_image = null;
    target.complete_list = null;

    // Listeners capture the fragment, so they are removed before the references are dropped,
    // letting the fragment be freed apart from its views.
    view7f090653.setOnClickListener(null);
    view7f090653 = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;
  }
}
