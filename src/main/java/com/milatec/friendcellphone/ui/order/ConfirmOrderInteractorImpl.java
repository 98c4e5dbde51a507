/*
 * Builds and sends the POST requests for four buying routes: cart, direct purchase, group buy and
 * flash sale. Each route has a confirm call that fetches the order details (goods list, amounts,
 * address) and a submit call that returns the created order. Optional fields are added to the
 * request only when they are non-empty. Confirm calls report through onCofirmOrderSucceed or
 * onConfirmOrderError, and submit calls through onSubmitSucceed or onError, so the listener can
 * tell a failed preview from a failed placement. The cart confirm call uses OkGo directly; the
 * other seven go through ApiTool.postApi with a path relative to the API.
 */
package com.milatec.friendcellphone.ui.order;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;
import com.milatec.friendcellphone.bean.flow.ConfirmOrderTestBean;
import com.milatec.friendcellphone.bean.flow.SubmitOrderBean;
import com.milatec.friendcellphone.config.Urls;

import okhttp3.Call;

public class ConfirmOrderInteractorImpl implements ConfirmOrderInteractor {
    /**
     * Cart confirm: posts the member id, the cart ids and the optional points and coupon choices
     * to Flow/confirmOrder. It then parses the raw body itself instead of letting ApiTool do it.
     */
    @Override
    public void confirmOrder(String m_id, String cart_ids, String is_use_itgded, String m_cpn_id, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("cart_ids", cart_ids);
        // With the presenter's defaults, is_use_itgded is "0" and so is always sent, while an
        // empty coupon id "" leaves m_cpn_id out of the request.
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // The request is tagged with the current top activity. The callbacks read that tag back
        // from the raw call to close the progress indicator, so the tag must be a BaseActivity.
        OkGo.<String>post(Urls.getInstance().getBaseUrl() + "Flow/confirmOrder").tag(AppManager.getInstance().getTopActivity()).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is decoded into ConfirmOrderTestBean and the flag field decides the
                // outcome. Only the exact string "success" counts as success; any other flag
                // reports the server's message as a confirm error.
                ConfirmOrderTestBean testBean = GSONUtils.fromJson(response.body(), ConfirmOrderTestBean.class);
                if ("success".equals(testBean.getFlag())) {
                    listener.onCofirmOrderSucceed(testBean.getData());
                } else {
                    // A business failure goes through onConfirmOrderError, the same path as a
                    // transport failure, so the listener handles both the same way.
                    listener.onConfirmOrderError(testBean.getMessage());
                }
                ((BaseActivity) response.getRawCall().request().tag()).removeProgress();
            }

