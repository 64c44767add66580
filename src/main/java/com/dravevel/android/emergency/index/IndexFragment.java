/*
 * Home tab fragment that fetches per-type resource counts for the selected region once its view is
 * built. It publishes them through a static list. The request runs on an Rx io thread. On a
 * success reply, the main-thread callback empties and refills resourceList, so other code reads
 * the latest counts without holding this fragment.
 */
package com.dravevel.android.emergency.index;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页: fetches the resource counts of the selected region, which MoreFragment shows.
 */
public class IndexFragment extends BaseFragment {
    /**
     * Never null: refilled in place, so readers holding it see each update.
     */
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_index;
    }

    /**
     * No presenter is used; the empty body only satisfies BaseFragment.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // region_selected is read only when the view is created, so a later change is not fetched
        // until the view is built again; an unset key sends an empty region.
        RetrofitHelper.getApiService().getResourceCount(HttpApiService.REQUESTMAP, SPUtils.getInstance().getString("region_selected"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ResourceCountEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ResourceCountEntity>> response) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            // Clearing before adding replaces the counts instead of appending
                            // duplicates; a failed or empty-data reply keeps the old ones.
                            resourceList.clear();
                            resourceList.addAll(response.getData());
                        }
                    }
                });
    }
}
