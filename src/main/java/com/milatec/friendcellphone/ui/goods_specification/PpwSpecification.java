/*
 * Shows a bottom popup where the user picks one value per attribute group of a goods item, sees
 * the price, stock and image for that choice, sets a quantity and confirms. bindData reads the
 * opening map, resets skuShown and starts a goods info request together with an attribute request
 * chosen by the whence value. The attribute answer builds goodsAttrIds, one selection map per
 * group, and that list drives a SKU request to one of three endpoints. Picks made in the adapter
 * come back through onGoodsAttrIds and repeat the SKU request. The stock shown caps the quantity
 * buttons and enables confirm, which adds to the cart only for the goods list origin and then
 * reports ids, description, stock and quantity to the listener.
 */
package com.milatec.friendcellphone.ui.goods_specification;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GetGoodsInfoBean;
import com.milatec.friendcellphone.bean.goods.GetSkuBean;
import com.milatec.friendcellphone.bean.goods.GetSpecGoodsAttrBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsAttrBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsSkuBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ppw.BasePpw;
import com.milatec.friendcellphone.ui.goods_specification.adt.SpecificationAdt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

/**
 * 商品规格PPW
 */
public class PpwSpecification extends BasePpw<Map<String, String>> implements SpecificationAdt.OnSkuListener, View.OnClickListener {

    /**
     * The whence value selects the attribute and SKU endpoints, which attribute list supplies
     * group names in the description, and whether confirm posts to the cart; only the goods list
     * value reaches the cart request.
     */
    public static final String WHENCE_VALUE_GOODS_LIST = "goods_list";           //商品列表
    public static final String WHENCE_VALUE_GOODS_DETAILS = "goods_details";    //商品详情
    public static final String WHENCE_VALUE_SECKILL_LIST = "seckill_list";      //秒杀列表
    public static final String WHENCE_VALUE_SECKILL_DETAILS = "seckill_details";//秒杀详情
    public static final String WHENCE_VALUE_GROUP_DETAILS = "group_details";    //拼购详情

    /**
     * Keys read from the map passed to bindData; the seckill and group id keys are read only when
     * whence matches their origin.
     */
    public static final String KEY_WHENCE = "whence";
    public static final String KEY_GOOD_ID = "good_id";
    public static final String KEY_SECKILL_LIST_ID = "seckill_list_id";      //秒杀列表id
    public static final String KEY_GROUP_GOODS_ID = "group_goods_id";        //拼购列表id

    /**
     * 选中的确定规格ids，例如进入页面默认某个属性或回显规格
     */
    public static final String KEY_SELECT_GOODS_ATTR_IDS = "select_goods_attr_id";

    /**
     * Keys of each per-group selection map in goodsAttrIds; the position is the value's index
     * within its group, stored as a string, so the third value gives "2".
     */
    public static final String KEY_GOODS_ATTR_ID = "goods_attr_id";
    public static final String KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public static final String KEY_GOODS_ATTR_POSITION = "goods_attr_POSITION";

    /**
     * Set on every bindData and switched on later in acquireSku, acquireGoodsAttrDesc and confirm,
     * so those methods all follow the origin of the current opening.
     */
    private String whence;
    private String goodsId;
    private String seckillListId;
    private String groupGoodsId;

    /**
     * Cover from the goods info answer; changeImage falls back to it when a SKU answer's first
     * picture has an empty URL.
     */
    private String rawImage;    //最初的图片

    private SpecificationAdt specificationAdt;
    /**
     * One map per attribute group, in the same order as goodsAttr or seckillGoodsAttr;
     * acquireGoodsAttrIds and acquireGoodsAttrDesc both rely on entry i belonging to group i.
     * onGoodsAttrIds replaces this reference with the adapter's list.
     */
    private List<Map<String, String>> goodsAttrIds = new ArrayList<>();
    /**
     * Filled by the ordinary attribute answer and read for goods and group origins;
     * seckillGoodsAttr is filled by the seckill attribute answer and read for seckill origins.
     */
    private List<GetSpecGoodsAttrBean.ListBean> goodsAttr;
    private List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr;
    /**
     * Ids preselected by the caller, split from a "|" string; entry i is matched only against
     * group i's values, so "12|34" selects value 12 in the first group and 34 in the second.
     */
    private List<String> selGoodsAttrIds;

    /**
     * 库存
     */
    private int stock;

    /**
     * Whether a SKU answer of this opening has set price and stock; a later goods info answer
     * then leaves them.
     */
    private boolean skuShown;

