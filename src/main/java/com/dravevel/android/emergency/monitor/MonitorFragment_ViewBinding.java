/*
 * Binds MonitorFragment's view fields to views found under a given root view and releases them in
 * unbind. The bound views include text labels, two charts, recycler lists, layouts and four
 * ViewAnimators. Only one view, monitor_iv_no_follow, gets a click listener, and it calls the
 * fragment's no-argument onViewClicked. The constructor must receive a view whose tree already
 * holds every id bound here, and unbind may run only once.
 */
package com.dravevel.android.emergency.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class MonitorFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are gone.
   */
  private MonitorFragment target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View noFollowView;

  /**
   * There is no decor-view constructor here, so the caller passes the root view to search.
   */
  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not of the given class, so a layout
    // missing any of these ids fails here rather than later.
    target.monitorTvRegion = Utils.findRequiredViewAsType(source, R.id.monitor_tv_region, "field 'monitorTvRegion'", TextView.class);
    target.monitorTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.monitor_tv_update_time, "field 'monitorTvUpdateTime'", TextView.class);
    // BarChart and LineChart come from the MPAndroidChart library.
    target.monitorDayChart = Utils.findRequiredViewAsType(source, R.id.monitor_day_chart, "field 'monitorDayChart'", BarChart.class);
    target.indexSevenLineChart = Utils.findRequiredViewAsType(source, R.id.index_seven_line_chart, "field 'indexSevenLineChart'", LineChart.class);
    target.monitorTvEdit = Utils.findRequiredViewAsType(source, R.id.monitor_tv_edit, "field 'monitorTvEdit'", TextView.class);
    target.monitorFollowLevel = Utils.findRequiredViewAsType(source, R.id.monitor_follow_level, "field 'monitorFollowLevel'", RecyclerView.class);
    target.monitorFollowScenic = Utils.findRequiredViewAsType(source, R.id.monitor_follow_scenic, "field 'monitorFollowScenic'", RecyclerView.class);
    target.monitorLlFollow = Utils.findRequiredViewAsType(source, R.id.monitor_ll_follow, "field 'monitorLlFollow'", LinearLayout.class);
    // Found and cast separately because the view is also stored in noFollowView for the listener.
    view = Utils.findRequiredView(source, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow' and method 'onViewClicked'");
    target.monitorIvNoFollow = Utils.castView(view, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow'", RecyclerView.class);
    noFollowView = view;
    // Debounced: a second click that arrives before the main thread handles the first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since this is the only view routed to it.
        target.onViewClicked();
      }
    });
    target.monitorDayLl = Utils.findRequiredViewAsType(source, R.id.monitor_day_ll, "field 'monitorDayLl'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.monitorDayAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_day_animator, "field 'monitorDayAnimator'", ViewAnimator.class);
    target.monitorSevenAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_seven_animator, "field 'monitorSevenAnimator'", ViewAnimator.class);
    target.monitorScenicAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_scenic_animator, "field 'monitorScenicAnimator'", ViewAnimator.class);
    target.monitorAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_animator, "field 'monitorAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after they are released.
    target.monitorTvRegion = null;
    target.monitorTvUpdateTime = null;
    target.monitorDayChart = null;
    target.indexSevenLineChart = null;
    target.monitorTvEdit = null;
    target.monitorFollowLevel = null;
    target.monitorFollowScenic = null;
    target.monitorLlFollow = null;
    target.monitorIvNoFollow = null;
    target.monitorDayLl = null;
    target.frameNoData = null;
    target.ll = null;
    target.appBarLayout = null;
    target.monitorDayAnimator = null;
    target.monitorSevenAnimator = null;
    target.monitorScenicAnimator = null;
    target.monitorAnimator = null;

    // The listener holds the fragment, so it is removed together with the view reference.
    noFollowView.setOnClickListener(null);
    noFollowView = null;
  }
}
