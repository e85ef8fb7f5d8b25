/*
 * Connects PulseFibreActivity's fields and click handlers to the views in its layout, and undoes
 * that in unbind. The constructor looks up each required view, which fails if the view is absent
 * or of the wrong type, and assigns it to the activity. It then attaches debouncing click
 * listeners that call the matching activity methods. Clicked views are kept in the view fields so
 * that unbind can remove their listeners. Unbind may run once; a later call throws.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class PulseFibreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PulseFibreActivity target;

  private View view2131362696;

  private View view2131362530;

  private View view2131362737;

  private View view2131362695;

  private View view2131362941;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content;
   * setContentView must already have run.
   */
  public PulseFibreActivity_ViewBinding(PulseFibreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PulseFibreActivity_ViewBinding(final PulseFibreActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.salogan = Utils.findRequiredViewAsType(source, R.id.salogan, "field 'salogan'", CustomTextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", CustomTextView.class);
    target.tvfrm1Title = Utils.findRequiredViewAsType(source, R.id.tvfrm1Title, "field 'tvfrm1Title'", CustomTextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.secondary_logo = Utils.findRequiredViewAsType(source, R.id.secondary_logo, "field 'secondary_logo'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // news_product_support is both a bound field and a click target, so it is looked up once and
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.news_product_support, "field 'news_product_support' and method 'news_product_support'");
    target.news_product_support = Utils.castView(view, R.id.news_product_support, "field 'news_product_support'", RelativeLayout.class);
    // Kept only so that unbind can detach this listener.
    view2131362696 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.news_product_support();
      }
    });
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // layout_order has no matching field; the view is held only for listener removal.
    view = Utils.findRequiredView(source, R.id.layout_order, "method 'layout_order'");
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.orders, "method 'orders'");
    view2131362737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orders();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_layout_about, "method 'news_layout_about'");
    view2131362695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.news_layout_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    view2131362941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
  }

  @Override
  public void unbind() {
    PulseFibreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so that the activity no longer holds its views.
    target.title = null;
    target.salogan = null;
    target.link = null;
    target.tvfrm1Title = null;
    target.company_logo = null;
    target.secondary_logo = null;
    target.scrollview = null;
    target.news_product_support = null;
    target.bottom_layout = null;

    // Listeners are removed so that the views stop referencing the activity's handlers.
    view2131362696.setOnClickListener(null);
    view2131362696 = null;
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362737.setOnClickListener(null);
    view2131362737 = null;
    view2131362695.setOnClickListener(null);
    view2131362695 = null;
    view2131362941.setOnClickListener(null);
    view2131362941 = null;
  }
}
