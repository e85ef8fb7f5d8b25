/*
 * Wires CountryCodeActivity's views in ButterKnife style: the constructor finds the country list,
 * search field and title by id, stores them in the activity's fields, and puts a debouncing click
 * listener on rv_left that calls rv_leftClick. unbind reverses all of this and may run only once;
 * a second call throws IllegalStateException.
 */
package com.taldato.app.view.activity.countrycode;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  private CountryCodeActivity target;

  private View rvLeftView;

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeActivity_ViewBinding(final CountryCodeActivity target, View source) {
    this.target = target;

    target.countryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'countryList'", RecyclerView.class);
    target.search_country = Utils.findRequiredViewAsType(source, R.id.search_country, "field 'search_country'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    CountryCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryList = null;
    target.search_country = null;
    target.title = null;

    // rvLeftView is kept only so this listener can be removed here, after the target's fields have
    // been nulled.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
