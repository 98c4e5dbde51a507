/*
 * Runs the product detail screen for two kinds of listing, group-buy and flash sale, chosen by the
 * "details_type" intent extra read at construction. Clicks arrive in click and clickGroupItem.
 * These record the requested purchase action in openSpecificationType, then either open the spec
 * picker or check stock. Interactor results return through the OnRequestFinishedListener
 * callbacks, which update the shared goods, spec, quantity and stock fields and pass data to the
 * view. An order screen opens only once stock is known; an empty repertory first triggers a stock
 * request, whose callback replays the pending action.
 */
package com.milatec.friendcellphone.ui.aty_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupInfoBean;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsDetailsBean;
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

/**
 * Serves as presenter for AtyDetailsView and as the listener for every interactor request, so each
 * request passes this as its callback.
 */
public class AtyDetailsPresenterImpl extends AtyDetailsPresenter<AtyDetailsView> implements AtyDetailsInteractor.OnRequestFinishedListener {

    private static final int OPEN_TYPE_PUY = 0;//立即购买
    private static final int OPEN_TYPE_OPEN_GROUP = 1;//发起拼团
    private static final int OPEN_TYPE_SECKILL = 2;//立即购买
    private static final int OPEN_TYPE_PUY_SPECIFICATION = 3;//选择规格
    private static final int OPEN_TYPE_JOIN_GROUP = 4;//一键拼团

    private String groupGoodsId;//拼团ID
    private String groupListId = "";//留空即为发起拼团，有值则为参与拼团
    private String groupGoodsAttrIds = "";//拼团商品的规格

    /**
     * Built once in the constructor; its image is set later, when onGetShareContent has loaded the
     * cover.
     */
    private OneKeyShare oneKeyShare;

    private String detailsType;//详情的类型，拼团 or 秒杀
    private String seckillListId;//秒杀活动的ID
    /**
     * Empty or "0" is treated as 1 by checkRepertory and by each order method.
     */
    private String quantity;//数量
    private String goodsAttrDesc;//属性描述
    private String goodsAttrIds;//属性ID集合
    /**
     * Kept as a decimal string: empty means unknown and makes checkRepertory fetch it, while "0"
     * means sold out.
     */
    private String repertory;//库存
    private String goodsId;// 商品ID
    private String brandId;//品牌ID
    /**
     * Compared only with "0" in onCollectSucceed, so any value other than "0" flips to "0".
     */
    private String isColl;// 是否收藏
    private String isAppoint;// 是否已预约，秒杀

    private List<GroupListBean.ListBean> groupList;//拼团列表
    /**
     * In click, 1 and 2 allow ordering, 3 allows an appointment, and any other value does nothing.
     */
    private int seckillStatus;//秒杀状态
    /**
     * Set before the picker or a stock request opens, and read again in changeSpecification and
     * onGetGoodsInfoSucceed to resume the same action.
     */
    private int openSpecificationType;//打开规格的类型（立即购买，发起拼团，选择规格）
    /**
     * 1 means the goods has specs, so purchase clicks open the picker before checking stock.
     */
    private int isSku;//是否有规格
    private Context context;
    private AtyDetailsInteractor interactor;
    private Intent intent;
    /**
     * Stays null when not logged in, which makes loadCommodity send the user to login.
     */
    private String mId;
    private final String terminal = "1";

    public AtyDetailsPresenterImpl(Context context) {
        this.context = context;
        // The context is cast both to AtyDetailsAty and to Activity, so this presenter can only be
        // built from that screen.
        this.intent = ((AtyDetailsAty) context).getIntent();
        interactor = new AtyDetailsInteractorImpl();
        if (LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
        }
        oneKeyShare = new OneKeyShare((Activity) context);
        // Must run after intent is assigned, because it reads every extra from it.
        getParam();
    }

