/*
 * Drives a goods detail screen: loadCommodity fires independent interactor requests (share
 * content, goods detail, comments, spec attributes, spec flag, description, parameters, insurance
 * and, with a member id, the cart total), and each success callback hands its result to the view.
 * Clicks lead to sharing, navigation, the spec picker, collecting, adding to cart or buying.
 * Buying first needs a known stock count: when none is held, checkRepertory requests it and stops,
 * and onGetGoodsInfoSucceed re-runs the check and opens the order screen. The spec picker reports
 * back through changeSpecification, which resumes the action stored in openSpecificationBtn.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;
import com.milatec.friendcellphone.utils.ImageUtils;
import com.milatec.friendcellphone.utils.QRCodeTool;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import share.OneKeyShare;

public class CommodityDetailsPresenterImpl extends CommodityDetailsPresenter<CommodityDetailsView> implements CommodityDetailsInteractor.OnRequestFinishedListener {
    private static final String TAG = "CommodityDetails";

    private Context context;
    private CommodityDetailsAty commodityDetailsAty;
    private CommodityDetailsInteractor interactor;

    /**
     * All strings: repertory "" means stock not yet known and "0" means none; quantity and
     * repertory must hold integer text when compared in checkRepertory.
     */
    private String goodsId, repertory, goodsAttrIds, goodsAttrDesc, quantity;
    private GoodsDetailBean goodsDetail;
    /**
     * Records which control opened the spec picker; changeSpecification continues with buy or
     * add-to-cart, and does nothing further for BTN_SPECIFICATION.
     */
    private static final int BTN_SPECIFICATION = 0, BTN_ADD_CART = 1, BTN_PUY = 2;
    private int openSpecificationBtn;

    /**
     * 1 means the goods has specs, so cart and buy taps go through the picker first.
     */
    private int isSku;

    /**
     * Member id, set only while logged in; stays null otherwise and is still passed to the detail
     * request.
     */
    private String mId;

    /**
     * The context must be a CommodityDetailsAty, or the cast throws; the goods id comes from its
     * "goods_id" intent extra.
     */
    public CommodityDetailsPresenterImpl(Context context) {
        this.context = context;
        commodityDetailsAty = (CommodityDetailsAty) context;
        goodsId = commodityDetailsAty.getIntent().getStringExtra("goods_id");
        interactor = new CommodityDetailsInteractorImpl();
        oneKeyShare = new OneKeyShare((Activity) context);
    }

    @Override
    public void onGetGoodsInfoSucceed(String repertory) {
        // An empty reported stock becomes "0", so checkRepertory shows the no-stock toast instead
        // of requesting stock again.
        this.repertory = (TextUtils.isEmpty(repertory)) ? "0" : repertory;
        // E.g. reported "5" with quantity "2": the check passes and the order screen opens.
        if (checkRepertory()) {
            puy();
        }
    }

    @Override
    public void onLoadCommoditySucceed(GoodsDetailBean bean) {
        goodsDetail = bean;
        // A default attribute preselects a spec, so a later stock check goes through getSku with
        // these ids.
        String defaultGoodsAttrId = goodsDetail.getDefault_goods_attr_id();
        if (!StringUtils.isEmpty(defaultGoodsAttrId)) {
            goodsAttrIds = defaultGoodsAttrId;
            goodsAttrDesc = goodsDetail.getDefault_attr_name();
            Log.e("attr", goodsAttrIds + "," + goodsAttrDesc);
        }

        view.showCommodity(goodsDetail);
    }

    @Override
    public void onShareContentSucceed(final GetShareContentBean getShareContentBean) {
        // Loads the cover as a bitmap, fills an inflated share layout with it, a QR code of the
        // share URL, the name and the currency-prefixed price, then screenshots that layout as the
        // share image; if the cover never loads, no image is set.
        Glide.with(context).asBitmap().load(getShareContentBean.getGoods_cover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                View share = View.inflate(context, R.layout.layout_share_imgage, null);

                ImageView shareIvContent = share.findViewById(R.id.share_iv_content);
                ImageView shareIvQr = share.findViewById(R.id.share_iv_qr);
                TextView shareTvName = share.findViewById(R.id.share_tv_name);
                TextView shareTvPrice = share.findViewById(R.id.share_tv_price);

                shareIvContent.setImageBitmap(resource);
                shareIvQr.setImageBitmap(QRCodeTool.getCodeImg(getShareContentBean.getUrl()));
                shareTvName.setText(getShareContentBean.getMessage_desc());
                shareTvPrice.setText(x.app().getString(R.string.currency) + getShareContentBean.getGoods_price());

                oneKeyShare.setImage(ImageUtils.screenShot(context, share), true);
            }
        });
    }


    OneKeyShare oneKeyShare;

    /**
     * Restricts sharing to WeChat and Moments and opens the sheet with whatever image
     * onShareContentSucceed has set so far; the listener only logs the start.
     */
    private void share() {
        oneKeyShare.setPlatformList(ShareMedia.Wechat, ShareMedia.WechatMoments);
        oneKeyShare.setListener(new OnShareListener() {
            @Override
            public void onStart(String shareMedia) {
                Log.e("onStart", shareMedia);
            }

            @Override
            public void onSuccess(String shareMedia) {

            }

            @Override
            public void onError(String shareMedia, Throwable throwable) {

            }

            @Override
            public void onCancel(String shareMedia) {

            }
        });
        oneKeyShare.showText(false);
        oneKeyShare.showCancel(false);
        oneKeyShare.show();
    }

    @Override
    public void onFindGoodsAttr(int isSku) {
        this.isSku = isSku;
        view.showOrHideSpecification(1 == this.isSku);
    }

    @Override
    public void onLoadDescSucceed(DetailDescBean bean) {
        if (bean != null)
            view.showDesc(bean);
    }

    @Override
    public void onLoadParamSucceed(DetailParamBean bean) {
        if (bean != null)
            view.showParam(bean);
    }

    @Override
    public void onLoadInsuranceSucceed(DetailInsuranceBean bean) {
        if (bean != null)
            view.showInsurance(bean);
    }

    @Override
    public void onGetSpecAttrSucceed(List<GetSpecAttrBean.SpecAttrListBean> list) {
        // A null or empty list becomes a new empty list, so the view never receives null.
        view.showSpecAttr(ListUtils.isEmpty(list) ? new ArrayList<GetSpecAttrBean.SpecAttrListBean>() : list);
    }

    @Override
    public void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> list) {
        view.showCommInfo(ListUtils.isEmpty(list) ? new ArrayList<DetailCommInfoBean.CommentsBean>() : list);
    }

    @Override
    public void onCollectSucceed() {
        // 切换收藏状态
        goodsDetail.setIs_coll(goodsDetail.getIs_coll() == 0 ? 1 : 0);
        view.changeCollectStatus();
    }

    @Override
    public void onAddSucceed(String msg) {
        view.showToast(msg);
        // Refreshes the cart count after a successful add.
        interactor.getTotalQuantity(mId, this);
    }

    @Override
    public void onQuantitySucceed(GetTotalQuantityBean getTotalQuantityBean) {
        if (getTotalQuantityBean != null)
            view.showQuantity(getTotalQuantityBean);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onCommodityLoadError(String errorMsg) {
        Log.e(TAG, errorMsg);
        view.showToast(errorMsg);
        // Failure of the main detail request closes the screen, since other actions depend on
        // goodsDetail.
        view.finishAty(true);
    }

    @Override
    public void loadCommodity(boolean showProgress) {
        if (showProgress) {
            view.showProgress();
        }

        // mId is only assigned here, so a value from an earlier call remains if the user has since
        // logged out.
        if (LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
        }

        Log.e("details", "UserId:" + mId);

        // Requests are not chained and callbacks may arrive in any order; goodsDetail stays null
        // until onLoadCommoditySucceed, which the default click branch checks.
        interactor.getShareContent(goodsId, this);
        interactor.loadCommodity(goodsId, mId, this);
        interactor.loadCommInfo(goodsId, this);
        interactor.getSpecAttr(goodsId, this);
        interactor.findGoodsAttr(goodsId, this);
        interactor.loadDesc(goodsId, this);
        interactor.loadParam(goodsId, this);
        interactor.loadInsurance(goodsId, this);
        if (!StringUtils.isEmpty(mId)) {
            interactor.getTotalQuantity(mId, this);
        }
    }

    @Override
    public void click(View view) {
        Bundle bundle = new Bundle();
        // Cases in this switch need no login; every other id falls to default, which requires
        // login and loaded goods.
        switch (view.getId()) {
            case R.id.commodity_details_iv_share:
                share();
                break;
            case R.id.commodity_details_iv_back:
                this.view.finishAty(false);
                break;
            case R.id.commodity_details_tv_specification:
                openSpecificationBtn = BTN_SPECIFICATION;
                showSpecification();
                break;
            case R.id.commodity_details_tv_look:
                bundle.putString("goods_id", goodsId);
                this.view.startAty(CommodityEvaluateAty.class, bundle);
                break;
            case R.id.intro_tv_image_text:
            case R.id.intro_tv_details:
            case R.id.intro_tv_guarantee:
                this.view.changeMessage(view);
                break;
            default:
                if (!LoginStatus.isLogin()) {
                    this.view.startAty(LoginAty.class, null);
                    return;
                }

                if (goodsDetail == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.commodity_details_btn_join_cart:
                        // With specs, remember the action and open the picker; changeSpecification
                        // finishes it.
                        if (1 == isSku) {
                            openSpecificationBtn = BTN_ADD_CART;
                            showSpecification();
                            return;
                        }

                        // A missing or zero quantity defaults to one item.
                        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
                            quantity = "1";
                        }
                        addCart();
                        break;
                    case R.id.commodity_details_btn_buy:
                        if (1 == isSku) {
                            openSpecificationBtn = BTN_PUY;
                            showSpecification();
                            return;
                        }

                        if (checkRepertory()) {
                            //立即购买
                            puy();
                        }
                        break;
                    case R.id.commodity_details_iv_collect:
                    case R.id.commodity_details_tv_collect:
                        //收藏
                        interactor.doCollect(mId, goodsId, "", goodsDetail.getIs_coll() + "", this);
                        break;
                    case R.id.commodity_details_tv_cart:
                        bundle.putString("to", "cart");
                        this.view.startAty(MainAty.class, bundle);
                        break;
                }
        }

    }

    /**
     * Returns true only with known stock covering the quantity; e.g. repertory "3" and quantity
     * "5" gives the toast and false. Unknown stock triggers a request and false, and non-numeric
     * text makes parseInt throw.
     */
    private boolean checkRepertory() {
        if (StringUtils.isEmpty(repertory)) {
            if (TextUtils.isEmpty(goodsAttrIds)) {
                interactor.getGoodsInfo(goodsId, this);
            } else {
                interactor.getSku(goodsId, goodsAttrIds, this);
            }
            return false;
        } else if ("0".equals(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            // Cleared so the next tap asks the server again instead of reusing the zero.
            repertory = "";
            return false;
        }
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        if (Integer.parseInt(quantity) > Integer.parseInt(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            return false;
        }
        return true;
    }

    //加入购物车
    private void addCart() {
        interactor.addToCart(mId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, this);
    }

    //立即购买
    private void puy() {
        Bundle bundle = new Bundle();
        bundle.putString("whence", "puy");
        bundle.putString("goods_id", goodsId);
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        bundle.putString("quantity", quantity);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);
        repertory = "";//用完要清空，防止进入重新评判库存
    }

    private void showSpecification() {
        Map<String, String> map = new HashMap<>();
        map.put("whence", "goods_details");
        // Passes the loaded goods id and the current selection so the picker opens with it
        // preselected.
        map.put("good_id", goodsDetail.getGoods_id());
        map.put("select_goods_attr_id", goodsAttrIds);
        view.showSpecification(map);
    }

    @Override
    public void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity) {
        this.goodsAttrIds = goodsAttrIds;
        this.goodsAttrDesc = goodsAttrDesc;
        this.repertory = repertory;
        this.quantity = quantity;
        switch (openSpecificationBtn) {
            case BTN_PUY:
                puy();
                break;
            case BTN_ADD_CART:
                addCart();
                break;
        }
    }

    @Override
    public void clickAdvert(int position) {
        // Collects each picture's absolute URL and opens the viewer at the tapped position;
        // nothing happens when there are no pictures.
        List<GoodsDetailBean.PicturesBean> pictures = goodsDetail.getPictures();
        if (ListUtils.isEmpty(pictures)) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", images);
        bundle.putInt("pos", position);
        view.startAty(PhotoViewAty.class, bundle);
    }
}
