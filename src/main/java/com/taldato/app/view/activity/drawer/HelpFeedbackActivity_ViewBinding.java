/*
 * Connects HelpFeedbackActivity to its layout. The constructor finds the title text view and nine
 * clickable views under a root view, stores the title in the activity's field, and gives each
 * clickable view a listener that calls one activity method. The clickable views are kept in fields
 * only so that unbind can detach their listeners later. Binding runs on the UI thread before any
 * click can reach the activity, and unbind must come after it, once.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private HelpFeedbackActivity target;

  private View rvLeftView;

  private View tourView;

  private View faqsView;

  private View notesView;

  private View supportTicketView;

  private View knownBugsView;

  private View noticeView;

  private View featuresView;

  private View deleteAccountView;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
    // Uses the activity window's decor view as the search root, so every id below must be
    // somewhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an AppCompatTextView;
    // the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // run again, so a quick double tap calls rv_leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    // Each remaining view follows the same steps: look it up, keep it for unbind, then attach a
    // listener that forwards the click to the activity with no argument.
    view = Utils.findRequiredView(source, R.id.tour, "method 'onAppTourClick'");
    tourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppTourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.FAQs, "method 'FAQsClick'");
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FAQsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notes, "method 'notesClick'");
    notesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support_ticket, "method 'onSupportTicketClick'");
    supportTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know_bugs, "method 'onKnownBugsClick'");
    knownBugsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnownBugsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "method 'noticeClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.features, "method 'featuresClick'");
    featuresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.featuresClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccountInfoBtn, "method 'deleteAccountOnClick'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpFeedbackActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tourView.setOnClickListener(null);
    tourView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
    notesView.setOnClickListener(null);
    notesView = null;
    supportTicketView.setOnClickListener(null);
    supportTicketView = null;
    knownBugsView.setOnClickListener(null);
    knownBugsView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    featuresView.setOnClickListener(null);
    featuresView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
