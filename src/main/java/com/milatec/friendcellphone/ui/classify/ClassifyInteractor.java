/*
 * Contract for loading goods categories, optionally under a parent id, reporting the parsed list
 * or an error message to a listener.
 */
package com.milatec.friendcellphone.ui.classify;

import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;

public interface ClassifyInteractor {

    void loadClassify(String parentCategoryId,OnRequestFinishedListener listener);

    interface OnRequestFinishedListener{
        void onSucceed(GoodsCategoryListBean bean);

        void onError(String message);
    }
}
