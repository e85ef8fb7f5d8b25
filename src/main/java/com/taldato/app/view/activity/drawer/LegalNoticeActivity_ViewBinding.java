/*
 * Connects LegalNoticeActivity to its layout. The title view is written into the activity's field,
 * and the back, licence and privacy policy views get listeners that call onrvLeftClick,
 * onEndUserLicenceClick and onPrivacyClick. The three views are kept only so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class LegalNoticeActivity_ViewBinding implements Unbinder {
  private LegalNoticeActivity target;

  private View rvLeftView;

  private View endUserLicenceView;

  private View privacyPolicyView;

  @UiThread
  public LegalNoticeActivity_ViewBinding(LegalNoticeActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's layout
    // or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalNoticeActivity_ViewBinding(final LegalNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onrvLeftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrvLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_user_licence, "method 'onEndUserLicenceClick'");
    endUserLicenceView = view;
    // The debouncing listener ignores repeat taps until the main thread runs again, so one fast
    // double tap starts only one permission request or copy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndUserLicenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
  }

  @Override
  public void unbind() {
    LegalNoticeActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    endUserLicenceView.setOnClickListener(null);
    endUserLicenceView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
