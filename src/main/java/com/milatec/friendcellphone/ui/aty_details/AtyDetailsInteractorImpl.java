/*
 * Wraps the commodity-detail server calls used by the details screen. Each method builds an
 * HttpParams form from its arguments, posts it through ApiTool to one endpoint path, and passes
 * the payload unwrapped from MilaTecResponse to a matching callback on the
 * OnRequestFinishedListener given with that call. The class holds no fields, so calls share no
 * state and can be made in any order. Several methods check required arguments first and report a
 * problem through listener.onError without sending a request. Failures of the two commodity loads
 * go to onCommodityError; the other requests that handle failure use onError.
 */
package com.milatec.friendcellphone.ui.aty_details;

import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.activity_group.GroupInfoBean;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.goods.GetGoodsInfoBean;
import com.milatec.friendcellphone.bean.goods.GetSkuBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsDetailsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsSkuBean;
import com.milatec.friendcellphone.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p>模块商品详情Interactor实现 <p>
 */

public class AtyDetailsInteractorImpl implements AtyDetailsInteractor {
    /**
     * Loads the main detail of a group-buy commodity from Goods/goodsDetail for the given goods
     * and member ids.
     */
    @Override
    public void loadGroupCommodity(String goodsId, String mId, OnRequestFinishedListener listener) {
        // The argument checks run in order and stop at the first empty value, so a call with both
        // ids empty reports only the goodsId message and sends nothing.
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("m_id", mId);
        // The ApiTool type argument must match the ApiListener type argument, because the response
        // is parsed into that MilaTecResponse payload type before onComplete receives it.
        new ApiTool<MilaTecResponse<GoodsDetailBean>>().postApi("Goods/goodsDetail", params, new ApiListener<MilaTecResponse<GoodsDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsDetailBean> response, Call call, Response rawResponse) {
                // Only the data part of the response is forwarded; the raw Call and okhttp
                // Response are not passed on.
                listener.onLoadGroupCommoditySucceed(response.getData());
            }

            // A failed detail load is routed to onCommodityError instead of onError, so the screen
            // can treat a missing commodity apart from failures of the smaller requests.
            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onCommodityError(message);
            }
        });
    }

    /**
     * Seckill variant of the commodity load: it adds seckill_list_id and asks
     * Seckill/getSeckillGoodsDetails, and results come back through a different success callback
     * but the same commodity error callback.
     */
    @Override
    public void loadSeckillCommodity(String goodsId, String seckillListId, String mId, OnRequestFinishedListener listener) {
        // All three ids are required, and each check returns before any request is built.
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(seckillListId)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        params.put("m_id", mId);
        new ApiTool<MilaTecResponse<GetSeckillGoodsDetailsBean>>().postApi("Seckill/getSeckillGoodsDetails", params, new ApiListener<MilaTecResponse<GetSeckillGoodsDetailsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsDetailsBean> response, Call call, Response rawResponse) {
                listener.onLoadSeckillCommoditySucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onCommodityError(message);
            }
        });
    }


    /**
     * Fetches the open groups for a group-buy item and forwards only the list inside
     * GroupListBean, not the wrapper bean.
     */
    @Override
    public void loadGroupList(String groupGoodsId, String mId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(groupGoodsId)) {
            listener.onError("参数:groupGoodsId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("group_goods_id", groupGoodsId);
        params.put("m_id", mId);
        new ApiTool<MilaTecResponse<GroupListBean>>().postApi("ActivityGroup/groupList", params, new ApiListener<MilaTecResponse<GroupListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GroupListBean> response, Call call, Response rawResponse) {
                // getData() is dereferenced directly to reach getList(), so this assumes a
                // successful response carries a data object.
                listener.onLoadGroupListSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onError(message);
            }
        });
    }

    /**
     * Fetches the selectable specification attributes for a goods id with no empty check, so an
     * empty id is still posted and the server decides the outcome.
     */
    @Override
    public void getSpecAttr(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetSpecAttrBean>>().postApi("Goods/getSpecAttr", params, new ApiListener<MilaTecResponse<GetSpecAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSpecAttrBean> response, Call call, Response rawResponse) {
                listener.onGetSpecAttrSucceed(response.getData().getSpec_attr_list());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onError(message);
            }
        });
    }

    /**
     * Loads the description section; an empty goodsId stops before the request and is reported
     * through onError.
     */
    @Override
    public void loadDesc(String goodsId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailDescBean>>().postApi("Goods/detailDesc", params, new ApiListener<MilaTecResponse<DetailDescBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailDescBean> response, Call call, Response rawResponse) {
                listener.onLoadDescSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onError(message);
            }
        });
    }

    /**
     * Loads the parameter section for the goods, passing the whole DetailParamBean to the
     * listener.
     */
    @Override
    public void loadParam(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailParamBean>>().postApi("Goods/detailParam", params, new ApiListener<MilaTecResponse<DetailParamBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailParamBean> response, Call call, Response rawResponse) {
                listener.onLoadParamSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onError(message);
            }
        });
    }

    /**
     * Loads the insurance section; like loadParam it sends the goods id without checking it first.
     */
    @Override
    public void loadInsurance(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailInsuranceBean>>().postApi("Goods/detailInsurance", params, new ApiListener<MilaTecResponse<DetailInsuranceBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailInsuranceBean> response, Call call, Response rawResponse) {
                listener.onLoadInsuranceSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                listener.onError(message);
            }
        });
    }


    /**
     * Loads comment information and hands the listener only the comments taken from the returned
     * DetailCommInfoBean.
     */
    @Override
    public void loadCommInfo(String goodsId, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailCommInfoBean>>().postApi("Goods/detailCommInfo", params, new ApiListener<MilaTecResponse<DetailCommInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailCommInfoBean> response, Call call, Response rawResponse) {
                listener.onLoadCommInfoSucceed(response.getData().getComments());
            }

        });
    }

    /**
     * Asks ActivityGroup/groupInfo for the group-buy data that belongs to one chosen attribute
     * combination; goodsAttrIds is sent as given.
     */
    @Override
    public void groupInfo(String groupGoodsId, String goodsAttrIds, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("group_goods_id", groupGoodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GroupInfoBean>>().postApi("ActivityGroup/groupInfo", params, new ApiListener<MilaTecResponse<GroupInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GroupInfoBean> groupInfoResponse, Call call, Response rawResponse) {
                listener.onGroupInfoSucceed(groupInfoResponse.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                // The base ApiListener handling runs first, and the listener is told about the
                // failure afterwards.
                super.onError(message, call, rawResponse);
                listener.onError(message);
            }
        });
    }

    /**
     * Sends a collect request. mId, goodsId and isColl are required, and their checks run in that
     * order before any request is made.
     */
    @Override
    public void doCollect(String mId, String goodsId, String brandId, String isColl, OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(mId)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:groupListId不能为空");
            return;
        }
        if (StringUtils.isEmpty(isColl)) {
            listener.onError("参数:isColl不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("goods_id", goodsId);
        params.put("is_coll", isColl);

        // brand_id is optional: it is added to the form only when non-empty, so an empty or null
        // brandId leaves the field out of the request entirely.
        if (!StringUtils.isEmpty(brandId)) {
            params.put("brand_id", brandId);
        }

        // The response type is Void because only success matters here, and onCollectSucceed takes
        // no arguments.
        new ApiTool<MilaTecResponse<Void>>().postApi("Goods/doCollect", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onCollectSucceed();
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                super.onError(message, call, rawResponse);
                listener.onError(message);
            }
        });
    }

    /**
     * Books a seckill reminder for the goods in the given seckill list, and on success passes the
     * server's message text, not a data payload, to the listener.
     */
    @Override
    public void seckillAppointment(String mId, String goodsId, String seckillListId, String terminal, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The member id sent comes from the user held by DataSet, not from the mId argument, so a
        // user must be stored there before this call.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        params.put("terminal", terminal);
        new ApiTool<MilaTecResponse<Void>>().postApi("Seckill/seckillAppointment", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> appointmentResponse, Call call, Response rawResponse) {
                listener.onAppointmentSucceed(appointmentResponse.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                super.onError(message, call, rawResponse);
                listener.onError(message);
            }
        });
    }

    /**
     * Asks whether the goods has SKUs and forwards only the is_sku value, which the caller can use
     * to decide how to look up stock.
     */
    @Override
    public void findGoodsAttr(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response rawResponse) {
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }

        });
    }

    /**
     * Gets stock for a seckill item. goods_attr_ids is sent only when non-empty, so an item with
     * no attributes can be queried with just the goods and seckill list ids.
     */
    @Override
    public void getSeckillGoodsSku(String goodsId, String seckillListId, String goodsAttrIds, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);
        if(!TextUtils.isEmpty(goodsAttrIds))
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GetSeckillGoodsSkuBean>>().postApi("Seckill/getSeckillGoodsSku", params, new ApiListener<MilaTecResponse<GetSeckillGoodsSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsSkuBean> response, Call call, Response rawResponse) {
                // The stock value is turned into a String by concatenation so that it matches the
                // same onGetGoodsInfoSucceed callback used by getSku and getGoodsInfo.
                listener.onGetGoodsInfoSucceed(response.getData().getStock()+"");
            }

        });
    }

    /**
     * Gets stock for one attribute combination of normal goods; unlike the seckill form,
     * goods_attr_ids is always added, even when empty.
     */
    @Override
    public void getSku(String goodsId, String goodsAttrIds, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GetSkuBean>>().postApi("Goods/getSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response rawResponse) {
                listener.onGetGoodsInfoSucceed(response.getData().getStock());
            }

        });
    }

    /**
     * Gets stock for the goods as a whole without attribute ids, and reports it through the same
     * callback as the two SKU lookups.
     */
    @Override
    public void getGoodsInfo(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetGoodsInfoBean>>().postApi("Goods/getGoodsInfo", params, new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response rawResponse) {
                listener.onGetGoodsInfoSucceed(response.getData().getStock());
            }

        });
    }

    /**
     * Fetches share content for the goods from Center/getShareContent and passes the whole
     * GetShareContentBean to the listener.
     */
    @Override
    public void getShareContent(String goodsId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetShareContentBean>>().postApi("Center/getShareContent", params, new ApiListener<MilaTecResponse<GetShareContentBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetShareContentBean> response, Call call, Response rawResponse) {
                listener.onGetShareContent(response.getData());
            }

        });
    }
}
