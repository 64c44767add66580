/*
 * Binds MoreFragment's views and clicks through ButterKnife: the constructor looks up each id in
 * the source view, casts it and assigns it to the target's field. For each clickable id it
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. The clickable views
 * are kept in fields so that unbind can detach those listeners, then clear the target's fields.
 * unbind works once; a second call throws.
 */
package com.dravevel.android.emergency.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null.
   */
  private MoreFragment target;

  private View scenicClick;
  private View weatherClick;
  private View hotelClick;
  private View travelClick;
  private View guideClick;
  private View teamClick;
  private View statisticClick;
  private View reportClick;
  private View queryClick;
  private View xizClick;
  private View culturalClick;

  /**
   * findRequiredView throws if an id is absent from source, so the layout must contain every id
   * used here. The quoted description is only used in that error message.
   */
  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it can be stored for unbind and given a listener after
    // being cast for the field.
    View view;
    target.moreHead = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHead'", HeadView.class);
    target.moreTvPhone = Utils.findRequiredViewAsType(source, R.id.more_tv_phone, "field 'moreTvPhone'", TextView.class);
    target.moreTvScenic = Utils.findRequiredViewAsType(source, R.id.more_tv_scenic, "field 'moreTvScenic'", TextView.class);
    // Looked up as a plain View and then cast, because the same object is also needed to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.more_ll_scenic, "field 'moreLlScenic' and method 'onViewClicked'");
    target.moreLlScenic = Utils.castView(view, R.id.more_ll_scenic, "field 'moreLlScenic'", LinearLayout.class);
    scenicClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after the previous one, and that state is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked chooses its action from that view's id.
        target.onViewClicked(p0);
      }
    });
    target.moreTvWeather = Utils.findRequiredViewAsType(source, R.id.more_tv_weather, "field 'moreTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_weather, "field 'moreLlWeather' and method 'onViewClicked'");
    target.moreLlWeather = Utils.castView(view, R.id.more_ll_weather, "field 'moreLlWeather'", LinearLayout.class);
    weatherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvHotel = Utils.findRequiredViewAsType(source, R.id.more_tv_hotel, "field 'moreTvHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_hotel, "field 'moreLlHotel' and method 'onViewClicked'");
    target.moreLlHotel = Utils.castView(view, R.id.more_ll_hotel, "field 'moreLlHotel'", LinearLayout.class);
    hotelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvTravel = Utils.findRequiredViewAsType(source, R.id.more_tv_travel, "field 'moreTvTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_travel, "field 'moreLlTravel' and method 'onViewClicked'");
    target.moreLlTravel = Utils.castView(view, R.id.more_ll_travel, "field 'moreLlTravel'", LinearLayout.class);
    travelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvGuide = Utils.findRequiredViewAsType(source, R.id.more_tv_guide, "field 'moreTvGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_guide, "field 'moreLlGuide' and method 'onViewClicked'");
    target.moreLlGuide = Utils.castView(view, R.id.more_ll_guide, "field 'moreLlGuide'", LinearLayout.class);
    guideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvTeam = Utils.findRequiredViewAsType(source, R.id.more_tv_team, "field 'moreTvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_team, "field 'moreLlTeam' and method 'onViewClicked'");
    target.moreLlTeam = Utils.castView(view, R.id.more_ll_team, "field 'moreLlTeam'", LinearLayout.class);
    teamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvRegion = Utils.findRequiredViewAsType(source, R.id.more_tv_region, "field 'moreTvRegion'", TextView.class);
    // Bound without a listener; report clicks come from iv_report instead.
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_ll_statistic, "field 'moreLlStatistic' and method 'onViewClicked'");
    target.moreLlStatistic = Utils.castView(view, R.id.more_ll_statistic, "field 'moreLlStatistic'", LinearLayout.class);
    statisticClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "field 'ivQuery' and method 'onViewClicked'");
    target.ivQuery = Utils.castView(view, R.id.iv_query, "field 'ivQuery'", ImageView.class);
    queryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvCultural = Utils.findRequiredViewAsType(source, R.id.more_tv_cultural, "field 'moreTvCultural'", TextView.class);
    // Bound without a listener; cultural clicks come from more_ll_cultural, a separate view.
    target.llCultural = Utils.findRequiredViewAsType(source, R.id.ll_cultural, "field 'llCultural'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xiz, "field 'llXiz' and method 'onViewClicked'");
    target.llXiz = Utils.castView(view, R.id.ll_xiz, "field 'llXiz'", LinearLayout.class);
    xizClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click and stored in no field of the fragment, so only the method name
    // appears in the error text.
    view = Utils.findRequiredView(source, R.id.more_ll_cultural, "method 'onViewClicked'");
    culturalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call stops at the check above even if a later step
    // throws.
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the released views.
    target.moreHead = null;
    target.moreTvPhone = null;
    target.moreTvScenic = null;
    target.moreLlScenic = null;
    target.moreTvWeather = null;
    target.moreLlWeather = null;
    target.moreTvHotel = null;
    target.moreLlHotel = null;
    target.moreTvTravel = null;
    target.moreLlTravel = null;
    target.moreTvGuide = null;
    target.moreLlGuide = null;
    target.moreTvTeam = null;
    target.moreLlTeam = null;
    target.moreTvRegion = null;
    target.llReport = null;
    target.moreLlStatistic = null;
    target.ivReport = null;
    target.ivQuery = null;
    target.moreTvCultural = null;
    target.llCultural = null;
    target.llXiz = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    scenicClick.setOnClickListener(null);
    scenicClick = null;
    weatherClick.setOnClickListener(null);
    weatherClick = null;
    hotelClick.setOnClickListener(null);
    hotelClick = null;
    travelClick.setOnClickListener(null);
    travelClick = null;
    guideClick.setOnClickListener(null);
    guideClick = null;
    teamClick.setOnClickListener(null);
    teamClick = null;
    statisticClick.setOnClickListener(null);
    statisticClick = null;
    reportClick.setOnClickListener(null);
    reportClick = null;
    queryClick.setOnClickListener(null);
    queryClick = null;
    xizClick.setOnClickListener(null);
    xizClick = null;
    culturalClick.setOnClickListener(null);
    culturalClick = null;
  }
}
