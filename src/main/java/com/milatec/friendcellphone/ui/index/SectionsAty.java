/*
 * Loads one zone by the id in the KEY_ZONE_ID extra and shows its sections. onCreateActivity
 * builds the list and its adapter. requestData posts zone_id to Index/zone and passes the
 * response's sections to that adapter, so the adapter must exist before the request completes.
 * Both tap callbacks look up the tapped section by position in the adapter's current list, then
 * pass its rule and parameter to Skip.ruleSkip.
 */
package com.milatec.friendcellphone.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.ui.index.adt.SectionsAdt;
import com.milatec.friendcellphone.utils.Skip;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题: the sections of one zone, laid out as the home page lays out its own sections. Taps on an
 * entry or on "more" follow their rule through Skip.
 */
public class SectionsAty extends BaseAty implements SectionsAdt.OnSectionsItemListener {

    /**
     * Intent extra key of the zone id, a String, as Skip sends it.
     */
    public static final String KEY_ZONE_ID = "zoneId";

    /**
     * Filled by the request callback and read back by both tap callbacks.
     */
    private SectionsAdt sectionsAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_sections;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar; the back arrow setup
        // is then skipped.
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView content = findViewById(R.id.sections_rv_content);
        content.setLayoutManager(new LinearLayoutManager(this));
        sectionsAdt = new SectionsAdt();
        sectionsAdt.setOnSectionsItemListener(this);
        content.setAdapter(sectionsAdt);
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams params = new HttpParams();
        params.put("zone_id", getIntent().getStringExtra(KEY_ZONE_ID));
        // The zone answers in the shape of the home page; only its sections are read.
        new ApiTool().postApi("Index/zone", params, new ApiListener<MilaTecResponse<IndexBean>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexBean> response, Call call, Response response2) {
                // Replaces the adapter's sections. The positions that the tap callbacks receive
                // index into this list.
                sectionsAdt.setSections(response.getData().getSections());
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onSectionsItem(View itemView, int position, int child) {
        // position picks the section and child picks the configure entry inside it. Each entry
        // carries its own target rule and parameter.
        IndexBean.SectionsBean.ConfigureBean configure = sectionsAdt.getSections().get(position).getConfigure().get(child);
        Skip.ruleSkip(this, configure.getTarget_rule(), configure.getParam());
    }

    @Override
    public void onClickMore(View itemView, int position) {
        IndexBean.SectionsBean section = sectionsAdt.getSections().get(position);
        // "More" uses the section's own rule and parameter, not those of any entry.
        Skip.ruleSkip(this, section.getSection_rule(), section.getSection_param());
    }
}
