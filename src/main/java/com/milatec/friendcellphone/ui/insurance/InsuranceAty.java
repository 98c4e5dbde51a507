/*
 * Shows a list of insurance templates loaded page by page from the "Center/templateTemList"
 * endpoint, and lets the user open the details screen for the selected row. requestData starts the
 * first load with a progress indicator, pull-down refreshes silently and pull-up fetches the next
 * page. All three go through templateTemList, which posts the member id and page number and merges
 * each response into templateList, the list the adapter shows. The page field holds the last
 * requested page and is rolled back when a load-more fails. With no logged-in user, every load
 * opens the login screen instead.
 */
package com.milatec.friendcellphone.ui.insurance;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.TemplateTemListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.insurance.adt.InsuranceAdt;
import com.milatec.friendcellphone.ui.insurance.dec.InsuranceDecoration;
import com.milatec.friendcellphone.ui.insurance.details.InsuranceDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InsuranceAty extends BaseAty {

	@BindView(R.id.insurance_tv_empty)
	TextView                     insuranceTvEmpty;
	@BindView(R.id.insurance_stlrv_content)
	SwipeToLoadRecyclerView      insuranceStlrvContent;
	@BindView(R.id.insurance_fbtn_insure)
	FButton                      insuranceFbtnInsure;
	private InsuranceAdt         insuranceAdt;
	/**
	 * Last requested page: reset to 1 on refresh, incremented before a load-more and decremented
	 * again if that load fails.
	 */
	private int                  page = 1;
	/**
	 * Rows from all loaded pages, created on the first callback; adapter positions index into it.
	 */
	private      List<TemplateTemListBean.ListBean> templateList;

	@Override
	protected boolean isChangeStatusBar() {
		return true;
	}

	@Override
	protected boolean isStatusBarDark() {
		return true;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.aty_insurance;
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		title();

		// The empty text view is shown in place of the list when it has no rows.
		insuranceStlrvContent.setEmptyView(insuranceTvEmpty);
		// 下拉时，刷新模式静默刷新
		insuranceStlrvContent.setOnRefreshListener(() -> refreshTemplate(false));
		// Each pull-up asks for the page after the current one.
		insuranceStlrvContent.setOnLoadMoreListener(() -> loadTemplate());
		// Adds a divider from dec_insurance plus a header whose text is the HTML-formatted
		// select_insure_hint string.
		InsuranceDecoration decoration = new InsuranceDecoration(this);
		decoration.setDividerId(R.layout.dec_insurance);
		decoration.setShowContentViewId(R.id.insurance_tv_header);
		decoration.setShowContent(Html.fromHtml(getResources().getString(R.string.select_insure_hint)));
		insuranceStlrvContent.getRecyclerView().addItemDecoration(decoration);
		insuranceAdt = new InsuranceAdt(this);
		insuranceStlrvContent.setAdapter(insuranceAdt);
	}

	@Override
	protected void requestData() {
		// The first load shows a progress indicator, unlike a pull-down refresh.
		refreshTemplate(true);
	}

	@Override
	protected void initialized() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and attaches the insure button's click handler.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.insurance_fbtn_insure)
	public void onViewClicked() {
		int selectedPosition = insuranceAdt.getSelectedPosition();
		// A negative position means no row is selected, so nothing is opened.
		if (selectedPosition < 0) {
			showToast(R.string.select_insure_insurance);
			return;
		}

		TemplateTemListBean.ListBean listBean = templateList.get(selectedPosition);
		Bundle bundle = new Bundle();
		// Only the template's ins_id is passed on, under the key "insId".
		bundle.putString("insId", listBean.getIns_id());
		startActivity(InsuranceDetailsAty.class, bundle);
	}

	private void title() {
		setTitle(R.string.insurance_service);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	// 刷新模板数据
	private void refreshTemplate(boolean loading) {
		User user = DataSet.getInstance().getUser();
		// Without a user, no request is sent and page is left unchanged.
		if (user == null) {
			startActivity(LoginAty.class, null);
			return;
		}

		if (loading) {
			showProgress();
		}
		// Resetting to 1 makes the response replace the list rather than extend it.
		page = 1;
		templateTemList(user.getM_id(), page + "");
	}

	// 加载更多模板数据
	private void loadTemplate() {
		User user = DataSet.getInstance().getUser();
		if (user == null) {
			startActivity(LoginAty.class, null);
			return;
		}

		// The page advances before the request; if it fails, onError moves it back (3 becomes 4,
		// then 3 again), so the next pull asks for the same page.
		page += 1;
		templateTemList(user.getM_id(), page + "");
	}

	// 模板列表
	private void templateTemList(String mId, String pageNo) {
		HttpParams params = new HttpParams();
		params.put("m_id", mId);
		params.put("p", pageNo);

		ApiTool<MilaTecResponse<TemplateTemListBean>> apiTool = new ApiTool<>();
		apiTool.postApi("Center/templateTemList", params, new ApiListener<MilaTecResponse<TemplateTemListBean>>() {
			@Override
			public void onComplete(MilaTecResponse<TemplateTemListBean> response, Call call, Response response1) {
				if (templateList == null) {
					templateList = new ArrayList<>();
				}
				// Page "1" is a refresh, so earlier pages are dropped before the new rows are
				// added.
				if ("1".equals(pageNo)) {
					templateList.clear();
				}

				TemplateTemListBean templateTemListBean = response.getData();
				// A missing or empty page adds nothing, but the adapter is still given the current
				// list.
				if (templateTemListBean != null && !ListUtils.isEmpty(templateTemListBean.getList())) {
					templateList.addAll(templateTemListBean.getList());
				}
				insuranceAdt.setTemplateList(templateList);
			}

			@Override
			public void onError(String apiName, Call call, Response response) {
				// A failed refresh leaves an empty list, which brings up the empty view.
				if ("1".equals(pageNo)) {
					if (templateList == null) {
						templateList = new ArrayList<>();
					}
					templateList.clear();
					insuranceAdt.setTemplateList(templateList);
				} else if (String.valueOf(page).equals(pageNo)) {
					page -= 1;
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Both indicators are stopped whichever gesture started the request, on success or
				// error.
				insuranceStlrvContent.stopRefreshing();
				insuranceStlrvContent.stopLoadMore();
			}
		});
	}
}
