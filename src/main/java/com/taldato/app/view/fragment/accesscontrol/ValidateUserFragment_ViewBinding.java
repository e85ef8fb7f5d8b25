/*
 * Binds the fragment's views and click handlers from a root view using ButterKnife helpers, and
 * clears them again in unbind. The constructor looks up each required view and assigns it to the
 * fragment's fields. For four clickable views it installs a DebouncingOnClickListener that
 * forwards the click to a fragment method, and keeps each of those views so unbind can remove its
 * listener. unbind works once; a second call throws IllegalStateException.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class ValidateUserFragment_ViewBinding implements Unbinder {
  private ValidateUserFragment target;

  /**
   * These view references exist only so unbind can detach the click listeners.
   */
  private View view7f0a01f5;

  private View view7f0a03ab;

  private View view7f0a05fd;

  private View view7f0a047d;

  /**
   * The description strings name the field or method in the error raised when a view is missing or
   * of the wrong type.
   */
  public ValidateUserFragment_ViewBinding(final ValidateUserFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.et_country_code, "field 'et_country_code' and method 'et_country_codeClick'");
    target.et_country_code = Utils.castView(view, R.id.et_country_code, "field 'et_country_code'", CustomTextView.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_codeClick();
      }
    });
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", EditText.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edtContact, "field 'edtContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onSubmitBtnClick'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", RelativeLayout.class);
    view7f0a05fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClick();
      }
    });
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayoutCompat.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", MyEditView.class);
    target.passwordToolTip = Utils.findRequiredViewAsType(source, R.id.passwordToolTip, "field 'passwordToolTip'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // rv_left has no field on the fragment, only the click binding to rv_leftClick.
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
    ValidateUserFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.et_country_code = null;
    target.idnumber = null;
    target.edtContact = null;
    target.tv_report = null;
    target.passwordLayout = null;
    target.passwordET = null;
    target.passwordToolTip = null;
    target.option_image = null;

    // Listeners are removed so the views no longer reach the fragment through their click
    // handlers.
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a05fd.setOnClickListener(null);
    view7f0a05fd = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
