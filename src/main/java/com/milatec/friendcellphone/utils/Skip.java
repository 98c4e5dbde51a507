/*
 * Opens a screen from a type code and an id string. ruleSkip switches on the code, puts the id
 * into a Bundle under a key specific to the target screen, and starts that screen through the
 * BaseActivity helper. Codes 10 to 12 need a signed-in user; when LoginStatus reports none, they
 * open LoginAty instead. An empty type, code 9 and any unknown code start nothing.
 */
package com.milatec.friendcellphone.utils;

import android.os.Bundle;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.article.ArticleAty;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.coupon.CouponAty;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.index.SectionsAty;
import com.milatec.friendcellphone.ui.integral.MyIntegralAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.sign_in.SignInAty;
import com.milatec.friendcellphone.ui.quoted_price.QuotedPriceAty;
import com.milatec.friendcellphone.ui.seckill.SeckillAty;
import com.milatec.friendcellphone.ui.special.SpecialCommodityAty;
import com.milatec.friendcellphone.ui.spell_group.SpellGroupAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import org.xutils.x;

public class Skip {

    /**
     * Codes are compared as exact strings, so "01" or " 1" never matches "1".
     */
    private static final String RULE_URL                          = "1";
    private static final String RULE_CLASSIFY                     = "2";
    private static final String RULE_SEARCH_COMMODITY             = "3";
    private static final String RULE_SUBJECT_COMMODITY            = "4";
    private static final String RULE_SUBJECT                      = "5";
    private static final String RULE_COMMODITY_DETAILS            = "6";
    private static final String RULE_GROUP                        = "7";
    private static final String RULE_SECKILL                      = "8";
    private static final String RULE_ALLOT                        = "9";
    private static final String RULE_SIGN_IN                      = "10";
    private static final String RULE_INTEGRAL                     = "11";
    private static final String RULE_COUPON                       = "12";
    private static final String RULE_QUOTED_PRICE                 = "13";
    private static final String RULE_QUOTED_ARTICLE               = "14";

    /**
     * 页面跳转
     *
     * @param id   数据ID
     * @param type 数据类型
     */
    public static <T extends BaseActivity> void ruleSkip(T context, String type, String id) {
        // A string switch throws NullPointerException on null, so this check must screen out null
        // as well as empty.
        if (StringUtils.isEmpty(type)) {
            return;
        }

        // One bundle is shared by every case; screens that take no data get null instead.
        Bundle bundle = new Bundle();
        switch (type) {
            case RULE_URL:                              //URL
                // Same key that WebAty reads through KEY_URL; for this code the id is the page
                // address, not a record id.
                bundle.putString("url", id);
                context.startActivity(WebAty.class, bundle);
                break;

            case RULE_CLASSIFY:                         //分类
                // Categories reuse HotSellAty, with a fixed title taken from resources through the
                // xUtils application context.
                bundle.putString("title", x.app().getString(R.string.goods_list));
                bundle.putString("goods_cate_id", id);
                context.startActivity(HotSellAty.class, bundle);
                break;

            case RULE_SEARCH_COMMODITY:                 //推荐商品
                // The id doubles as title and keywords, e.g. id "phone" passes "phone" under both
                // keys.
                bundle.putString("title", id);
                bundle.putString("keywords", id);
                context.startActivity(HotSellAty.class, bundle);
                break;

            case RULE_SUBJECT_COMMODITY:                 //专题商品
                bundle.putString("spe_id", id);
                context.startActivity(SpecialCommodityAty.class, bundle);
                break;

            case RULE_SUBJECT:                           //专题
                bundle.putString("zoneId", id);
                context.startActivity(SectionsAty.class, bundle);
                break;

            case RULE_INTEGRAL:                          //积分
                // A signed-out user goes to LoginAty, and the return skips the target screen;
                // nothing here reopens it after login.
                if (!LoginStatus.isLogin()) {
                    context.startActivity(LoginAty.class, null);
                    return;
                }
                context.startActivity(MyIntegralAty.class, null);
                break;

            case RULE_COMMODITY_DETAILS:                //商品详情
                bundle.putString("goods_id", id);
                context.startActivity(CommodityDetailsAty.class, bundle);
                break;

            case RULE_GROUP:                            //拼团
                // Codes 7, 8 and 13 ignore the id and start their screens without a bundle.
                context.startActivity(SpellGroupAty.class, null);
                break;

            case RULE_SECKILL:                          //秒杀
                context.startActivity(SeckillAty.class, null);
                break;

            case RULE_ALLOT:                            //配货

                break;

            case RULE_SIGN_IN:                          //签到
                // Same login gate as code 11.
                if (!LoginStatus.isLogin()) {
                    context.startActivity(LoginAty.class, null);
                    return;
                }
                context.startActivity(SignInAty.class, null);
                break;

            case RULE_COUPON:                           //优惠券
                if (!LoginStatus.isLogin()) {
                    context.startActivity(LoginAty.class, null);
                    return;
                }
                context.startActivity(CouponAty.class, null);
                break;

            case RULE_QUOTED_PRICE:                     //行情报价
                context.startActivity(QuotedPriceAty.class, null);
                break;

            case RULE_QUOTED_ARTICLE:                   //行情文章
                // Keys differ per screen, so each must match the key its target reads.
                bundle.putString("artId", id);
                context.startActivity(ArticleAty.class, bundle);
                break;

            default:

                break;
        }
    }

}
