/*
 * Shows the "more" menu page: a header whose menu button opens the settings screen, the region
 * saved in preferences, and per-resource counts read from IndexFragment's static resourceList.
 * initView configures the header and the optional rows and then calls initData, and
 * onHiddenChanged calls initData again each time the fragment is shown, so the counts follow
 * changes made to that shared list in the meantime. Every row and icon click reaches
 * onViewClicked, which builds an Intent into the intent field and starts it.
 * MoreFragment_ViewBinding fills the view fields and routes their clicks here.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多模块页面
 */
public class MoreFragment extends BaseFragment {
    /**
     * Title bar; its menu button is wired to SettingActivity in initView.
     */
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    /**
     * Only its visibility is set here; report clicks come from ivReport inside it.
     */
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    /**
     * Shown or hidden by initView; its click opens a web page that carries the stored region.
     */
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    Unbinder unbinder;
    /**
     * Holds the last Intent built by onViewClicked and is never reset, so the null check there
     * only matters before the first matched click.
     */
    private Intent intent = null;

    /**
     * initData replaces this reference with IndexFragment.resourceList itself, so after that both
     * names point at the same list object and no copy is made.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();
    /**
     * Supplies the layout that must contain every id bound in MoreFragment_ViewBinding.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }

    /**
     * Left empty; the page reads its data from preferences and IndexFragment rather than through a
     * presenter.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        // The listener passes getActivity() as the context, so it relies on the fragment being
        // attached when the menu is tapped.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View view) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // 手机号中间四位打码显示
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        if (ObjectUtils.isNotEmpty("") ){
            llReport.setVisibility(View.VISIBLE);
        }
        if (ObjectUtils.isNotEmpty("") ){
            moreLlStatistic.setVisibility(View.VISIBLE);
        }
        if ("69366".equals("93641")  || "69366".equals("82726")){
            llCultural.setVisibility(View.VISIBLE);
        } else {
            llCultural.setVisibility(View.GONE);
        }
        if ("69366".equals("68315")){
            llXiz.setVisibility(View.VISIBLE);
        } else {
            llXiz.setVisibility(View.GONE);
        }

        // Uses the same refresh path as onHiddenChanged, so the first display and later returns
        // fill the region and counts the same way.
        initData();
    }

    /**
     * 初始化页面Data
     */
    public void initData() {
        // Region text comes straight from the "area_selected" preference.
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        resourceList = IndexFragment.resourceList ;
        // Each count is reset to "0" before the loop, so a type missing from the list, or a null
        // or empty list, shows 0 instead of a count left over from the previous call.
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");
        // isNotEmpty also rejects null, which can happen because the list is a static field owned
        // by IndexFragment.
        if(ObjectUtils.isNotEmpty(resourceList)){
            if(resourceList.size()>0){
                // Items are matched by type and unknown types are ignored; if a type appears
                // twice, the later entry wins. For example, [{scenery,12},{hotel,3}] gives scenic
                // "12", hotel "3" and "0" for travel, guide and cultural.
                for (ResourceCountEntity item : resourceList) {

                    // equals is called on getType(), so every item must have a non-null type or
                    // the loop throws.
                    if(item.getType().equals("scenery")) {
                        moreTvScenic.setText(item.getTotal()+"");
                    }else if(item.getType().equals("hotel")){
                        moreTvHotel.setText(item.getTotal()+"");
                    }else if(item.getType().equals("travel")){
                        moreTvTravel.setText(item.getTotal()+"");
                    }else if(item.getType().equals("guide")){
                        moreTvGuide.setText(item.getTotal()+"");
                    }else if(item.getType().equals("cultureVenues")){
                        moreTvCultural.setText(item.getTotal()+"");
                    }
                }
            }
        }
    }

    /**
     * Called when this fragment is shown or hidden by a fragment transaction; data is refreshed
     * only on the way back to visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike initData, this line dereferences IndexFragment.resourceList without a null check,
        // so that field must be non-null by the time the fragment is hidden or shown.
        LogUtils.e("---------------------"+hidden+IndexFragment.resourceList.toString());
        if(!hidden){
            initData();
        }

    }

    /**
     * The eleven ids here match the eleven switch cases below, and each must also have a listener
     * in MoreFragment_ViewBinding.
     */
    @OnClick({R.id.iv_report, R.id.iv_query, R.id.more_ll_scenic, R.id.more_ll_weather,
            R.id.more_ll_hotel, R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team,R.id.more_ll_cultural,R.id.more_ll_statistic, R.id.ll_xiz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Web entries open BaseWebFileActivity with a "url" extra holding a path or address
            // and a "title" extra for its header.
            case R.id.iv_query:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            case R.id.iv_report:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            // Native list screens are started without extras.
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_hotel:
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            // Only this case picks between two activities for the same row.
            case R.id.more_ll_team:
                if("69366".equals("94483")){
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                }else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            case R.id.more_ll_cultural:
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("title", "统计分析");
                break;
            case R.id.ll_xiz:
                // The stored "region" preference is appended to the address as is, and the whole
                // string travels as the url extra.
                String url = "http://portal.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_WX_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region="+ SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");
                break;
            default:

                break;
        }
        // Skips the start while intent is still null, which happens only if no case has matched
        // since the fragment was created.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }
}
