/*
 * Connects a Signup1Fragment to its inflated layout. The constructor finds each required view in
 * source, casts it to the type of the fragment's field and stores it there. It then attaches
 * debounced click listeners that forward to the fragment's handler methods. The five clicked views
 * are also kept in this object so unbind can detach their listeners later. unbind undoes all of
 * this and works once per binding: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.taldato.app.view.fragment.registration;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class Signup1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as cleared.
   */
  private Signup1Fragment target;

  /**
   * This field and the four View fields below each hold one view that was given a click listener.
   * They are kept only so unbind can remove those listeners; the plain views such as title and the
   * text inputs need no such reference.
   */
  private View view7f0a01f5;

  private View view7f0a065c;

  private View view7f0a0127;

  private View view7f0a038a;

  private View view7f0a047d;

  /**
   * Each quoted string names the field or method a view serves, and Utils puts it in the exception
   * it throws when the view is missing or not of the requested class. A layout without one of
   * these ids therefore fails here rather than later with a null field.
   */
  public Signup1Fragment_ViewBinding(final Signup1Fragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_surname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'et_surname'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edtContact, "field 'edtContact'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.confirm_passwrd = Utils.findRequiredViewAsType(source, R.id.confirm_passwrd, "field 'confirm_passwrd'", EditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    // The view is looked up once and used twice: it is cast into et_country_code and given the
    // listener that calls et_country_codeClick. uncheck and check below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.et_country_code, "field 'et_country_code' and method 'et_country_codeClick'");
    target.et_country_code = Utils.castView(view, R.id.et_country_code, "field 'et_country_code'", CustomTextView.class);
    view7f0a01f5 = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current one has been
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_codeClick();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CustomTextView.class);
    target.autocompletepropertyname = Utils.findRequiredViewAsType(source, R.id.autocomplete, "field 'autocompletepropertyname'", AutoCompleteTextView.class);
    target.autocompletepropertynumber = Utils.findRequiredViewAsType(source, R.id.property_number, "field 'autocompletepropertynumber'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.uncheck, "field 'uncheck' and method 'uncheckClick'");
    target.uncheck = Utils.castView(view, R.id.uncheck, "field 'uncheck'", TextView.class);
    view7f0a065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'checkClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view7f0a0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkClick();
      }
    });
    // next and rv_left are bound to methods only, so the fragment has no field for them, but the
    // view is still kept for unbind. A click on next calls tv_create_acctClick, whose name does
    // not match the id.
    view = Utils.findRequiredView(source, R.id.next, "method 'tv_create_acctClick'");
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_create_acctClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    Signup1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above fire on any later call.
    this.target = null;

    // Nulling the fragment's fields drops its references to this view tree.
    target.title = null;
    target.et_name = null;
    target.et_surname = null;
    target.et_mail = null;
    target.edtContact = null;
    target.edtPassword = null;
    target.confirm_passwrd = null;
    target.street = null;
    target.et_country_code = null;
    target.content = null;
    target.autocompletepropertyname = null;
    target.autocompletepropertynumber = null;
    target.uncheck = null;
    target.check = null;

    // Each anonymous listener holds target, so removing it stops the view from keeping the
    // fragment reachable.
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a065c.setOnClickListener(null);
    view7f0a065c = null;
    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
