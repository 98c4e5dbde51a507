package com.milatec.friendcellphone.ui.hot_sell.ppw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;
import com.milatec.friendcellphone.ui.hot_sell.ppw.adt.SortSynthesizeAdt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 综合排序弹窗: drops below the sort bar with the synthesize sort options. A tap reports the
 * option's sort value and closes the popup.
 */
public class PpwSortSynthesize extends BasePpw<List<Map<String, String>>> implements SortSynthesizeAdt.OnSynthesizeItemListener {

    /**
     * Sort values sent as the "sort" parameter of Goods/goodsList. "1" and "2" belong to the
     * sales and evaluate tabs.
     */
    public static final String SORT_SYNTHESIZE = "0";
    public static final String SORT_PRICE_LOW = "3";
    public static final String SORT_PRICE_HIGH = "4";
    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";

    // No initialisers: initContentView sets these from the super constructor.
    private SortSynthesizeAdt adapter;
    private List<Map<String, String>> options;
    private OnSynthesizeListener listener;

    public PpwSortSynthesize(Context context) {
        super(context, R.layout.ppw_sort_synthesize);
        setData(options);
    }

    @Override
    protected void initContentView(BasePpw<List<Map<String, String>>>.ViewHolder holder) {
        options = new ArrayList<>();
        addOption(R.string.str_sort_synthesize, SORT_SYNTHESIZE);
        addOption(R.string.str_sort_price_low, SORT_PRICE_LOW);
        addOption(R.string.str_sort_price_high, SORT_PRICE_HIGH);
        adapter = new SortSynthesizeAdt();
        adapter.setOnSynthesizeItemListener(this);
        RecyclerView content = holder.getView(R.id.sort_synthesize_rv_content);
        content.setLayoutManager(new LinearLayoutManager(context));
        content.setAdapter(adapter);
        // A tap on the dimmed area below the list closes the popup.
        holder.getView(R.id.sort_synthesize_view_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void addOption(int nameRes, String value) {
        Map<String, String> option = new HashMap<>();
        option.put(KEY_NAME, getString(nameRes));
        option.put(KEY_VALUE, value);
        options.add(option);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {
        ppw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void bindData(BasePpw<List<Map<String, String>>>.ViewHolder holder, List<Map<String, String>> data) {
        adapter.setData(data);
    }

    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void onItem(View view, int position) {
        if (listener != null) listener.onSynthesize(options.get(position).get(KEY_VALUE));
        close();
    }

    @Override
    public void dismiss() {
        if (listener != null) listener.onDismiss();
    }

    public void setOnSynthesizeListener(OnSynthesizeListener listener) {
        this.listener = listener;
    }

    /**
     * onSynthesize gets the picked sort value; onDismiss follows every closing of the popup.
     */
    public interface OnSynthesizeListener {
        void onSynthesize(String sortStyle);

        void onDismiss();
    }
}
