/*
 * BaseQuickAdapter that inflates listitem_spell_group_classify for each element of a list of any
 * type; convert writes nothing, so each row shows the layout as inflated.
 */
package com.milatec.friendcellphone.ui.spell_group.adt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milatec.friendcellphone.R;

import java.util.List;

public class SpellGroupClassifyAdt<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SpellGroupClassifyAdt(List<T> data) {
        super(R.layout.listitem_spell_group_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
