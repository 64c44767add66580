/*
 * Monitor tab fragment that shows the area name chosen by the user and opens ScenicActivity from
 * its click handler. initView writes to monitorTvRegion at once, so it depends on BaseFragment
 * having bound the view fields before initView runs.
 */
package com.dravevel.android.emergency.monitor;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 监测模块页面: its views and the no-follow click are bound by MonitorFragment_ViewBinding.
 */
public class MonitorFragment extends BaseFragment {
    /**
     * None of these views is assigned in this class; they must be bound before initView and are
     * unusable after onDestroyView unbinds them.
     */
    TextView monitorTvRegion;
    TextView monitorTvUpdateTime;
    BarChart monitorDayChart;
    LineChart indexSevenLineChart;
    TextView monitorTvEdit;
    RecyclerView monitorFollowLevel;
    RecyclerView monitorFollowScenic;
    LinearLayout monitorLlFollow;
    RecyclerView monitorIvNoFollow;
    LinearLayout monitorDayLl;
    FrameLayout frameNoData;
    LinearLayout ll;
    AppBarLayout appBarLayout;
    ViewAnimator monitorDayAnimator;
    ViewAnimator monitorSevenAnimator;
    ViewAnimator monitorScenicAnimator;
    ViewAnimator monitorAnimator;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // area_selected is read only when the view is built; an unset key shows empty text rather
        // than null.
        monitorTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
    }

    /**
     * No spot is followed yet: the spots to follow are picked on the scenic page.
     */
    public void onViewClicked() {
        // Starts the page from the hosting activity, so it must run while the fragment is
        // attached.
        ActivityUtils.startActivity(getActivity(), ScenicActivity.class);
    }
}
