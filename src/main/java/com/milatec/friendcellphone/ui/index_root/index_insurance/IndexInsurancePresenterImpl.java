/*
 * Drives the insurance home page: keeps the page counter and the loaded adverts and products,
 * requests data through the interacter, and pushes results to the view. refreshData and loadData
 * set the page before each request. A page-1 success replaces both lists, a later page appends
 * products, and an error undoes a page step. The click handlers index into these same lists, so
 * positions must match what was last shown.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.os.Bundle;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.my_insurance.details.MyInsuranceDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class IndexInsurancePresenterImpl extends IndexInsurancePresenter<IndexInsuranceView> implements IndexInsuranceInteracter.OnRequestFinishedListener {

    private IndexInsuranceInteracter interacter;
    /**
     * Holds the last requested page, starting at 1; loadData raises it before the request
     * completes.
     */
    private int page = 1;
    private List<IndexInsuranceBean.AdvertsBean> advertsBeans;
    private List<IndexInsuranceBean.InsuranceBean> insuranceBeans;

    public IndexInsurancePresenterImpl() {
        interacter = new IndexInsuranceInteracterImpl();
    }

    @Override
    public void onRefreshSucceed(IndexInsuranceBean bean) {
        view.stopRefreshOrLoad();
        if (advertsBeans == null) {
            advertsBeans = new ArrayList<>();
        }
        if (insuranceBeans == null) {
            insuranceBeans = new ArrayList<>();
        }
        // The lists are cleared and refilled in place, so the view receives the same instances on
        // every refresh.
        advertsBeans.clear();
        insuranceBeans.clear();
        advertsBeans.addAll(bean.getAdverts());
        insuranceBeans.addAll(bean.getInsurance());
        view.showAdvert(advertsBeans);
        view.showInsurance(insuranceBeans);
    }

    @Override
    public void onLoadSucceed(IndexInsuranceBean bean) {
        view.stopRefreshOrLoad();
        if (insuranceBeans == null) {
            insuranceBeans = new ArrayList<>();
        }
        insuranceBeans.addAll(bean.getInsurance());
        view.showInsurance(insuranceBeans);
    }

    @Override
    public void onError(String message) {
        view.stopRefreshOrLoad();
        // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. A failed refresh leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    void initData() {
        refreshData();
    }

    @Override
    void refreshData() {
        page = 1;
        String mId = getMId();
        interacter.loadData(mId, page + "", this);
    }

    @Override
    void loadData() {
        page++;
        String mId = getMId();
        interacter.loadData(mId, page + "", this);
    }

    @Override
    void clickItem(int position) {
        // Opening details requires both the login flag and a stored user; otherwise the login
        // screen opens.
        if (!LoginStatus.isLogin() || DataSet.getInstance().getUser() == null) {
            view.startAty(LoginAty.class, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("insId", insuranceBeans.get(position).getIns_id());
            view.startAty(MyInsuranceDetailsAty.class, bundle);
        }
    }

    @Override
    void clickAdvert(int position) {
        IndexInsuranceBean.AdvertsBean bean = advertsBeans.get(position);
        view.ruleSkip(bean.getTarget_rule(), bean.getParam());
    }

    private String getMId() {
        // When logged out, requests send an empty member id.
        return LoginStatus.isLogin() ? DataSet.getInstance().getUser().getM_id() : "";
    }
}
