/*
 * Connects AddAccessFragment to its inflated layout. The constructor looks up each required view
 * under source and stores it in the matching fragment field. For clickable views it also attaches
 * a listener that forwards a tap to a no-argument fragment method. Each clickable view is also
 * kept in this object's own fields so that unbind can reach it later. Create the binding with a
 * fragment and root view, then call unbind exactly once when the view goes away. unbind nulls
 * every fragment field the constructor set and detaches every listener it added.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AddAccessFragment_ViewBinding implements Unbinder {
  private AddAccessFragment target;

  /**
   * Each of these *View fields holds a view that got a click listener, so unbind can remove that
   * listener. The matching fragment field, where there is one, is cleared separately.
   */
  private View tvSingleEntryView;

  private View tvMultipleEntryView;

  private View tvHelperView;

  private View tvFrndsFamilyView;

  private View tvRequestView;

  private View tvContractorView;

  private View tvEntryDateTimeView;

  private View tvVisitDurationView;

  private View monStartTimeView;

  private View monEndTimeView;

  private View tueStartTimeView;

  private View tueEndTimeView;

  private View wedStartTimeView;

  private View wedEndTimeView;

  private View thursStartTimeView;

  private View thursEndTimeView;

  private View friStartTimeView;

  private View friEndTimeView;

  private View satStartTimeView;

  private View satEndTimeView;

  private View sunStartTimeView;

  private View sunEndTimeView;

  private View tvValidFromView;

  private View tvValidTillView;

  private View optionImageView;

  /**
   * rv_left has no fragment field; this reference is the only place the binding keeps that view.
   */
  private View rvLeftView;

  /**
   * Precondition: source must contain every id used below with the expected type. Lookups run top
   * to bottom. If a view is missing, an IllegalStateException aborts construction, and no binding
   * object comes back to unbind. Fields and listeners set before the failing lookup stay on the
   * fragment.
   */
  public AddAccessFragment_ViewBinding(final AddAccessFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // One local is reused for each find, cast, store and listen sequence, so it always refers to
    // the view bound in the lines just above.
    View view;
    // Two steps instead of findRequiredViewAsType because the raw view is needed twice: once to
    // cast into the fragment field and once to receive the listener. The description string names
    // both, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_single_entry, "field 'tv_single_entry' and method 'onSingleEntryClick'");
    // castView throws IllegalStateException if the view is not a CustomTextView, so the layout and
    // field type must agree.
    target.tv_single_entry = Utils.castView(view, R.id.tv_single_entry, "field 'tv_single_entry'", CustomTextView.class);
    tvSingleEntryView = view;
    // DebouncingOnClickListener collapses repeated clicks in the same frame into one call. A quick
    // double tap therefore runs onSingleEntryClick once. The listener captures the final target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingleEntryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_multiple_entry, "field 'tv_multiple_entry' and method 'onMultipleEntryClick'");
    target.tv_multiple_entry = Utils.castView(view, R.id.tv_multiple_entry, "field 'tv_multiple_entry'", CustomTextView.class);
    tvMultipleEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleEntryClick();
      }
    });
    // Same pattern as the entries above: tv_helper is stored and its taps go to onHelperClick.
    view = Utils.findRequiredView(source, R.id.tv_helper, "field 'tv_helper' and method 'onHelperClick'");
    target.tv_helper = Utils.castView(view, R.id.tv_helper, "field 'tv_helper'", CustomTextView.class);
    tvHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelperClick();
      }
    });
    // text4 is a field-only binding; no listener is attached and nothing for it is kept in this
    // object.
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_frnds_family, "field 'tv_frnds_family' and method 'onFriendsFamilyClick'");
    target.tv_frnds_family = Utils.castView(view, R.id.tv_frnds_family, "field 'tv_frnds_family'", CustomTextView.class);
    tvFrndsFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendsFamilyClick();
      }
    });
    // The field and the handler names differ from the id here: taps on tv_request call
    // tvCreateVisit.
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tv_request' and method 'tvCreateVisit'");
    // Unlike its neighbours, this view is cast to RelativeLayout. Changing its type in the layout
    // requires changing it here and in the fragment field.
    target.tv_request = Utils.castView(view, R.id.tv_request, "field 'tv_request'", RelativeLayout.class);
    tvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCreateVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contractor, "field 'tv_contractor' and method 'onTvContractorClick'");
    target.tv_contractor = Utils.castView(view, R.id.tv_contractor, "field 'tv_contractor'", CustomTextView.class);
    tvContractorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvContractorClick();
      }
    });
    // tv_entry_date_time taps go to onEntryDateTimeClick; the field keeps the CustomTextView for
    // the fragment to update.
    view = Utils.findRequiredView(source, R.id.tv_entry_date_time, "field 'tv_entry_date_time' and method 'onEntryDateTimeClick'");
    target.tv_entry_date_time = Utils.castView(view, R.id.tv_entry_date_time, "field 'tv_entry_date_time'", CustomTextView.class);
    tvEntryDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryDateTimeClick();
      }
    });
    // These two containers are bound as plain fields with no handler; any showing or hiding of
    // them is left to the fragment.
    target.showOnSingleEntryLayout = Utils.findRequiredViewAsType(source, R.id.showOnSingleEntryLayout, "field 'showOnSingleEntryLayout'", LinearLayout.class);
    target.validLay = Utils.findRequiredViewAsType(source, R.id.validLay, "field 'validLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_duration, "field 'tv_visit_duration' and method 'onVisitDurationClick'");
    target.tv_visit_duration = Utils.castView(view, R.id.tv_visit_duration, "field 'tv_visit_duration'", CustomTextView.class);
    tvVisitDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitDurationClick();
      }
    });
    // request is a separate field from tv_request and has no listener; the two ids must both exist
    // in the layout.
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", CustomTextView.class);
    // The seven day switches are bound as fields only. No listener is set here, so any reaction to
    // toggling must be wired up by the fragment itself.
    target.mondaySwitch = Utils.findRequiredViewAsType(source, R.id.mondaySwitch, "field 'mondaySwitch'", SwitchCompat.class);
    target.tuesdaySwitch = Utils.findRequiredViewAsType(source, R.id.tuesdaySwitch, "field 'tuesdaySwitch'", SwitchCompat.class);
    target.wednesdaySwitch = Utils.findRequiredViewAsType(source, R.id.wednesdaySwitch, "field 'wednesdaySwitch'", SwitchCompat.class);
    target.thursdaySwitch = Utils.findRequiredViewAsType(source, R.id.thursdaySwitch, "field 'thursdaySwitch'", SwitchCompat.class);
    target.fridaySwitch = Utils.findRequiredViewAsType(source, R.id.fridaySwitch, "field 'fridaySwitch'", SwitchCompat.class);
    target.saturdaySwitch = Utils.findRequiredViewAsType(source, R.id.saturdaySwitch, "field 'saturdaySwitch'", SwitchCompat.class);
    target.sundaySwitch = Utils.findRequiredViewAsType(source, R.id.sundaySwitch, "field 'sundaySwitch'", SwitchCompat.class);
    // Each weekday has a start and end time view, bound in the order Monday to Sunday. For
    // example, mon_startTime goes to mondayStartTime and mon_endTime goes to mondayEndTime. Adding
    // a day or changing one requires a new view field here and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.mon_startTime, "field 'mon_startTime' and method 'mondayStartTime'");
    target.mon_startTime = Utils.castView(view, R.id.mon_startTime, "field 'mon_startTime'", CustomTextView.class);
    monStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mondayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_endTime, "field 'mon_endTime' and method 'mondayEndTime'");
    target.mon_endTime = Utils.castView(view, R.id.mon_endTime, "field 'mon_endTime'", CustomTextView.class);
    monEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mondayEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_startTime, "field 'tue_startTime' and method 'tuesdayStartTime'");
    target.tue_startTime = Utils.castView(view, R.id.tue_startTime, "field 'tue_startTime'", CustomTextView.class);
    tueStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuesdayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_endTime, "field 'tue_endTime' and method 'tuesdayEndTime'");
    target.tue_endTime = Utils.castView(view, R.id.tue_endTime, "field 'tue_endTime'", CustomTextView.class);
    tueEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuesdayEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_startTime, "field 'wed_startTime' and method 'wednesdayStartTime'");
    target.wed_startTime = Utils.castView(view, R.id.wed_startTime, "field 'wed_startTime'", CustomTextView.class);
    wedStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wednesdayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_endTime, "field 'wed_endTime' and method 'wednesdayEndTime'");
    target.wed_endTime = Utils.castView(view, R.id.wed_endTime, "field 'wed_endTime'", CustomTextView.class);
    wedEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wednesdayEndTime();
      }
    });
    // Thursday uses the thurs_ prefix for ids and fields, unlike the three-letter prefixes of the
    // other days; the id must match exactly.
    view = Utils.findRequiredView(source, R.id.thurs_startTime, "field 'thurs_startTime' and method 'thursdayStartTime'");
    target.thurs_startTime = Utils.castView(view, R.id.thurs_startTime, "field 'thurs_startTime'", CustomTextView.class);
    thursStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thursdayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.thurs_endTime, "field 'thurs_endTime' and method 'thursdayEndTime'");
    target.thurs_endTime = Utils.castView(view, R.id.thurs_endTime, "field 'thurs_endTime'", CustomTextView.class);
    thursEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thursdayEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_startTime, "field 'fri_startTime' and method 'fridayStartTime'");
    target.fri_startTime = Utils.castView(view, R.id.fri_startTime, "field 'fri_startTime'", CustomTextView.class);
    friStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fridayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_endTime, "field 'fri_endTime' and method 'fridayEndTime'");
    target.fri_endTime = Utils.castView(view, R.id.fri_endTime, "field 'fri_endTime'", CustomTextView.class);
    friEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fridayEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_startTime, "field 'sat_startTime' and method 'saturdayStartTime'");
    target.sat_startTime = Utils.castView(view, R.id.sat_startTime, "field 'sat_startTime'", CustomTextView.class);
    satStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saturdayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_endTime, "field 'sat_endTime' and method 'saturdayEndTime'");
    target.sat_endTime = Utils.castView(view, R.id.sat_endTime, "field 'sat_endTime'", CustomTextView.class);
    satEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saturdayEndTime();
      }
    });
    // Sunday is bound last. Its pair follows the same field, listener and stored-view steps as
    // every other day.
    view = Utils.findRequiredView(source, R.id.sun_startTime, "field 'sun_startTime' and method 'sundayStartTime'");
    target.sun_startTime = Utils.castView(view, R.id.sun_startTime, "field 'sun_startTime'", CustomTextView.class);
    sunStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sundayStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_endTime, "field 'sun_endTime' and method 'sundayEndTime'");
    target.sun_endTime = Utils.castView(view, R.id.sun_endTime, "field 'sun_endTime'", CustomTextView.class);
    sunEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sundayEndTime();
      }
    });
    // The id show_days_multiple_entry differs from the field name showDaysOnMultipleEntryLayout.
    // Renaming the id in the layout must be mirrored in this lookup.
    target.showDaysOnMultipleEntryLayout = Utils.findRequiredViewAsType(source, R.id.show_days_multiple_entry, "field 'showDaysOnMultipleEntryLayout'", ConstraintLayout.class);
    target.limitDaysViewLayout = Utils.findRequiredViewAsType(source, R.id.limitDaysViewLayout, "field 'limitDaysViewLayout'", LinearLayout.class);
    // The id is week_lay while the field is weekLay; the lookup goes by id, so the field name
    // alone does not locate it.
    target.weekLay = Utils.findRequiredViewAsType(source, R.id.week_lay, "field 'weekLay'", LinearLayout.class);
    // tv_valid_from and tv_valid_till are bound as a pair; their taps call setValidFromDate and
    // setValidTillDate.
    view = Utils.findRequiredView(source, R.id.tv_valid_from, "field 'tv_valid_from' and method 'setValidFromDate'");
    target.tv_valid_from = Utils.castView(view, R.id.tv_valid_from, "field 'tv_valid_from'", CustomTextView.class);
    tvValidFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setValidFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid_till, "field 'tv_valid_till' and method 'setValidTillDate'");
    target.tv_valid_till = Utils.castView(view, R.id.tv_valid_till, "field 'tv_valid_till'", CustomTextView.class);
    tvValidTillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setValidTillDate();
      }
    });
    // img_logo is field-only. option_image below is both a field and a click source.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    // Taps on option_image call white_infoClick; the handler name does not follow the id.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // showLimitOfDaySwitchButton is a field-only switch with no listener attached here.
    target.showLimitOfDaySwitchButton = Utils.findRequiredViewAsType(source, R.id.showLimitOfDaySwitchButton, "field 'showLimitOfDaySwitchButton'", SwitchCompat.class);
    // rv_left is the only method-only binding in this class. The view is found and given a
    // listener but not stored on the fragment, so the description string mentions just the method.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackButtonClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  /**
   * Clears everything the constructor set. It may only run after successful construction and only
   * once.
   */
  @Override
  public void unbind() {
    AddAccessFragment target = this.target;
    // A second call fails here, so views that have already been released are never touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any field is cleared, so a null target is the marker that
    // unbinding has started.
    this.target = null;

    // Every view field the constructor assigned on the fragment is set back to null here. This
    // lets the fragment drop its references to the old view hierarchy.
    target.title = null;
    target.tv_single_entry = null;
    target.tv_multiple_entry = null;
    target.tv_helper = null;
    target.text4 = null;
    target.tv_frnds_family = null;
    target.tv_request = null;
    target.tv_contractor = null;
    target.tv_entry_date_time = null;
    target.showOnSingleEntryLayout = null;
    target.validLay = null;
    target.tv_visit_duration = null;
    target.request = null;
    target.mondaySwitch = null;
    target.tuesdaySwitch = null;
    target.wednesdaySwitch = null;
    target.thursdaySwitch = null;
    target.fridaySwitch = null;
    target.saturdaySwitch = null;
    target.sundaySwitch = null;
    target.mon_startTime = null;
    target.mon_endTime = null;
    target.tue_startTime = null;
    target.tue_endTime = null;
    target.wed_startTime = null;
    target.wed_endTime = null;
    target.thurs_startTime = null;
    target.thurs_endTime = null;
    target.fri_startTime = null;
    target.fri_endTime = null;
    target.sat_startTime = null;
    target.sat_endTime = null;
    target.sun_startTime = null;
    target.sun_endTime = null;
    target.showDaysOnMultipleEntryLayout = null;
    target.limitDaysViewLayout = null;
    target.weekLay = null;
    target.tv_valid_from = null;
    target.tv_valid_till = null;
    target.img_logo = null;
    target.option_image = null;
    target.showLimitOfDaySwitchButton = null;

    // Each stored clickable view loses its listener. Each listener holds the fragment, so a view
    // that outlived the fragment would otherwise keep it reachable and could still forward taps
    // into it after its fields were nulled.
    tvSingleEntryView.setOnClickListener(null);
    tvSingleEntryView = null;
    tvMultipleEntryView.setOnClickListener(null);
    tvMultipleEntryView = null;
    tvHelperView.setOnClickListener(null);
    tvHelperView = null;
    tvFrndsFamilyView.setOnClickListener(null);
    tvFrndsFamilyView = null;
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    tvContractorView.setOnClickListener(null);
    tvContractorView = null;
    tvEntryDateTimeView.setOnClickListener(null);
    tvEntryDateTimeView = null;
    tvVisitDurationView.setOnClickListener(null);
    tvVisitDurationView = null;
    monStartTimeView.setOnClickListener(null);
    monStartTimeView = null;
    monEndTimeView.setOnClickListener(null);
    monEndTimeView = null;
    tueStartTimeView.setOnClickListener(null);
    tueStartTimeView = null;
    tueEndTimeView.setOnClickListener(null);
    tueEndTimeView = null;
    wedStartTimeView.setOnClickListener(null);
    wedStartTimeView = null;
    wedEndTimeView.setOnClickListener(null);
    wedEndTimeView = null;
    thursStartTimeView.setOnClickListener(null);
    thursStartTimeView = null;
    thursEndTimeView.setOnClickListener(null);
    thursEndTimeView = null;
    friStartTimeView.setOnClickListener(null);
    friStartTimeView = null;
    friEndTimeView.setOnClickListener(null);
    friEndTimeView = null;
    satStartTimeView.setOnClickListener(null);
    satStartTimeView = null;
    satEndTimeView.setOnClickListener(null);
    satEndTimeView = null;
    sunStartTimeView.setOnClickListener(null);
    sunStartTimeView = null;
    sunEndTimeView.setOnClickListener(null);
    sunEndTimeView = null;
    // The valid-from and valid-till views are detached the same way as the weekday time views
    // above.
    tvValidFromView.setOnClickListener(null);
    tvValidFromView = null;
    tvValidTillView.setOnClickListener(null);
    tvValidTillView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    // rv_left is detached last. This object's field is the only reference to that view that unbind
    // clears.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
