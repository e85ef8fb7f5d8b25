/*
 * Binds a NewGeneralFragment's search bar, list, empty-state text and header views, and wires five
 * tappable views to its handler methods. The constructor finds each view by id under the given
 * root and casts it into the fragment's fields. It attaches debounced click listeners and keeps
 * those five views in private fields. Unbind clears the fields and detaches the listeners, and it
 * throws if called a second time.
 */
package com.taldato.app.view.fragment.ticket.general;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class NewGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Remains non-null until unbind, and its null value marks the bindings as already cleared.
   */
  private NewGeneralFragment target;

  private View view2131362334;

  private View view2131362682;

  private View view2131361915;

  private View view2131361866;

  private View view2131362164;

  public NewGeneralFragment_ViewBinding(final NewGeneralFragment target, View source) {
    this.target = target;

    View view;
    // The field title is bound to the id titleTxt, so renaming either one means editing this line.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // The field and its handler method share the name option_search. The call inside the listener
    // is the method, not the field.
    view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'option_search'");
    target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
    view2131362682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_search();
      }
    });
    target.new_general_list = Utils.findRequiredViewAsType(source, R.id.new_general_list, "field 'new_general_list'", RecyclerView.class);
    // Tapping option_image runs white_infoClick, a handler whose name does not follow the view's
    // name.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view2131362334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // moreview must be a LinearLayout. Its tap calls the fragment's method of the same name.
    view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
    target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
    view2131361866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreview();
      }
    });
    // rv_left and cross are bound for clicks only. The fragment has no field for them, so the
    // private view fields are their only references.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cross, "method 'cross'");
    view2131362164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cross();
      }
    });
  }

  @Override
  public void unbind() {
    NewGeneralFragment target = this.target;
    // A second unbind throws here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nodata = null;
    target.lay_search = null;
    target.edt_search = null;
    target.option_search = null;
    target.new_general_list = null;
    target.option_image = null;
    target.moreview = null;

    // Each listener captures the fragment, so all five are removed before their views are
    // released.
    view2131362682.setOnClickListener(null);
    view2131362682 = null;
    view2131362334.setOnClickListener(null);
    view2131362334 = null;
    view2131361866.setOnClickListener(null);
    view2131361866 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
  }
}
