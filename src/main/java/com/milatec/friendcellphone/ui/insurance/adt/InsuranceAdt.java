/*
 * Shows insurance plans in a RecyclerView as single-choice rows, each with its pay way, price and
 * useful life. Each bind tags the row with its position. A row click reads that tag, stores it as
 * the selected position, rebinds every row so that only the chosen one shows its check mark, and
 * then tells the listener. The plan list may be null until setTemplateList supplies one, and
 * callers read the choice through getSelectedPosition.
 */
package com.milatec.friendcellphone.ui.insurance.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.TemplateTemListBean;

import java.util.List;

public class InsuranceAdt extends RecyclerView.Adapter<InsuranceAdt.ViewHolder> {

    private Context mContext;
    private List<TemplateTemListBean.ListBean> templateList;

    public InsuranceAdt(Context context) {
        this(context, null);
    }

    public InsuranceAdt(Context context, @Nullable List<TemplateTemListBean.ListBean> templateList) {
        mContext = context;
        this.templateList = templateList;
    }

    private com.milatec.friendcellphone.ui.insurance.adt.InsuranceAdt.OnInsuranceItemListener mListener;
    /**
     * -1 means nothing is chosen yet, so no row shows the check mark until the first click.
     */
    private int selectedPosition = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_insurance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handler reads the position from this tag, so the tag must be set on every
        // bind, including rebinds after notifyDataSetChanged.
        holder.itemView.setTag(R.id.tag_item_id, position);

        TemplateTemListBean.ListBean item = templateList.get(position);
        holder.insuranceTvInsureWay.setText(item.getPay_way());
        holder.insuranceTvPrice.setText("￥" + item.getAmounts());
        holder.insuranceTvUsefulLife.setText(getStr(R.string.useful_life_colon) + item.getEffect_time());
        // With selectedPosition 2, row 2 shows the check image and every other row hides it with
        // GONE.
        holder.insuranceIvChecked.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(templateList);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.insurance_tv_insure_way)
        TextView insuranceTvInsureWay;
        @BindView(R.id.insurance_tv_price)
        TextView insuranceTvPrice;
        @BindView(R.id.insurance_tv_useful_life)
        TextView insuranceTvUsefulLife;
        @BindView(R.id.insurance_iv_checked)
        ImageView insuranceIvChecked;

        public View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            bindListener();
        }

        private void bindListener() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_item_id);
                    // Clicking the row that is already chosen does nothing: no rebind and no
                    // listener call.
                    if (selectedPosition == position) {
                        return;
                    }
                    selectedPosition = position;
                    // All rows are rebound so that the previously checked row loses its mark and
                    // the new one gains it.
                    InsuranceAdt.this.notifyDataSetChanged();

                    if (null != mListener) {
                        mListener.onInsuranceItem(v, position);
                    }
                }
            });
        }
    }

    public void setOnInsuranceItemListener(InsuranceAdt.OnInsuranceItemListener listener) {
        mListener = listener;
    }

    public void setTemplateList(List<TemplateTemListBean.ListBean> templateList) {
        this.templateList = templateList;
        // Selection is kept as a position, so after the list is swapped it still points at the
        // same index in the new list.
        notifyDataSetChanged();
    }

    private String getStr(int id) {
        return mContext.getResources().getString(id);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public interface OnInsuranceItemListener {
        void onInsuranceItem(View view, int position);
    }
}