            // Transport or HTTP failure: the exception's message is passed on as the error text,
            // and the progress indicator is removed in this path as well as after success.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                listener.onConfirmOrderError(response.getException().getMessage());
                ((BaseActivity) response.getRawCall().request().tag()).removeProgress();
            }

        });
    }

    /**
     * Cart submit: adds the address id and an optional remark to the cart fields, posts to
     * Flow/submitOrder, and hands the returned SubmitOrderBean to onSubmitSucceed.
     */
    @Override
    public void submitOrder(String m_id, String adr_id, String cart_ids, String is_use_itgded, String m_cpn_id, String remark, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("adr_id", adr_id);
        params.put("cart_ids", cart_ids);
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        // Failures here use onError, not onConfirmOrderError, so a rejected submit leaves the
        // confirm screen open and only shows the message.
        new ApiTool().postApi("Flow/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {

            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> content, Call call, okhttp3.Response response) {
                listener.onSubmitSucceed(content.getData());
            }

            @Override
            public void onError(String message, Call call, okhttp3.Response response) {
                listener.onError(message);
            }
        });
    }

    /**
     * Direct-purchase confirm: sends a single goods id, a quantity and optional attribute ids,
     * attribute description, points and coupon to Flow/fastConfirmOrder.
     */
    @Override
    public void fastConfirmOrder(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // The response is typed as MilaTecResponse of ConfirmOrderBean, and its data goes to the
        // same success callback as the cart confirm.
        new ApiTool().postApi("Flow/fastConfirmOrder", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<ConfirmOrderBean> content, Call call, okhttp3.Response response) {
                        listener.onCofirmOrderSucceed(content.getData());
                    }

                    @Override
                    public void onError(String message, Call call, okhttp3.Response response) {
                        listener.onConfirmOrderError(message);
                    }
                }
        );
    }

    /**
     * Direct-purchase submit posts to Flow/fastSubmitOrder and reports through onSubmitSucceed or
     * onError.
     */
    @Override
    public void fastSubmitOrder(String m_id, String adr_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String remark, final OnRequestFinishListener listener) {

        // Unlike the other builders, this one puts every field in without an emptiness check, so
        // attribute, coupon and remark values are sent exactly as the caller passes them.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("adr_id", adr_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        params.put("goods_attr_ids", goods_attr_ids);
        params.put("goods_attr_desc", goods_attr_desc);
        params.put("is_use_itgded", is_use_itgded);
        params.put("m_cpn_id", m_cpn_id);
        params.put("remark", remark);

        new ApiTool().postApi("Flow/fastSubmitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {

            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> content, Call call, okhttp3.Response response) {
                listener.onSubmitSucceed(content.getData());
            }

            @Override
            public void onError(String message, Call call, okhttp3.Response response) {
                listener.onError(message);
            }
        });

    }

    /**
     * Group-buy confirm, posted to ActivityGroup/oojGroup. group_list_id is optional, while
     * quantity and group_goods_id are always sent. Results go to the confirm callbacks.
     */
    @Override
    public void oojGroup(String m_id, String group_list_id, String quantity, String is_use_itgded, String m_cpn_id, String group_goods_id, String goods_attr_ids, String goods_attr_desc, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        // An empty group_list_id is omitted, so the request carries no group list reference at
        // all.
        if (!StringUtils.isEmpty(group_list_id)) {
            params.put("group_list_id", group_list_id);
        }
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("group_goods_id", group_goods_id);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }

        new ApiTool().postApi("ActivityGroup/oojGroup", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<ConfirmOrderBean> content, Call call, okhttp3.Response response) {
                        listener.onCofirmOrderSucceed(content.getData());
                    }

                    @Override
                    public void onError(String message, Call call, okhttp3.Response response) {
                        // The base listener's onError runs first, then the message goes to
                        // onConfirmOrderError.
                        super.onError(message, call, response);
                        listener.onConfirmOrderError(message);

                    }
                }
        );
    }

    /**
     * Group-buy submit. The argument order differs from the other submit methods: group_goods_id
     * comes second and adr_id near the end. Every argument is a String, so a swapped argument
     * still compiles and the wrong value is sent silently.
     */
    @Override
    public void groupSubmitOrder(String m_id, String group_goods_id, String quantity, String is_use_itgded, String m_cpn_id, String group_list_id, String goods_attr_ids, String goods_attr_desc, String adr_id, String remark, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        if (!StringUtils.isEmpty(group_list_id)) {
            params.put("group_list_id", group_list_id);
        }
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        params.put("group_goods_id", group_goods_id);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        // adr_id is required here and is put without a check; the presenter only calls this after
        // making sure an address id is present.
        params.put("adr_id", adr_id);
        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        // Posts to ActivityGroup/submitOrder. Success data is the same SubmitOrderBean type that
        // the other submit calls produce.
        new ApiTool().postApi("ActivityGroup/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {

            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> content, Call call, okhttp3.Response response) {
                listener.onSubmitSucceed(content.getData());
            }

            @Override
            public void onError(String message, Call call, okhttp3.Response response) {
                super.onError(message, call, response);
                listener.onError(message);
            }
        });

    }

    /**
     * Flash-sale confirm: the same fields as the direct-purchase confirm plus a mandatory
     * seckill_list_id, posted to Seckill/confirmOrder.
     */
    @Override
    public void sckillConfirmOrder(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String seckill_list_id, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // seckill_list_id is put without an emptiness check, so it is always part of the request.
        params.put("seckill_list_id", seckill_list_id);
        new ApiTool().postApi("Seckill/confirmOrder", params, new ApiListener<MilaTecResponse<ConfirmOrderBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<ConfirmOrderBean> content, Call call, okhttp3.Response response) {
                        listener.onCofirmOrderSucceed(content.getData());
                    }

                    @Override
                    public void onError(String message, Call call, okhttp3.Response response) {
                        super.onError(message, call, response);
                        listener.onConfirmOrderError(message);


                    }
                }
        );
    }

    /**
     * Flash-sale submit: the direct-purchase submit fields plus seckill_list_id, posted to
     * Seckill/submitOrder.
     */
    @Override
    public void sckillSubmitOrder(String m_id, String adr_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String remark, String seckill_list_id, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("adr_id", adr_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
        }
        if (!StringUtils.isEmpty(goods_attr_desc)) {
            params.put("goods_attr_desc", goods_attr_desc);
        }
        if (!StringUtils.isEmpty(is_use_itgded)) {
            params.put("is_use_itgded", is_use_itgded);
        }
        if (!StringUtils.isEmpty(m_cpn_id)) {
            params.put("m_cpn_id", m_cpn_id);
        }
        // Unlike the cart and group submits, remark is sent even when it is empty.
        params.put("remark", remark);
        params.put("seckill_list_id", seckill_list_id);
        new ApiTool().postApi("Seckill/submitOrder", params, new ApiListener<MilaTecResponse<SubmitOrderBean>>() {

            @Override
            public void onComplete(MilaTecResponse<SubmitOrderBean> content, Call call, okhttp3.Response response) {
                listener.onSubmitSucceed(content.getData());
            }

            @Override
            public void onError(String message, Call call, okhttp3.Response response) {
                super.onError(message, call, response);
                // The submit-style onError is used, so the caller stays on the confirm screen
                // after a failed flash-sale submit.
                listener.onError(message);
            }
        });
    }

}
