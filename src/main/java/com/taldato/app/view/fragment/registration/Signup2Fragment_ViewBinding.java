/*
 * Connects a Signup2Fragment to its inflated layout and is reached through ButterKnife.bind in the
 * fragment's onCreateView. The constructor assigns every view field the fragment marks with
 * @BindView. It also attaches debounced click listeners for the seven @OnClick handlers: the four
 * option views, tv_type, rv_left and next. Each clicked view is kept here so unbind can detach its
 * listener. unbind may run only once, because it nulls target before clearing the fragment's
 * fields and listeners.
 */
package com.taldato.app.view.fragment.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class Signup2Fragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks the bindings as cleared.
   */
  private Signup2Fragment target;

  /**
   * This field and the six View fields below keep the views that were given click listeners, only
   * so unbind can remove those listeners.
   */
  private View view7f0a05a8;

  private View view7f0a0613;

  private View view7f0a05e8;

  private View view7f0a05e7;

  private View view7f0a061a;

  private View view7f0a047d;

  private View view7f0a038a;

  /**
   * Each description string names the field or method a view serves and appears in the exception
   * Utils throws when the view is missing or of another class. A layout lacking one of these ids
   * therefore fails during binding.
   */
  public Signup2Fragment_ViewBinding(final Signup2Fragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // Views that are both a field and a click target are found once, cast into the field, then
    // given a listener; the four option views and tv_type work this way.
    view = Utils.findRequiredView(source, R.id.tv_additional_user, "field 'tvAdditionalUser' and method 'onAdditionalSelected'");
    target.tvAdditionalUser = Utils.castView(view, R.id.tv_additional_user, "field 'tvAdditionalUser'", CustomTextView.class);
    view7f0a05a8 = view;
    // The debounced listener ignores a click arriving before the previous one is handled, so a
    // double tap runs onAdditionalSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tenant, "field 'tvTenant' and method 'onTenantSelected'");
    target.tvTenant = Utils.castView(view, R.id.tv_tenant, "field 'tvTenant'", CustomTextView.class);
    view7f0a0613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenantSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owner_reside, "field 'tvOwnerReside' and method 'ontvOwnerResideClick'");
    target.tvOwnerReside = Utils.castView(view, R.id.tv_owner_reside, "field 'tvOwnerReside'", CustomTextView.class);
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvOwnerResideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owner_lease, "field 'tvOwnerLease' and method 'onOwnerResideClick'");
    target.tvOwnerLease = Utils.castView(view, R.id.tv_owner_lease, "field 'tvOwnerLease'", CustomTextView.class);
    view7f0a05e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOwnerResideClick();
      }
    });
    // These six views get no listener here. The radio group's checked-change listener is attached
    // afterwards by setRadiobutton in the fragment, which needs leaseproperty, button_agent,
    // layout_agencyname and agency_name already assigned.
    target.linByRental = Utils.findRequiredViewAsType(source, R.id.layout_radiobutton, "field 'linByRental'", LinearLayout.class);
    target.layout_agencyname = Utils.findRequiredViewAsType(source, R.id.layout_agencyname, "field 'layout_agencyname'", LinearLayout.class);
    target.leaseproperty = Utils.findRequiredViewAsType(source, R.id.leaseproperty, "field 'leaseproperty'", RadioGroup.class);
    target.agency_name = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'agency_name'", EditText.class);
    target.button_self = Utils.findRequiredViewAsType(source, R.id.button_self, "field 'button_self'", RadioButton.class);
    target.button_agent = Utils.findRequiredViewAsType(source, R.id.button_agent, "field 'button_agent'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'typeClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", CustomTextView.class);
    view7f0a061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    // rv_left and next have handlers but no fields. rv_leftClick pops the back stack, and
    // tv_create_acctClick validates the choices and moves on to the next step.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'tv_create_acctClick'");
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_create_acctClick();
      }
    });
  }

  @Override
  public void unbind() {
    Signup2Fragment target = this.target;
    // Clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to this view tree.
    target.title = null;
    target.tvAdditionalUser = null;
    target.tvTenant = null;
    target.tvOwnerReside = null;
    target.tvOwnerLease = null;
    target.linByRental = null;
    target.layout_agencyname = null;
    target.leaseproperty = null;
    target.agency_name = null;
    target.button_self = null;
    target.button_agent = null;
    target.tv_type = null;

    // Each listener holds target, so removing it stops the view from keeping the fragment
    // reachable.
    view7f0a05a8.setOnClickListener(null);
    view7f0a05a8 = null;
    view7f0a0613.setOnClickListener(null);
    view7f0a0613 = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
    view7f0a05e7.setOnClickListener(null);
    view7f0a05e7 = null;
    view7f0a061a.setOnClickListener(null);
    view7f0a061a = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
  }
}