    private void getParam() {
        detailsType = intent.getStringExtra("details_type");
        goodsId = intent.getStringExtra("goods_id");
        // A switch on a String throws NullPointerException when the extra is absent, so the
        // starting intent must carry details_type.
        switch (detailsType) {
            case "type_group":
                groupGoodsId = intent.getStringExtra("group_goods_id");
                groupGoodsAttrIds = intent.getStringExtra("goods_attr_ids");
                break;
            case "type_seckill":
                seckillListId = intent.getStringExtra("seckill_list_id");
                break;
        }
    }

    /**
     * 获取库存成功后调用，库存足够则继续下单
     */
    @Override
    public void onGetGoodsInfoSucceed(String repertory) {
        // A null or empty answer becomes "0", so checkRepertory reports sold out instead of
        // requesting stock again.
        if (StringUtils.isEmpty(repertory)) {
            repertory = "0";
        }
        this.repertory = repertory;
        // repertory is non-empty here, so the check cannot start another request; it fails only on
        // sold out or a quantity above stock.
        if (!checkRepertory()) return;
        // Resumes the action that led to the stock request; a plain spec selection has nothing to
        // resume.
        switch (openSpecificationType) {
            case OPEN_TYPE_PUY:
                payPrice();
                break;
            case OPEN_TYPE_OPEN_GROUP:
                openGroup();
                break;
            case OPEN_TYPE_SECKILL:
                seckill();
                break;
            case OPEN_TYPE_PUY_SPECIFICATION:
                break;
            case OPEN_TYPE_JOIN_GROUP:
                joinGroup();
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadGroupCommoditySucceed(GoodsDetailBean goodsDetailBean) {
        // Replaces the goodsId from the intent with the one the server returned.
        goodsId = goodsDetailBean.getGoods_id();
        isColl = goodsDetailBean.getIs_coll() + "";
        brandId = goodsDetailBean.getBrand_id();
        String defaultGoodsAttrId = goodsDetailBean.getDefault_goods_attr_id();
        // A default spec is preselected with quantity 1, so a later click can check stock for that
        // spec without opening the picker first.
        if (!StringUtils.isEmpty(defaultGoodsAttrId)) {
            goodsAttrIds = defaultGoodsAttrId;
            goodsAttrDesc = goodsDetailBean.getDefault_attr_name();
            quantity = "1";
        }
        view.showGroupCommodity(goodsDetailBean);
    }

    /**
     * 获取分享的内容
     */
    @Override
    public void onGetShareContent(final GetShareContentBean shareContentBean) {
        // The share image is composed only after the cover bitmap arrives, in a layout inflated
        // without a parent.
        Glide.with(context).asBitmap().load(shareContentBean.getGoods_cover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                View view = View.inflate(context, R.layout.layout_share_imgage, null);
                ImageView ivShareContent = (ImageView) view.findViewById(R.id.share_iv_content);
                ImageView ivShareQR = (ImageView) view.findViewById(R.id.share_iv_qr);
                TextView tvName = (TextView) view.findViewById(R.id.share_tv_name);
                TextView tvPrice = (TextView) view.findViewById(R.id.share_tv_price);
                ivShareContent.setImageBitmap(resource);
                ivShareQR.setImageBitmap(QRCodeTool.getCodeImg(shareContentBean.getUrl()));
                tvName.setText(shareContentBean.getMessage_desc());
                tvPrice.setText(x.app().getString(R.string.currency) + shareContentBean.getGoods_price());
                // Renders the filled layout into one bitmap, which becomes the share image.
                Bitmap bitmap = ImageUtils.screenShot(context, view);
                oneKeyShare.setImage(bitmap, true);
            }
        });
    }

    @Override
    public void onGetSpecAttrSucceed(List<GetSpecAttrBean.SpecAttrListBean> specAttrs) {
        view.showSpecAttr(specAttrs);
    }