    /**
     * Its selected state, set in stockAndNumber, is the flag onClick checks before it accepts a
     * confirm tap.
     */
    private FButton specificationTvConfirm;
    /**
     * Holds the quantity as text; onClick parses it into an int on each click.
     */
    private TextView specificationTvNumber;


    /**
     * Lists the attribute groups, one row each, with the 10dp top gap added in initContentView.
     */
    private MeasureRecyclerView specificationMrviewSpec;

    /**
     * 确定规格监听
     */
    private OnSpecificationListener listener;

    public PpwSpecification(Context mContext) throws Resources.NotFoundException {
        super(mContext, R.layout.ppw_goods_specification);
    }

    /**
     * Add, minus, back and confirm are routed to this class's onClick; the sample image gets its
     * own handler that opens a full-screen viewer.
     */
    @Override
    protected void initContentView(ViewHolder holder) {
        holder.getView(R.id.specification_tv_add).setOnClickListener(this);
        holder.getView(R.id.specification_tv_minus).setOnClickListener(this);
        holder.getView(R.id.specification_iv_specimen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the URL last loaded by changeImage; before any image is loaded it
                // is null and the tap does nothing.
                Object tag = v.getTag(R.id.tag_image_url);
                if (tag == null) {
                    return;
                }
                // PhotoViewAty receives a one-item list under "data" and the starting index 0
                // under "pos".
                ArrayList<String> data = new ArrayList<>();
                data.add((String) tag);
                Intent intent = new Intent(context, PhotoViewAty.class);
                intent.putStringArrayListExtra("data", data);
                intent.putExtra("pos", 0);
                context.startActivity(intent);
            }
        });
        specificationTvConfirm = (FButton) holder.getView(R.id.specification_tv_confirm);
        specificationTvConfirm.setOnClickListener(this);
        holder.getView(R.id.specification_iv_back).setOnClickListener(this);
        specificationTvNumber = (TextView) holder.getView(R.id.specification_tv_number);
        specificationMrviewSpec = (MeasureRecyclerView) holder.getView(R.id.specification_mrview_spec);
        specificationMrviewSpec.setLayoutManager(new LinearLayoutManager(context));
        specificationMrviewSpec.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a gap of 10dp above it, converted to pixels with the application
                // context.
                outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 10);
            }
        });
    }

    @Override
    protected void changePpwConfig(PopupWindow ppwWindow) {
        // Full width so the popup spans the bottom edge when shown through show.
        ppwWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void bindData(ViewHolder holder, Map<String, String> data) {
        whence = data.get(KEY_WHENCE);
        goodsId = data.get(KEY_GOOD_ID);
        // Optional preselection; when present it replaces whatever the list held from an earlier
        // opening.
        String goodsAttrIds = data.get(KEY_SELECT_GOODS_ATTR_IDS);
        if (!StringUtils.isEmpty(goodsAttrIds)) {
            if (ListUtils.isEmpty(selGoodsAttrIds)) {
                selGoodsAttrIds = new ArrayList<>();
            }
            selGoodsAttrIds.clear();
            // The bar is escaped because String.split takes a regular expression, where a bare "|"
            // would split between every character.
            String[] split = goodsAttrIds.split("\\|");
            for (String s : split) {
                selGoodsAttrIds.add(s);
            }
        }
        // Goods info sets the cover, and the price and stock unless a SKU response came first. A
        // SKU response sets the price and stock, and the image when it carries pictures.
        skuShown = false;
        // The goods info request and the attribute request run side by side, so their answers can
        // arrive in either order; skuShown settles which one sets price and stock.
        getGoodsInfo(goodsId);
        // Seckill origins also store the seckill list id, needed by both the seckill attribute and
        // seckill SKU requests; the group origin uses the ordinary attribute request but keeps
        // groupGoodsId for the group SKU endpoint.
        switch (whence) {
            case WHENCE_VALUE_GOODS_LIST:
            case WHENCE_VALUE_GOODS_DETAILS:
                getSpecGoodsAttr(goodsId);
                break;
            case WHENCE_VALUE_SECKILL_LIST:
            case WHENCE_VALUE_SECKILL_DETAILS:
                seckillListId = data.get(KEY_SECKILL_LIST_ID);
                getSeckillGoodsAttr(goodsId, seckillListId);
                break;
            case WHENCE_VALUE_GROUP_DETAILS:
                groupGoodsId = data.get(KEY_GROUP_GOODS_ID);
                getSpecGoodsAttr(goodsId);
                break;
        }
        // A fresh adapter per opening; the attribute answer later hands it the selection and the
        // attribute list, and it reports user picks back through onGoodsAttrIds.
        specificationAdt = new SpecificationAdt(whence);
        specificationAdt.setOnSkuListener(this);
        specificationMrviewSpec.setAdapter(specificationAdt);
    }

    public void show(View v) {
        // Anchored to the bottom of the window that holds v, with no offset.
        super.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取商品信息
     *
     * @param goodsId 商品id
     */
    private void getGoodsInfo(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetGoodsInfoBean>>().postApi("Goods/getGoodsInfo", params, new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response response2) {
                GetGoodsInfoBean obj = response.getData();

                // An empty cover leaves the current image and rawImage untouched.
                String cover = obj.getCover();
                if (!StringUtils.isEmpty(cover)) {
                    rawImage = cover;
                    changeImage(cover);
                }
                // The name is always set; price, stock and quantity are skipped once a SKU answer
                // has arrived in this opening, so goods-level values never overwrite those of the
                // chosen combination.
                holder.setText(R.id.specification_tv_name, obj.getGoods_name());
                if (skuShown) {
                    return;
                }
                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + obj.getPrice());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + obj.getStock() + x.app().getString(R.string.piece));

                // Feeds the goods-level stock into the quantity and confirm button state.
                stockAndNumber(obj.getStock());
            }
        });
    }

    /**
     * 获取秒杀的规格
     *
     * @param goodsId       商品Id
     * @param seckillListId 秒杀活动ID
     */
    private void getSeckillGoodsAttr(String goodsId, String seckillListId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);//秒杀活动ID
        new ApiTool<MilaTecResponse<GetSeckillGoodsAttrBean>>().postApi("Seckill/getSeckillGoodsAttr", params, new ApiListener<MilaTecResponse<GetSeckillGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsAttrBean> response, Call call, Response response2) {
                GetSeckillGoodsAttrBean object = response.getData();
                // Cleared before rebuilding so the list holds exactly one map per group of this
                // answer.
                goodsAttrIds.clear();
                seckillGoodsAttr = object.getList();
                int seckillGoodsAttrSize = seckillGoodsAttr.size();
                for (int i = 0; i < seckillGoodsAttrSize; i++) {
                    Map<String, String> map = new HashMap<>();
                    List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> values = seckillGoodsAttr.get(i).getValues();
                    int valuesSize = values.size();
                    // Without preselection each group takes the value flagged is_default "1"; with
                    // preselection it takes the value whose id equals entry i. If nothing matches,
                    // the map stays empty.
                    if (ListUtils.isEmpty(selGoodsAttrIds)) {
                        for (int j = 0; j < valuesSize; j++) {
                            if ("1".equals(values.get(j).getIs_default())) {
                                map.put(KEY_GOODS_ATTR_ID, values.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, values.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, "" + j);
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < valuesSize; j++) {
                            if (selGoodsAttrIds.get(i).equals(values.get(j).getGoods_attr_id())) {
                                map.put(KEY_GOODS_ATTR_ID, values.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, values.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, "" + j);
                                break;
                            }
                        }
                    }
                    // Added even when empty, so entry i still lines up with group i.
                    goodsAttrIds.add(map);
                }
                // Requests the SKU for the starting selection, then hands the same list and the
                // groups to the adapter.
                acquireSku(goodsAttrIds);
                specificationAdt.setGoodsAttrIds(goodsAttrIds);
                specificationAdt.setSeckillGoodsAttr(seckillGoodsAttr);
            }

        });
    }

    /**
     * 获取商品的规格
     *
     * @param goodsId 商品id
     */
    private void getSpecGoodsAttr(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetSpecGoodsAttrBean>>().postApi("Goods/getSpecGoodsAttr", params, new ApiListener<MilaTecResponse<GetSpecGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSpecGoodsAttrBean> response, Call call, Response response2) {
                GetSpecGoodsAttrBean object = response.getData();
                // Same as the seckill answer: cleared, then rebuilt with one map per group in
                // answer order.
                goodsAttrIds.clear();
                goodsAttr = object.getList();
                int goodsAttrSize = goodsAttr.size();
                for (int i = 0; i < goodsAttrSize; i++) {
                    Map<String, String> map = new HashMap<>();
                    List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> attrValues = goodsAttr.get(i).getAttr_values();
                    int attrValuesSize = attrValues.size();
                    // Mirrors the seckill loop over attr_values: default value "1" without
                    // preselection, else the value whose id equals preselected entry i.
                    if (ListUtils.isEmpty(selGoodsAttrIds)) {
                        for (int j = 0; j < attrValuesSize; j++) {
                            if ("1".equals(attrValues.get(j).getIs_default())) {
                                map.put(KEY_GOODS_ATTR_ID, attrValues.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, attrValues.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, "" + j);
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < attrValuesSize; j++) {
                            if (selGoodsAttrIds.get(i).equals(attrValues.get(j).getGoods_attr_id())) {
                                map.put(KEY_GOODS_ATTR_ID, attrValues.get(j).getGoods_attr_id());
                                map.put(KEY_GOODS_ATTR_DESC, attrValues.get(j).getAttr_value());
                                map.put(KEY_GOODS_ATTR_POSITION, "" + j);
                                break;
                            }
                        }
                    }
                    goodsAttrIds.add(map);
                }
                // Requests the SKU for the starting selection before the adapter gets it.
                acquireSku(goodsAttrIds);
                specificationAdt.setGoodsAttrIds(goodsAttrIds);
                specificationAdt.setSpecGoodsAttr(goodsAttr);
            }
        });
    }

    /**
     * 获取SKU
     *
     * @param infos 商品属性(规格)
     */
    private void acquireSku(List<Map<String, String>> infos) {
        // Two groups with ids "12" and "34" give "12|34"; with no groups the string is empty and
        // no SKU request goes out, leaving goods info to set price and stock.
        String goodsAttrIds = acquireGoodsAttrIds(infos);
        if (StringUtils.isEmpty(goodsAttrIds)) {
            return;
        }
        // Chooses the SKU endpoint by origin; the seckill and group endpoints also get the
        // activity id stored in bindData.
        switch (whence) {
            case WHENCE_VALUE_GOODS_LIST:
            case WHENCE_VALUE_GOODS_DETAILS:
                getSku(goodsId, goodsAttrIds);
                break;
            case WHENCE_VALUE_SECKILL_LIST:
            case WHENCE_VALUE_SECKILL_DETAILS:
                getSeckillGoodsSku(goodsId, seckillListId, goodsAttrIds);
                break;
            case WHENCE_VALUE_GROUP_DETAILS:
                getGroupSku(goodsId, groupGoodsId, goodsAttrIds);
                break;
        }
    }

    /**
     * 改变图片，路径为空时恢复最初的图片
     *
     * @param imageUrl 图片路径
     */
    private void changeImage(String imageUrl) {
        // An empty URL restores rawImage; either way the loaded URL is stored as the view's tag,
        // which the image click handler opens in PhotoViewAty.
        if (StringUtils.isEmpty(imageUrl)) {
            ImageLoader.loadUrl2Image(rawImage, (ImageView) holder.getView(R.id.specification_iv_specimen), 0);
            holder.getView(R.id.specification_iv_specimen).setTag(R.id.tag_image_url, rawImage);
        } else {
            ImageLoader.loadUrl2Image(imageUrl, (ImageView) holder.getView(R.id.specification_iv_specimen), 0);
            holder.getView(R.id.specification_iv_specimen).setTag(R.id.tag_image_url, imageUrl);
        }
    }

    /**
     * 获取商品属性 Id
     *
     * @param infos 商品属性(规格)
     */
    private String acquireGoodsAttrIds(List<Map<String, String>> infos) {
        // Joins each group's selected id with "|", adding the bar before every entry but the
        // first.
        int size = ListUtils.getSize(infos);
        StringBuilder sbIds = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (sbIds.length() > 0) {
                sbIds.append("|");
            }
            sbIds.append(infos.get(i).get(KEY_GOODS_ATTR_ID));
        }
        return sbIds.toString();
    }

    /**
     * 获取商品属性描述
     *
     * @param infos 商品属性(规格)
     */
    private String acquireGoodsAttrDesc(List<Map<String, String>> infos) {
        // Produces "name:value" pairs joined by spaces; with groups "Color" and "Size" and picks
        // "Red" and "XL" it returns "Color:Red Size:XL".
        int size = ListUtils.getSize(infos);
        StringBuilder sbDesc = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (sbDesc.length() > 0) {
                sbDesc.append(" ");
            }
            // The group name comes from the list matching the origin at the same index i, so infos
            // must be aligned with goodsAttr or seckillGoodsAttr.
            switch (whence) {
                case WHENCE_VALUE_GOODS_LIST:
                case WHENCE_VALUE_GOODS_DETAILS:
                case WHENCE_VALUE_GROUP_DETAILS:
                    sbDesc.append(goodsAttr.get(i).getAttr_name());
                    sbDesc.append(":");
                    sbDesc.append(infos.get(i).get(KEY_GOODS_ATTR_DESC));
                    break;
                case WHENCE_VALUE_SECKILL_LIST:
                case WHENCE_VALUE_SECKILL_DETAILS:
                    sbDesc.append(seckillGoodsAttr.get(i).getName());
                    sbDesc.append(":");
                    sbDesc.append(infos.get(i).get(KEY_GOODS_ATTR_DESC));
                    break;
            }

        }
        return sbDesc.toString();
    }

    /**
     * 获取SKU
     *
     * @param goodsId       商品Id
     * @param goodsAttrIds  商品属性ids
     */
    private void getSku(String goodsId, String goodsAttrIds) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GetSkuBean>>().postApi("Goods/getSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response response2) {
                GetSkuBean obj = response.getData();
                // Marks this opening so a goods info answer arriving later keeps these price and
                // stock values.
                skuShown = true;

                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + obj.getPrice());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + obj.getStock() + x.app().getString(R.string.piece));

                // The first picture replaces the sample image; without pictures the current image
                // stays.
                List<GetSkuBean.PicturesBean> pictures = obj.getPictures();
                if (!ListUtils.isEmpty(pictures)) {
                    String imageUrl = pictures.get(0).getAbs_url();
                    changeImage(imageUrl);
                }

                stockAndNumber(obj.getStock());
            }
        });
    }

    /**
     * 获取拼购商品sku
     *
     * @param goodsId       商品Id
     * @param groupGoodsId  拼购商品id
     * @param goodsAttrIds  商品属性ids
     */
    private void getGroupSku(String goodsId, String groupGoodsId, String goodsAttrIds) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("group_goods_id", groupGoodsId);
        params.put("goods_attr_ids", goodsAttrIds);
        // Group endpoint, answered with the same bean and handled exactly like getSku.
        new ApiTool<MilaTecResponse<GetSkuBean>>().postApi("ActivityGroup/getGroupSku", params, new ApiListener<MilaTecResponse<GetSkuBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response response2) {
                GetSkuBean obj = response.getData();
                skuShown = true;

                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + obj.getPrice());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + obj.getStock() + x.app().getString(R.string.piece));

                List<GetSkuBean.PicturesBean> pictures = obj.getPictures();
                if (!ListUtils.isEmpty(pictures)) {
                    String imageUrl = pictures.get(0).getAbs_url();
                    changeImage(imageUrl);
                }

                stockAndNumber(obj.getStock());
            }
        });
    }

    /**
     * 获取秒杀商品sku
     *
     * @param goodsId       商品Id
     * @param seckillListId 秒杀活动ID
     * @param goodsAttrIds  商品属性ids
     */
    private void getSeckillGoodsSku(String goodsId, String seckillListId, String goodsAttrIds) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("seckill_list_id", seckillListId);//秒杀活动ID
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GetSeckillGoodsSkuBean>>().postApi("Seckill/getSeckillGoodsSku", params, new ApiListener<MilaTecResponse<GetSeckillGoodsSkuBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsSkuBean> response, Call call, Response response2) {
                GetSeckillGoodsSkuBean object = response.getData();
                // Marks this opening so a later goods info answer keeps the seckill price and
                // stock.
                skuShown = true;

                // Shows the seckill price rather than the ordinary one.
                holder.setText(R.id.specification_tv_price, x.app().getString(R.string.currency) + object.getSeckill_price());
                holder.setText(R.id.specification_tv_inventory, x.app().getString(R.string.inventory) + object.getStock() + x.app().getString(R.string.piece));

                // The stock is turned into a string so it goes through the same parsing as the
                // other answers.
                stockAndNumber(object.getStock() + "");

                // The first product cover replaces the sample image; an empty list keeps the
                // current one.
                List<GetSeckillGoodsSkuBean.ProductCoverBean> productCover = object.getProduct_cover();
                if (!ListUtils.isEmpty(productCover)) {
                    String imageUrl = productCover.get(0).getAbs_url();
                    changeImage(imageUrl);
                }
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param m_id       会员ID
     * @param goods_id   商品ID
     * @param quantity   购买数量
     * @param attrIds    商品属性ids
     * @param attrValues 商品属性描述
     */
    private void addToCart(String m_id, String goods_id, String quantity, String attrIds, String attrValues) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        // Attribute ids and description are sent only when not empty, so goods without attribute
        // groups post just member, goods and quantity.
        if (!StringUtils.isEmpty(attrIds)) {
            params.put("goods_attr_ids", attrIds);
        }
        if (!StringUtils.isEmpty(attrValues)) {
            params.put("goods_attr_desc", attrValues);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // Shows the server's message, then tells the listener the cart add finished.
                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();

                if (listener != null) {
                    listener.onAddSucceed();
                }
            }
        });
    }

    @Override
    public void onGoodsAttrIds(List<Map<String, String>> goodsAttrIds) {
        this.goodsAttrIds = goodsAttrIds;
        acquireSku(goodsAttrIds);
    }

    /**
     * Missing stock counts as 0. Positive stock resets the quantity to 1 and enables confirm in
     * the main colour; zero sets the quantity to 0, greys the button and clears its selected
     * state. With "5", quantity starts at 1 and add allows up to 5.
     */
    private void stockAndNumber(String stockStr) {
        if (StringUtils.isEmpty(stockStr)) {
            stock = 0;
        } else {
            stock = Integer.parseInt(stockStr);
        }
        if (stock > 0) {
            holder.setText(R.id.specification_tv_number, "1");
            specificationTvConfirm.setButtonColor(context.getResources().getColor(R.color.clr_main));
            specificationTvConfirm.setSelected(true);
        } else {
            holder.setText(R.id.specification_tv_number, "0");
            specificationTvConfirm.setButtonColor(0xFF999999);
            specificationTvConfirm.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Parsed on every click, including back and confirm, since add, minus and confirm all need
        // the current quantity.
        String numberStr = specificationTvNumber.getText().toString();
        int number = Integer.parseInt(numberStr);
        switch (v.getId()) {
            case R.id.specification_tv_add:
                // Add stops at stock: with stock 3 the quantity goes 1, 2, 3, and a fourth tap
                // shows the max toast.
                if (number < stock) {
                    int newNum = number + 1;
                    specificationTvNumber.setText("" + newNum);
                } else {
                    Toast.makeText(context, x.app().getString(R.string.max_number), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.specification_tv_minus:
                // Minus never takes the quantity below 1.
                if (1 < number) {
                    int newNum = number - 1;
                    specificationTvNumber.setText("" + newNum);
                } else {
                    Toast.makeText(context, x.app().getString(R.string.min_number), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.specification_iv_back:
                close();
                break;
            case R.id.specification_tv_confirm:
                // A button left unselected by zero stock ignores taps.
                if (!v.isSelected()) {
                    return;
                }
                // Guards against a quantity of "0" even when the button is selected.
                if ("0".equals(numberStr)) {
                    Toast.makeText(context, x.app().getString(R.string.select_good_quantity), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup closes after confirm even when confirm only opened the login screen.
                confirm(numberStr);
                close();
                break;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    private void confirm(String numberStr) {
        // Only the goods list origin posts to the cart, and only when logged in; otherwise it
        // opens LoginAty and returns before the listener hears anything. Other origins go straight
        // to the listener.
        switch (whence) {
            case WHENCE_VALUE_GOODS_LIST:
                if (!LoginStatus.isLogin()) {
                    ((BaseAty) context).startActivity(LoginAty.class, null);
                    return;
                }
                addToCart(DataSet.getInstance().getUser().getM_id(), goodsId, numberStr, acquireGoodsAttrIds(goodsAttrIds), acquireGoodsAttrDesc(goodsAttrIds));
                break;
        }
        // For the goods list origin this runs right after the cart request is sent, not after it
        // completes; stock is passed as a string.
        if (listener != null) {
            listener.onSpecification(acquireGoodsAttrIds(goodsAttrIds), acquireGoodsAttrDesc(goodsAttrIds), stock + "", numberStr);
        }
    }

    public void setOnSpecificationListener(OnSpecificationListener listener) {
        // Stores a single listener; a later call replaces it.
        this.listener = listener;
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    /**
     * onSpecification fires on a successful confirm; onAddSucceed fires once a cart request
     * completes.
     */
    public interface OnSpecificationListener {

        void onSpecification(String attrIds, String attrDesc, String stock, String number);

        void onAddSucceed();
    }

}
