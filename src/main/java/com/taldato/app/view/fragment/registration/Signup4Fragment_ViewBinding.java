/*
 * Connects a Signup4Fragment to its inflated layout. The constructor looks up views in source,
 * stores four of them in the fragment's fields, and attaches click listeners to five views that
 * forward each click to a fragment method. The clicked views are also kept in this object's own
 * fields so that unbind can later detach their listeners and clear the fragment's fields. Binding
 * must come before any use of those fields, and unbind may run only once.
 */
package com.taldato.app.view.fragment.registration;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class Signup4Fragment_ViewBinding implements Unbinder {
  private Signup4Fragment target;

  private View view45c6;

  private View view45c5;

  private View view45a1;

  private View view45df;

  private View view45ea;

  /**
   * Each lookup throws if the id is absent from source, and the quoted text names the field or
   * method in that error. uncheck and check are both stored on the fragment and wired to a
   * handler, so one lookup serves both purposes.
   */
  public Signup4Fragment_ViewBinding(final Signup4Fragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.tvSelComplex = Utils.findRequiredViewAsType(source, R.id.tvSelComplex, "field 'tvSelComplex'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.uncheck, "field 'uncheck' and method 'uncheckClick'");
    target.uncheck = Utils.castView(view, R.id.uncheck, "field 'uncheck'", TextView.class);
    view45c6 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap runs uncheckClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'checkClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view45c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkClick();
      }
    });
    // next, tvComplexRules and rv_left get no fragment field; only their click methods are bound.
    view = Utils.findRequiredView(source, R.id.next, "method 'tv_create_acctClick'");
    view45a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_create_acctClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplexRules, "method 'tvComplexRulesClick'");
    view45df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvComplexRulesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view45ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    Signup4Fragment target = this.target;
    // Because target is cleared before the other work, a second call hits this check instead of
    // repeating the cleanup on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvSelComplex = null;
    target.uncheck = null;
    target.check = null;

    view45c6.setOnClickListener(null);
    view45c6 = null;
    view45c5.setOnClickListener(null);
    view45c5 = null;
    view45a1.setOnClickListener(null);
    view45a1 = null;
    view45df.setOnClickListener(null);
    view45df = null;
    view45ea.setOnClickListener(null);
    view45ea = null;
  }
}
