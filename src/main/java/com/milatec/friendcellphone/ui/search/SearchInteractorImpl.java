/*
 * Serves the search data. Hot keywords come from a POST to "System/getKeywords", while history
 * lives in app preferences under one key as a JSON array of strings. getHistory decodes that JSON,
 * and saveHistory stores a JSON string the caller has already built. clearHistory removes the key
 * and then reports an empty list through onGetHistorySucceed, so the screen refreshes the same way
 * it does after a load. The three history methods call their listener before returning.
 */
package com.milatec.friendcellphone.ui.search;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetKeywordsBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class SearchInteractorImpl implements SearchInteractor {

    private static final String KEY_SEARCH_HISTORY = "search_history";

    @Override
    public void getKeywords(final OnRequestFinishedListener listener) {

        new ApiTool<MilaTecResponse<GetKeywordsBean>>().postApi("System/getKeywords", null, new
                ApiListener<MilaTecResponse<GetKeywordsBean>>() {

                    @Override
                    public void onComplete(MilaTecResponse<GetKeywordsBean> bean, Call call, Response response) {
                        // The server's keyword list goes to the listener unchanged.
                        listener.onGetKeywordsSucceed(bean.getData().getList());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void getHistory(OnRequestFinishedListener listener) {
        String result = PreferencesUtils.getString(x.app().getBaseContext(), KEY_SEARCH_HISTORY, "");

        List<String> list = new ArrayList<>();
        // With no stored value, the default "" leads to an empty list being reported instead of
        // parsing.
        if (StringUtils.isEmpty(result)) {
            listener.onGetHistorySucceed(list);
        } else {
            list = GSONUtils.fromJson(result, new TypeToken<List<String>>() {
            }.getType());

            listener.onGetHistorySucceed(list);
        }
    }

    @Override
    public void saveHistory(String historyJson, OnRequestFinishedListener listener) {
        // The boolean from putString decides which callback runs; on failure the listener gets the
        // save_error string.
        boolean succeed = PreferencesUtils.putString(x.app().getBaseContext(), KEY_SEARCH_HISTORY, historyJson);
        if (succeed)
            listener.onSaveSucceed(x.app().getString(R.string.save_succeed));
        else
            listener.onError(x.app().getString(R.string.save_error));
    }

    @Override
    public void clearHistory(OnRequestFinishedListener listener) {
        // On success the listener gets a fresh empty list, the same callback a load uses, so the
        // screen shows no history.
        boolean succeed = PreferencesUtils.remove(x.app().getBaseContext(), KEY_SEARCH_HISTORY);
        if (succeed)
            listener.onGetHistorySucceed(new ArrayList<String>());
        else
            listener.onError(x.app().getString(R.string.clear_error));
    }
}