    /**
     * 分享
     */
    private void share() {
        // Only the two WeChat targets are offered; of the listener callbacks, only onStart does
        // anything, and it just logs.
        oneKeyShare.setPlatformList(ShareMedia.Wechat, ShareMedia.WechatMoments);//设置需要分享的平台
        oneKeyShare.setListener(new OnShareListener() {
            @Override
            public void onCancel(String platform) {
            }

            @Override
            public void onSuccess(String platform) {
            }

            @Override
            public void onError(String platform, Throwable t) {
            }

            @Override
            public void onStart(String platform) {
                Log.e("onStart", platform);
            }
        });
        oneKeyShare.showText(false);
        oneKeyShare.showCancel(false);//不显示取消按钮
        oneKeyShare.show();
    }


    /**
     * 加载秒杀商品成功
     */
    @Override
    public void onLoadSeckillCommoditySucceed(GetSeckillGoodsDetailsBean seckillGoodsDetailsBean) {
        if (seckillGoodsDetailsBean == null) {
            return;
        }
        // These fields are stored before the view check below, so they are updated even when no
        // view is attached.
        seckillStatus = seckillGoodsDetailsBean.getSeckill_activity_status();
        goodsId = seckillGoodsDetailsBean.getGoods_id();
        isColl = seckillGoodsDetailsBean.getIs_coll() + "";
        isAppoint = seckillGoodsDetailsBean.getIs_appoint();
        String defaultGoodsAttrId = seckillGoodsDetailsBean.getDefault_goods_attr_id();
        if (!StringUtils.isEmpty(defaultGoodsAttrId)) {
            goodsAttrIds = defaultGoodsAttrId;
            goodsAttrDesc = seckillGoodsDetailsBean.getDefault_attr_name();
            quantity = "1";
        }
        isSku = seckillGoodsDetailsBean.getIs_goods_attr();
        if (view == null) {
            return;
        }
        // The spec row is shown only when isSku is 1.
        view.changeShowSpecification(1 == isSku);
        view.showSeckillCommodity(seckillGoodsDetailsBean);
    }

    @Override
    public void onFindGoodsAttr(int isSku) {
        this.isSku = isSku;
        view.changeShowSpecification(1 == isSku);
    }

    /**
     * 拼团信息
     */
    @Override
    public void onGroupInfoSucceed(GroupInfoBean groupInfoBean) {
        if (groupInfoBean != null)
            view.showGroupInfo(groupInfoBean);
    }

    /**
     * 加载拼团列表成功
     */
    @Override
    public void onLoadGroupListSucceed(List<GroupListBean.ListBean> listBeans) {
        if (listBeans != null) {
            groupList = listBeans;
            // A group row's countdown can reload the list after the screen is gone.
            if (view == null) {
                return;
            }
            view.showGroupList(listBeans);
        }
    }

    /**
     * 加载商品描述
     */
    @Override
    public void onLoadDescSucceed(DetailDescBean detailDescBean) {
        if (detailDescBean != null)
            view.showDesc(detailDescBean);

    }

    /**
     * 加载商品参数
     */
    @Override
    public void onLoadParamSucceed(DetailParamBean detailParamBean) {
        if (detailParamBean != null)
            view.showParam(detailParamBean);

    }

    /**
     * 加载商品保障
     */
    @Override
    public void onLoadInsuranceSucceed(DetailInsuranceBean detailInsuranceBean) {
        if (detailInsuranceBean != null)
            view.showInsurance(detailInsuranceBean);
    }

