/*
 * Binds TicketActivity to its layout with ButterKnife. The constructor looks up each view by id
 * and writes the typed views into the activity's fields. It also attaches debounced click
 * listeners that forward taps to the activity's handler methods. Every clickable view is also kept
 * in this object's own fields so unbind can detach its listener later. The binding needs the
 * activity's content view to be set already, because every lookup is required. unbind may run only
 * once, and afterwards the activity's bound fields are null.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called. It is set to null at the start
   * of unbind, and that null is how a second unbind is detected.
   */
  private TicketActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners. The six option views and
   * option_imageView are also written to activity fields. rv_left, news_layout, voting_items,
   * ll_approval, layout_insurance, layout_report and layout_security are reachable only from here.
   */
  private View notyfyoptionView;

  private View reportoptionView;

  private View approvaloptionView;

  private View voting_optionView;

  private View insurance_optionView;

  private View securityoptionView;

  private View option_imageView;

  private View rv_leftView;

  private View news_layoutView;

  private View voting_itemsView;

  private View ll_approvalView;

  private View layout_insuranceView;

  private View layout_reportView;

  private View layout_securityView;

  /**
   * Searches from the window's decor view, so every id must be somewhere in the activity's content
   * and setContentView must already have run.
   */
  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. Each required lookup throws IllegalStateException, naming the quoted
   * field or method, when the id is absent or the view is not of the expected class. A layout
   * change that drops or retypes a view therefore fails here at startup rather than as a later
   * null.
   */
  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.notifycount = Utils.findRequiredViewAsType(source, R.id.notifycount, "field 'notifycount'", CustomTextView.class);
    // A view that is both a field and a click target is looked up once, cast, kept for unbind and
    // given a listener. The description names both uses, so an error says which binding failed.
    View view = Utils.findRequiredView(source, R.id.notyfyoption, "field 'notyfyoption' and method 'notifycountClick'");
    target.notyfyoption = Utils.castView(view, R.id.notyfyoption, "field 'notyfyoption'", ImageView.class);
    notyfyoptionView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifycountClick();
      }
    });
    // Each count label is bound just before its option icon; the counts are plain fields with no
    // listener.
    target.reportcount = Utils.findRequiredViewAsType(source, R.id.reportcount, "field 'reportcount'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.reportoption, "field 'reportoption' and method 'reportoptionClick'");
    target.reportoption = Utils.castView(view, R.id.reportoption, "field 'reportoption'", ImageView.class);
    reportoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportoptionClick();
      }
    });
    target.approval_count = Utils.findRequiredViewAsType(source, R.id.approval_count, "field 'approval_count'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.approvaloption, "field 'approvaloption' and method 'approvaloptionClick'");
    target.approvaloption = Utils.castView(view, R.id.approvaloption, "field 'approvaloption'", ImageView.class);
    approvaloptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approvaloptionClick();
      }
    });
    target.votingcount = Utils.findRequiredViewAsType(source, R.id.votingcount, "field 'votingcount'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.voting_option, "field 'voting_option' and method 'voting_optionClick'");
    target.voting_option = Utils.castView(view, R.id.voting_option, "field 'voting_option'", ImageView.class);
    voting_optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voting_optionClick();
      }
    });
    target.insurance_count = Utils.findRequiredViewAsType(source, R.id.insurance_count, "field 'insurance_count'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.insurance_option, "field 'insurance_option' and method 'insurance_optionClick'");
    target.insurance_option = Utils.castView(view, R.id.insurance_option, "field 'insurance_option'", ImageView.class);
    insurance_optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insurance_optionClick();
      }
    });
    target.securitycount = Utils.findRequiredViewAsType(source, R.id.securitycount, "field 'securitycount'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.securityoption, "field 'securityoption' and method 'securityoptionClick'");
    target.securityoption = Utils.castView(view, R.id.securityoption, "field 'securityoption'", ImageView.class);
    securityoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityoptionClick();
      }
    });
    // The six cards are bound as fields only; no taps on them are wired here.
    target.cardNewsNotification = Utils.findRequiredViewAsType(source, R.id.cardNewsNotification, "field 'cardNewsNotification'", CardView.class);
    target.cardIssuesReported = Utils.findRequiredViewAsType(source, R.id.cardIssuesReported, "field 'cardIssuesReported'", CardView.class);
    target.cardApprovals = Utils.findRequiredViewAsType(source, R.id.cardApprovals, "field 'cardApprovals'", CardView.class);
    target.cardVotingItems = Utils.findRequiredViewAsType(source, R.id.cardVotingItems, "field 'cardVotingItems'", CardView.class);
    target.cardInsuranceClaim = Utils.findRequiredViewAsType(source, R.id.cardInsuranceClaim, "field 'cardInsuranceClaim'", CardView.class);
    target.cardSecurity = Utils.findRequiredViewAsType(source, R.id.cardSecurity, "field 'cardSecurity'", CardView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'Click'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    option_imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click();
      }
    });
    // From here on, views are wired for clicks only and never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'leftClick'");
    rv_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    // Taps on news_layout call rv_leftClick, while rv_left itself calls leftClick; handlers are
    // matched by the names declared on the activity.
    view = Utils.findRequiredView(source, R.id.news_layout, "method 'rv_leftClick'");
    news_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voting_items, "method 'voting_itemsClick'");
    voting_itemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voting_itemsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_approval, "method 'll_approvalClick'");
    ll_approvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_approvalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_insurance, "method 'layout_insuranceClick'");
    layout_insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_insuranceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report, "method 'layout_reportClick'");
    layout_reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_reportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_security, "method 'layout_securityClick'");
    layout_securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_securityClick();
      }
    });
  }

  /**
   * CallSuper obliges an override to call this version. A second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call fails fast.
    this.target = null;

    // After this, any access to these fields inside the activity throws NullPointerException.
    target.title = null;
    target.notifycount = null;
    target.notyfyoption = null;
    target.reportcount = null;
    target.reportoption = null;
    target.approval_count = null;
    target.approvaloption = null;
    target.votingcount = null;
    target.voting_option = null;
    target.insurance_count = null;
    target.insurance_option = null;
    target.securitycount = null;
    target.securityoption = null;
    target.cardNewsNotification = null;
    target.cardIssuesReported = null;
    target.cardApprovals = null;
    target.cardVotingItems = null;
    target.cardInsuranceClaim = null;
    target.cardSecurity = null;
    target.option_image = null;

    // Each anonymous listener holds the activity, so removing them breaks the link from the views
    // back to it.
    notyfyoptionView.setOnClickListener(null);
    notyfyoptionView = null;
    reportoptionView.setOnClickListener(null);
    reportoptionView = null;
    approvaloptionView.setOnClickListener(null);
    approvaloptionView = null;
    voting_optionView.setOnClickListener(null);
    voting_optionView = null;
    insurance_optionView.setOnClickListener(null);
    insurance_optionView = null;
    securityoptionView.setOnClickListener(null);
    securityoptionView = null;
    option_imageView.setOnClickListener(null);
    option_imageView = null;
    rv_leftView.setOnClickListener(null);
    rv_leftView = null;
    news_layoutView.setOnClickListener(null);
    news_layoutView = null;
    voting_itemsView.setOnClickListener(null);
    voting_itemsView = null;
    ll_approvalView.setOnClickListener(null);
    ll_approvalView = null;
    layout_insuranceView.setOnClickListener(null);
    layout_insuranceView = null;
    layout_reportView.setOnClickListener(null);
    layout_reportView = null;
    layout_securityView.setOnClickListener(null);
    layout_securityView = null;
  }
}
