/*
 * Renders a list of sections, each a SectionsBean whose layout code picks one of five view holder
 * types. getItemViewType maps the code to an item type, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder fills in the title image, the 'more' link and the
 * configure entries' pictures, or hands the entries to a nested horizontal adapter. Binding stores
 * the section's position as a tag on the item view, and every click listener reads that tag and
 * reports it, with the tapped child's index, to the single OnSectionsItemListener. The context
 * captured at view creation is reused during binding to read the price pattern.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SectionsAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the log tag when each section is bound.
     */
    public static final String TAG=SectionsAdt.class.getSimpleName();

    /**
     * Layout codes are compared with SectionsBean.getLayout() by string equality. getItemViewType
     * translates each into the ITEM_TYPE value below; for example "5" becomes
     * ITEM_TYPE_LEFT_TWO_RIGHT_TWO (1).
     */
    private static final String LAYOUT_ONLY = "1";
    private static final String LAYOUT_LEFT_TWO_RIGHT_TWO = "5";
    private static final String LAYOUT_LEFT_ONE_RIGHT_THREE = "4";
    private static final String LAYOUT_LEFT_ONE_RIGHT_ONE = "6";
    private static final String LAYOUT_HORIZONTAL_SCROLL = "7";    // 横向滑动

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct from each other and from -1, the value returned
     * for an unknown layout.
     */
    public static final int ITEM_TYPE_ONLY = 2;
    public static final int ITEM_TYPE_LEFT_TWO_RIGHT_TWO = 1;
    public static final int ITEM_TYPE_LEFT_ONE_RIGHT_THREE = 0;
    public static final int ITEM_TYPE_HORIZONTAL_SCROLL = 3;    // 横向滑动
    public static final int ITEM_TYPE_LEFT_ONE_RIGHT_ONE = 4;
    
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder to load the price
     * pattern. Binding therefore relies on a holder having been created first, which RecyclerView
     * does before any bind.
     */
    private Context context;
    /**
     * Held by reference, as assigned. Changes made to the list outside setSections are not shown
     * until the adapter is notified.
     */
    private List<IndexBean.SectionsBean> sections;
    /**
     * Every holder's listeners read this at tap time, so setting it after holders exist still
     * takes effect. While it is null, taps are ignored.
     */
    private OnSectionsItemListener listener;

    public SectionsAdt() {
    }

    public SectionsAdt(List<IndexBean.SectionsBean> sections) {
        this.sections = sections;
    }

    /**
     * Replaces the list and redraws every row. notifyDataSetChanged gives no per-item animations.
     */
    public void setSections(List<IndexBean.SectionsBean> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }
    public List<IndexBean.SectionsBean> getSections() {
        return sections;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for later use by getStr during binding.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each view type gets its own layout and holder, and holder names do not follow type
        // names. For example, ITEM_TYPE_LEFT_ONE_RIGHT_THREE (0) builds a OneViewHolder on
        // listitem_index_group_buying0, and ITEM_TYPE_ONLY (2) builds a ThreeViewHolder on
        // listitem_index_group_buying2.
        switch (viewType) {
            case ITEM_TYPE_LEFT_TWO_RIGHT_TWO:
                return new TwoViewHolder(inflater.inflate(R.layout.listitem_index_group_buying1, parent, false));
            case ITEM_TYPE_LEFT_ONE_RIGHT_THREE:
                return new OneViewHolder(inflater.inflate(R.layout.listitem_index_group_buying0, parent, false));
            case ITEM_TYPE_HORIZONTAL_SCROLL:
                return new FourViewHolder(inflater.inflate(R.layout.listitem_index_group_buying3, parent, false));
            case ITEM_TYPE_ONLY:
                return new ThreeViewHolder(inflater.inflate(R.layout.listitem_index_group_buying2, parent, false));
            case ITEM_TYPE_LEFT_ONE_RIGHT_ONE:
                return new FiveViewHolder(inflater.inflate(R.layout.listitem_index_group_buying4, parent, false));
        }
        // Reached for any view type outside the five constants, such as -1 from an unknown layout
        // code.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        IndexBean.SectionsBean sectionsbean = sections.get(position);
        // Sections的"position"
        holder.itemView.setTag(R.id.tag_item_id, position);
        Log.e(TAG,sectionsbean.toString());
        // The fixed-grid branches index this list directly, so a section must carry at least as
        // many entries as its layout shows. That is four for types 1 and 0, one for type 2, and
        // two for type 4 when the list is non-empty; fewer throws IndexOutOfBoundsException.
        List<IndexBean.SectionsBean.ConfigureBean> configures = sectionsbean.getConfigure();
        String title_pic_path = sectionsbean.getTitle_pic_path(); // 标题图片
        // The cast in each branch relies on this type matching the one the holder was created for,
        // which holds while the section's layout code is unchanged.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_LEFT_TWO_RIGHT_TWO:
                TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
                // Visibility is set in both branches because holders are recycled. A holder that
                // showed a title for one section must hide it for the next section if that one has
                // no title path.
                if (TextUtils.isEmpty(title_pic_path)) {
                    twoViewHolder.groupBuying1IvTitle.setVisibility(View.GONE);
                } else {
                    twoViewHolder.groupBuying1IvTitle.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl2Image(title_pic_path, twoViewHolder.groupBuying1IvTitle, 0);
                }
                // The 'more' link shows only when section_rule is non-empty and not "0". Null, ""
                // or "0" hide it, while for example "3" shows it. The same test is repeated in
                // every branch.
                twoViewHolder.groupBuying1TvMore.setVisibility(TextUtils.isEmpty(sectionsbean.getSection_rule()) || "0".equals(sectionsbean.getSection_rule()) ? View.GONE : View.VISIBLE);
                // Four fixed images take entries 0 to 3 in order, matching the child indexes their
                // click listeners report.
                ImageLoader.loadUrl2Image(configures.get(0).getCover_path(), twoViewHolder.groupBuying1IvImage0, 0);
                ImageLoader.loadUrl2Image(configures.get(1).getCover_path(), twoViewHolder.groupBuying1IvImage1, 0);
                ImageLoader.loadUrl2Image(configures.get(2).getCover_path(), twoViewHolder.groupBuying1IvImage2, 0);
                ImageLoader.loadUrl2Image(configures.get(3).getCover_path(), twoViewHolder.groupBuying1IvImage3, 0);
                break;
            case ITEM_TYPE_LEFT_ONE_RIGHT_THREE:
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                if (TextUtils.isEmpty(title_pic_path)) {
                    oneViewHolder.groupBuying0IvTitle.setVisibility(View.GONE);
                } else {
                    oneViewHolder.groupBuying0IvTitle.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl2Image(title_pic_path, oneViewHolder.groupBuying0IvTitle, 0);
                }
                oneViewHolder.groupBuying0TvMore.setVisibility(TextUtils.isEmpty(sectionsbean.getSection_rule()) || "0".equals(sectionsbean.getSection_rule()) ? View.GONE : View.VISIBLE);
                ImageLoader.loadUrl2Image(configures.get(0).getCover_path(), oneViewHolder.groupBuying0IvImage0, 0);
                ImageLoader.loadUrl2Image(configures.get(1).getCover_path(), oneViewHolder.groupBuying0IvImage1, 0);
                ImageLoader.loadUrl2Image(configures.get(2).getCover_path(), oneViewHolder.groupBuying0IvImage2, 0);
                ImageLoader.loadUrl2Image(configures.get(3).getCover_path(), oneViewHolder.groupBuying0IvImage3, 0);
                break;
            case ITEM_TYPE_HORIZONTAL_SCROLL:
                FourViewHolder fourViewHolder = (FourViewHolder) holder;
                if (TextUtils.isEmpty(title_pic_path)) {
                    fourViewHolder.indexIvTitle.setVisibility(View.GONE);
                } else {
                    fourViewHolder.indexIvTitle.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl2Image(title_pic_path, fourViewHolder.indexIvTitle, 0);
                }
                fourViewHolder.indexTvMore.setVisibility(TextUtils.isEmpty(sectionsbean.getSection_rule()) || "0".equals(sectionsbean.getSection_rule()) ? View.GONE : View.VISIBLE);
                // Hands the whole configure list to the holder's nested adapter instead of
                // indexing it here, so this branch reads no entry itself.
                fourViewHolder.sectionsCommodityAdt.setConfigure(configures);
                break;
            case ITEM_TYPE_ONLY:
                ThreeViewHolder threeViewHolder = (ThreeViewHolder) holder;
                if (TextUtils.isEmpty(title_pic_path)) {
                    threeViewHolder.groupBuying2IvTitle.setVisibility(View.GONE);
                } else {
                    threeViewHolder.groupBuying2IvTitle.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl2Image(title_pic_path, threeViewHolder.groupBuying2IvTitle, 0);
                }
                threeViewHolder.groupBuying2TvMore.setVisibility(TextUtils.isEmpty(sectionsbean.getSection_rule()) || "0".equals(sectionsbean.getSection_rule()) ? View.GONE : View.VISIBLE);
                // Only the first entry is shown for this type.
                ImageLoader.loadUrl2Image(configures.get(0).getCover_path(), threeViewHolder.groupBuying2IvImage0, 0);
                break;
            case ITEM_TYPE_LEFT_ONE_RIGHT_ONE:
                // 带购买信息
                FiveViewHolder fiveViewHolder = (FiveViewHolder) holder;
                // This is the only branch that checks for a null or empty configure list. It
                // hides both cards and returns before touching the other views.
                if (ListUtils.isEmpty(configures)) {
                    // Both cards are hidden together, so a recycled holder must turn them back on
                    // below.
                    fiveViewHolder.commodityCvItem0.setVisibility(View.GONE);
                    fiveViewHolder.commodityCvItem1.setVisibility(View.GONE);
                    return;
                }
                // Restored to visible because this holder may have been hidden by the empty-list
                // return on an earlier bind.
                fiveViewHolder.commodityCvItem0.setVisibility(View.VISIBLE);
                fiveViewHolder.commodityCvItem1.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl2Image(configures.get(0).getCover_path(),fiveViewHolder.commodityIvCover0, 0);
                fiveViewHolder.commodityTvName0.setText(configures.get(0).getName());
                // str_big_money is used as a String.format pattern with the price as its argument,
                // and the result is parsed as HTML. Any markup in the pattern therefore styles the
                // displayed price.
                fiveViewHolder.commodityTvPrice0.setText(fromHtml(formatStr(getStr(context, R.string.str_big_money),configures.get(0).getPrice())));
                ImageLoader.loadUrl2Image(configures.get(1).getCover_path(),fiveViewHolder.commodityIvCover1, 0);
                fiveViewHolder.commodityTvName1.setText(configures.get(1).getName());
                fiveViewHolder.commodityTvPrice1.setText(fromHtml(formatStr(getStr(context,R.string.str_big_money), configures.get(1).getPrice())));

                break;
        }
    }
    /**
     * Reads a string resource through the given context. The context field passed here is non-null
     * only after onCreateViewHolder has run.
     */
    private String getStr(Context context,int id) {
        return context.getResources().getString(id);
    }

    /**
     * Wraps String.format using the default locale. Too few arguments for the pattern's specifiers
     * throws MissingFormatArgumentException, and extra arguments are ignored.
     */
    private String formatStr(String pattern,Object... objs) {
        return String.format(pattern,objs);
    }

    /**
     * With FROM_HTML_OPTION_USE_CSS_COLORS, color values in the markup are resolved as CSS colors.
     */
    private CharSequence fromHtml(String s) {
        return HtmlCompat.fromHtml(s,HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
    }

    @Override
    public int getItemCount() {
        // One row per section.
        return ListUtils.getSize(sections);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout code must be non-null, because a switch on a null String throws
        // NullPointerException. Codes not listed, such as "2" or "3", fall through to -1.
        String layout = sections.get(position).getLayout();
        switch (layout) {
            case LAYOUT_ONLY:
                return ITEM_TYPE_ONLY;
            case LAYOUT_LEFT_ONE_RIGHT_ONE:
                return ITEM_TYPE_LEFT_ONE_RIGHT_ONE;
            case LAYOUT_LEFT_TWO_RIGHT_TWO:
                return ITEM_TYPE_LEFT_TWO_RIGHT_TWO;
            case LAYOUT_LEFT_ONE_RIGHT_THREE:
                return ITEM_TYPE_LEFT_ONE_RIGHT_THREE;
            case LAYOUT_HORIZONTAL_SCROLL:
                return ITEM_TYPE_HORIZONTAL_SCROLL;

        }
        return -1;
    }

    /**
     * Holder for ITEM_TYPE_LEFT_TWO_RIGHT_TWO: a title image, a 'more' link and four images whose
     * taps report child indexes 0 to 3.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_buying1_tv_more)
        TextView groupBuying1TvMore;
        @BindView(R.id.group_buying1_iv_title)
        ImageView groupBuying1IvTitle;
        @BindView(R.id.group_buying1_iv_image0)
        ImageView groupBuying1IvImage0;
        @BindView(R.id.group_buying1_iv_image1)
        ImageView groupBuying1IvImage1;
        @BindView(R.id.group_buying1_iv_image2)
        ImageView groupBuying1IvImage2;
        @BindView(R.id.group_buying1_iv_image3)
        ImageView groupBuying1IvImage3;

        public TwoViewHolder(View itemView) {
            super(itemView);
            // Binding must come before bindListener, which dereferences the bound fields.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * Listeners are attached once per holder and read the position from the item view's tag at
         * tap time. A recycled holder therefore reports the position its latest bind stored, not
         * the one it was created with.
         */
        private void bindListener() {
            groupBuying1TvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // The 'more' link reports only the section position, with no child index.
                        // The tag it reads is written in onBindViewHolder.
                        listener.onClickMore(itemView, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
            groupBuying1IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 0);
                    }
                }
            });
            groupBuying1IvImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 1);
                    }
                }
            });
            groupBuying1IvImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 2);
                    }
                }
            });
            groupBuying1IvImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 3);
                    }
                }
            });
        }
    }

    /**
     * Holder for ITEM_TYPE_LEFT_ONE_RIGHT_THREE, wired like TwoViewHolder but to the group_buying0
     * ids.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_buying0_tv_more)
        TextView groupBuying0TvMore;
        @BindView(R.id.group_buying0_iv_title)
        ImageView groupBuying0IvTitle;
        @BindView(R.id.group_buying0_iv_image0)
        ImageView groupBuying0IvImage0;
        @BindView(R.id.group_buying0_iv_image1)
        ImageView groupBuying0IvImage1;
        @BindView(R.id.group_buying0_iv_image2)
        ImageView groupBuying0IvImage2;
        @BindView(R.id.group_buying0_iv_image3)
        ImageView groupBuying0IvImage3;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            groupBuying0TvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClickMore(itemView, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
            groupBuying0IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 0);
                    }
                }
            });
            groupBuying0IvImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 1);
                    }
                }
            });
            groupBuying0IvImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 2);
                    }
                }
            });
            groupBuying0IvImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 3);
                    }
                }
            });
        }
    }

    /**
     * Holder for the horizontal scroll type: a title, a 'more' link and a nested RecyclerView. Its
     * adapter is created once per holder and refilled on each bind.
     */
    class FourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index_tv_more)
        TextView indexTvMore;
        @BindView(R.id.index_iv_title)
        ImageView indexIvTitle;
        @BindView(R.id.index_rv_content)
        RecyclerView indexRvContent;
        private SectionsCommodityAdt sectionsCommodityAdt;

        public FourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Horizontal and not reversed, so the first entry sits at the left.
            indexRvContent.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Prevents stacking a second spacing decoration on the same RecyclerView.
            if (indexRvContent.getItemDecorationCount() == 0) {
                indexRvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds 5 dp before the first cell and after the last. With 3 items,
                        // position 0 gets a left offset and position 2 (3 − 2 = 1) gets a right
                        // offset; with a single item, both offsets apply to it.
                        int position = parent.getChildLayoutPosition(view);
                        int totalCount = state.getItemCount();
                        if (position == 0) {
                            outRect.left = AutoSizeUtils.dp2px(view.getContext(), 5);
                        }
                        if (1 == (totalCount - position)) {
                            outRect.right = AutoSizeUtils.dp2px(view.getContext(), 5);
                        }
                    }
                });
            }
            sectionsCommodityAdt = new SectionsCommodityAdt();
            // Kept in a field so onBindViewHolder can pass new data to the same adapter instead of
            // creating one per bind.
            indexRvContent.setAdapter(sectionsCommodityAdt);
            bindListener();
        }

        private void bindListener() {
            indexTvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClickMore(itemView, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
            // Inner taps forward the inner adapter's position as child, and pass the inner cell's
            // view rather than the outer item view. The section position still comes from the
            // outer tag.
            sectionsCommodityAdt.setOnItemClickListener(new SectionsCommodityAdt.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (null != listener) {
                        listener.onSectionsItem(view, (int) itemView.getTag(R.id.tag_item_id), position);
                    }
                }
            });
        }
    }

    /**
     * Holder for ITEM_TYPE_ONLY: a title, a 'more' link and one image, reported as child 0.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_buying2_tv_more)
        TextView groupBuying2TvMore;
        @BindView(R.id.group_buying2_iv_title)
        ImageView groupBuying2IvTitle;
        @BindView(R.id.group_buying2_iv_image0)
        ImageView groupBuying2IvImage0;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            groupBuying2TvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClickMore(itemView, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
            groupBuying2IvImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(itemView, (int) itemView.getTag(R.id.tag_item_id), 0);
                    }
                }
            });
        }
    }


    /**
     * Holder for ITEM_TYPE_LEFT_ONE_RIGHT_ONE: two cards, each with a cover, a name and a price
     * set on bind.
     */
    class FiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_iv_cover0)
        ImageView commodityIvCover0;
        @BindView(R.id.commodity_tv_name0)
        TextView commodityTvName0;
        @BindView(R.id.commodity_tv_extra0)
        TextView commodityTvExtra0;
        @BindView(R.id.commodity_tv_price0)
        TextView commodityTvPrice0;
        @BindView(R.id.commodity_iv_cover1)
        ImageView commodityIvCover1;
        @BindView(R.id.commodity_tv_name1)
        TextView commodityTvName1;
        @BindView(R.id.commodity_tv_extra1)
        TextView commodityTvExtra1;
        @BindView(R.id.commodity_tv_price1)
        TextView commodityTvPrice1;
        @BindView(R.id.commodity_cv_item0)
        CardView commodityCvItem0;
        @BindView(R.id.commodity_cv_item1)
        CardView commodityCvItem1;

        public FiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            // Card taps pass the card view itself as the view argument, whereas the image holders
            // pass the whole item view. child is 0 for the first card and 1 for the second.
            commodityCvItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(v, (int) itemView.getTag(R.id.tag_item_id),0);
                    }
                }
            });

            commodityCvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSectionsItem(v, (int) itemView.getTag(R.id.tag_item_id),1);
                    }
                }
            });
        }
    }

    /**
     * Callback for every tap in this adapter. position is the section's adapter position at its
     * last bind, and child is the index into that section's configure list.
     */
    public interface OnSectionsItemListener {
        void onSectionsItem(View itemView,int position,int child);

        void onClickMore(View itemView, int position);
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setOnSectionsItemListener(OnSectionsItemListener listener) {
        this.listener = listener;
    }
}