    /**
     * 加载商品评论
     */
    @Override
    public void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> commentsBeen) {
        // A null or empty list is replaced by a new empty one, so the view never receives null.
        commentsBeen = ListUtils.isEmpty(commentsBeen) ? new ArrayList<DetailCommInfoBean.CommentsBean>() : commentsBeen;
        view.showCommInfo(commentsBeen);
    }

    /**
     * 预约(秒杀)成功
     */
    @Override
    public void onAppointmentSucceed(String message) {
        // Reloads the flash-sale goods, so isAppoint and seckillStatus come back from the server
        // after the booking.
        refreshSeckillGood();
        view.showOrderHint(message);
    }

    /**
     * 收藏成功
     */
    @Override
    public void onCollectSucceed() {
        // Toggles locally without a reload: "0" becomes "1", and anything else becomes "0".
        isColl = "0".equals(isColl) ? "1" : "0";
        view.changeCollectStatus();
    }


    @Override
    public void onError(String message) {
        Log.e("SeckillDetails", message);
    }


    @Override
    public void onCommodityError(String message) {
        Log.e("SeckillDetails", message);
        // Failing to load the goods closes the screen, whereas failures reported to onError are
        // only logged.
        view.finishAty(true);
    }

    /**
     * 加载商品数据
     */
    @Override
    void loadCommodity(boolean isShowProgress) {
        // Without a member id, no request is sent: the login screen opens and this one closes.
        if (StringUtils.isEmpty(mId)) {
            view.startAty(LoginAty.class, null);
            view.finishAty(false);
            return;
        }
        if (isShowProgress) {
            view.showProgress();
        }
        // All requests start together and may finish in any order; each reports back through its
        // own callback.
        interactor.getShareContent(goodsId, this);
        switch (detailsType) {
            case "type_group":
                interactor.loadGroupCommodity(goodsId, mId, this);
                interactor.loadGroupList(groupGoodsId, mId, this);
                interactor.groupInfo(groupGoodsId, goodsAttrIds, this);
                interactor.findGoodsAttr(goodsId, this);
                break;
            case "type_seckill":
                interactor.loadSeckillCommodity(goodsId, seckillListId, mId, this);
                break;
        }
        interactor.loadCommInfo(goodsId, this);
        interactor.getSpecAttr(goodsId, this);
        interactor.loadDesc(goodsId, this);
        interactor.loadParam(goodsId, this);
        interactor.loadInsurance(goodsId, this);
        view.initSpecification(detailsType);
    }

    @Override
    void click(View v) {
        // Filled only by the comments case below.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.aty_details_linlay_pay_price:
                openSpecificationType = OPEN_TYPE_PUY;
                if (isOpenSpecification()) {
                    showSpecification();
                } else {
                    if (checkRepertory())
                        payPrice();
                }
                break;
            case R.id.aty_details_linlay_open_group:
                openSpecificationType = OPEN_TYPE_OPEN_GROUP;
                if (isOpenSpecification()) {
                    showSpecification();
                } else {
                    if (checkRepertory())
                        openGroup();
                }
                break;
            case R.id.aty_details_tv_specification:
                openSpecificationType = OPEN_TYPE_PUY_SPECIFICATION;
                showSpecification();
                break;
            case R.id.aty_details_btn_order:
                // Statuses 1 and 2 take the same spec-then-stock path as buying. Status 3 books an
                // appointment unless isAppoint is already "1".
                switch (seckillStatus) {
                    case 1:
                    case 2:
                        openSpecificationType = OPEN_TYPE_SECKILL;
                        if (isOpenSpecification()) {
                            showSpecification();
                        } else {
                            if (checkRepertory())
                                seckill();
                        }
                        break;
                    case 3:
                        if (!"1".equals(isAppoint))
                            interactor.seckillAppointment(mId, goodsId, seckillListId, terminal, this);
                        break;
                }
                break;
            case R.id.intro_tv_details:
            case R.id.intro_tv_image_text:
            case R.id.intro_tv_guarantee:
                view.changeMessage(v);
                break;
            case R.id.atyl_details_iv_collect:
                // Sends the current isColl; onCollectSucceed flips the local value only when the
                // request succeeds.
                interactor.doCollect(mId, goodsId, "", isColl, this);
                break;
            case R.id.aty_details_tv_look:
                bundle.putString("goods_id", goodsId);
                view.startAty(CommodityEvaluateAty.class, bundle);
                break;
            case R.id.aty_details_iv_back:
                view.finishAty(false);
                break;
            case R.id.saty_details_iv_share:
                share();
                break;
        }
    }

    /**
     * 秒杀
     */
    private void seckill() {
        Bundle bundle = new Bundle();
        bundle.putString("whence", "seckill");
        bundle.putString("goods_id", goodsId);
        // Example: quantity "" or "0" is sent to the order screen as "1".
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("seckill_list_id", seckillListId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);
        // Clearing stock makes the next order attempt fetch it again rather than reuse this value.
        repertory = "";
    }

    /**
     * 发起拼团
     */
    private void openGroup() {
        Bundle bundle = new Bundle();
        bundle.putString("whence", "group");
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("group_goods_id", groupGoodsId);
        // Always empty here, unlike joinGroup, which passes the chosen groupListId.
        bundle.putString("group_list_id", "");
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);
        repertory = "";
    }


    /**
     * 判断是否需要先打开规格列表（有规格则直接打开规格列表）
     *
     * @return 返回 true  打开规格列表
     * 返回 false 不打开
     */
    private boolean isOpenSpecification() {
        return 1 == isSku;
    }

    /**
     * 判断库存是否足够
     *
     * @return 返回 true  继续执行
     * 返回 false 停止执行
     */
    private boolean checkRepertory() {
        // 为空，联网获取商品信息
        if (StringUtils.isEmpty(repertory)) {
            // With no spec chosen, stock is fetched for the whole goods. With a spec chosen, stock
            // is fetched for that spec, using the flash-sale request when the pending action is a
            // flash-sale order.
            if (TextUtils.isEmpty(goodsAttrIds)) {
                interactor.getGoodsInfo(goodsId, this);
            } else {
                if (OPEN_TYPE_SECKILL == openSpecificationType) {
                    interactor.getSeckillGoodsSku(goodsId, seckillListId, goodsAttrIds, this);
                } else {
                    interactor.getSku(goodsId, goodsAttrIds, this);
                }
            }
            // Returns false while the request is out; onGetGoodsInfoSucceed stores the answer,
            // runs this check again and resumes the pending action.
            return false;
        }
        //库存不为空，且下单数量不大于库存，则继续执行
        if ("0".equals(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            // Clearing stock makes the next click request it again.
            repertory = "";
            return false;
        }
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        // Example: quantity "3" against repertory "2" shows the out-of-stock toast and keeps
        // repertory, so only the quantity has to change.
        if (Integer.parseInt(quantity) > Integer.parseInt(repertory)) {
            view.showToast(x.app().getString(R.string.no_repertory));
            return false;
        }
        return true;
    }

    /**
     * 展示规格
     */
    private void showSpecification() {
        Map<String, String> map = new HashMap<>();
        // The picker expects the key "good_id", not "goods_id".
        map.put("good_id", goodsId);
        switch (detailsType) {
            case "type_group":
                // For a group listing, a plain buy opens the picker as an ordinary goods purchase;
                // every other action passes groupGoodsId.
                if (openSpecificationType == OPEN_TYPE_PUY) {
                    map.put("whence", "goods_details");
                } else {
                    map.put("whence", "group_details");
                    map.put("group_goods_id", groupGoodsId);
                }
                // Preselects the spec already chosen on this screen, or else the spec passed in
                // the intent.
                String select = StringUtils.isEmpty(goodsAttrIds) ? groupGoodsAttrIds : goodsAttrIds;
                map.put("select_goods_attr_id", select);
                break;
            case "type_seckill":
                map.put("whence", "seckill_details");
                // Flash-sale selection is tied to the sale through seckillListId, and only the
                // spec chosen here is preselected.
                map.put("seckill_list_id", seckillListId);
                map.put("select_goods_attr_id", goodsAttrIds);
                break;
        }

        view.showSpecification(map);
    }

    /**
     * 立即购买
     */
    private void payPrice() {
        Bundle bundle = new Bundle();
        bundle.putString("whence", "puy");
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        bundle.putString("goods_id", goodsId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);
        repertory = "";
    }

    /**
     * 一键拼团
     */
    private void joinGroup() {
        Bundle bundle = new Bundle();
        bundle.putString("goods_attr_ids", goodsAttrIds);
        bundle.putString("whence", "group");
        bundle.putString("goods_attr_desc", goodsAttrDesc);
        if (StringUtils.isEmpty(quantity) || "0".equals(quantity)) {
            quantity = "1";
        }
        bundle.putString("quantity", quantity);
        bundle.putString("group_goods_id", groupGoodsId);
        bundle.putString("group_list_id", groupListId);
        bundle.putString("repertory", repertory);
        view.startAty(ConfirmOrderAty.class, bundle);
        repertory = "";
    }

    /**
     * 变更已选择的规格
     */
    @Override
    void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity) {
        // The picker supplies its own stock, so the order methods below run without calling
        // checkRepertory.
        this.goodsAttrIds = goodsAttrIds;
        this.goodsAttrDesc = goodsAttrDesc;
        this.repertory = repertory;
        this.quantity = quantity;
        // Group info depends on the spec, so it is reloaded for the new choice.
        if (detailsType.equals("type_group")) {
            interactor.groupInfo(groupGoodsId, goodsAttrIds, this);
        }
        // Continues the action that opened the picker; a plain spec selection only stores the
        // choice.
        switch (openSpecificationType) {
            case OPEN_TYPE_PUY:
                payPrice();
                break;
            case OPEN_TYPE_OPEN_GROUP:
                openGroup();
                break;
            case OPEN_TYPE_SECKILL:
                seckill();
                break;
            case OPEN_TYPE_PUY_SPECIFICATION:
                break;
            case OPEN_TYPE_JOIN_GROUP:
                joinGroup();
                break;
            default:
                break;
        }
    }

    /**
     * 拼团列表回调
     *
     * @param view  当前点击的view
     * @param pos   position
     * @param state 当前点击的位置，1表示拼团
     */
    @Override
    void clickGroupItem(View view, int pos, int state) {
        // pos indexes the list last stored by onLoadGroupListSucceed.
        GroupListBean.ListBean item = groupList.get(pos);
        if (state == 1) {
            // Remembered so joinGroup can send it as group_list_id.
            groupListId = item.getGroup_list_id();
            openSpecificationType = OPEN_TYPE_JOIN_GROUP;
            if (isOpenSpecification()) {
                showSpecification();
            } else {
                // Empty stock is fetched first, and the join then resumes in onGetGoodsInfoSucceed
                // after checkRepertory passes.
                if (StringUtils.isEmpty(repertory)) {
                    interactor.getGoodsInfo(goodsId, this);
                } else if ("0".equals(repertory)){
                    this.view.showToast(x.app().getString(R.string.no_repertory));
                    // Sold out clears stock, spec and quantity, so the next attempt starts from
                    // nothing.
                    repertory = "";
                    goodsAttrIds = "";
                    quantity = "";
                } else {
                    joinGroup();
                }
            }
        }
    }

    /**
     * 刷新拼团列表
     */
    @Override
    void refreshGroupList() {
        // Uses the same ids as the first load, and the result goes to onLoadGroupListSucceed,
        // which replaces groupList.
        interactor.loadGroupList(groupGoodsId, mId, this);
    }

    @Override
    void refreshSeckillGood() {
        interactor.loadSeckillCommodity(goodsId, seckillListId, mId, this);
    }

    /**
     * 图片查看
     */
    @Override
    public void clickAdvert(List<String> imgUrls, int pos) {
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList.
        bundle.putStringArrayList("data", (ArrayList<String>) imgUrls);
        bundle.putInt("pos", pos);
        view.startAty(PhotoViewAty.class, bundle);
    }
}
