/*
 * Fills a RecyclerView with insurance records, one row per record, showing contact name, mobile
 * number, phone model and ID card number. The name, model and ID texts each get a localized label
 * in front. A bound row stores its position as a view tag. The click handler, set once when the
 * holder is created, reads that tag and reports it to the listener registered through
 * setOnInsuranceItemListener. setInsuranceBean swaps in a new list and redraws every row.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;

import java.util.List;

public class IndexInsuranceAdt extends RecyclerView.Adapter<IndexInsuranceAdt.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, so changes made to it outside the adapter appear only after a
     * notify call such as the one in setInsuranceBean.
     */
    private List<IndexInsuranceBean.InsuranceBean> insuranceBean;
    private OnInsuranceItemListener mListener;

    public IndexInsuranceAdt(Context mContext) {
        this(mContext, null);
    }

    public IndexInsuranceAdt(Context mContext, List<IndexInsuranceBean.InsuranceBean> insuranceBeanList) {
        this.mContext = mContext;
        this.insuranceBean = insuranceBeanList;
    }

    /**
     * notifyDataSetChanged redraws every row without working out which records changed.
     */
    public void setInsuranceBean(List<IndexInsuranceBean.InsuranceBean> insuranceBean) {
        this.insuranceBean = insuranceBean;
        notifyDataSetChanged();
    }

    @Override
    public IndexInsuranceAdt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_index_insurance, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexInsuranceAdt.ViewHolder holder, int position) {

        // The tag is written again on every bind, so a recycled row whose click handler was
        // attached for an earlier position still reports the position it shows now.
        holder.itemView.setTag(R.id.tag_item_id, position);

        IndexInsuranceBean.InsuranceBean bean = insuranceBean.get(position);

        // The mobile number is shown as it is, while the other three texts get their label from
        // getStr in front.
        holder.indexInsuranceTvName.setText(getStr(R.string.name_colon) + bean.getContacts());
        holder.indexInsuranceTvPhone.setText(bean.getMobile());
        holder.indexInsuranceTvModelNumber.setText(getStr(R.string.phone_model_colon) + bean.getPhone_models());
        holder.indexInsuranceTvIdNumber.setText(getStr(R.string.id_card_colon) + bean.getId_card());
    }

    @Override
    public int getItemCount() {
        // The list is passed to ListUtils.getSize unchanged, even when it was never set and is
        // still null.
        return ListUtils.getSize(insuranceBean);
    }

    private String getStr(int ResId) {
        return mContext.getResources().getString(ResId);
    }

    /**
     * The listener can be set or replaced at any time, because the click handler reads mListener
     * when the click happens, not when the holder is created.
     */
    public void setOnInsuranceItemListener(OnInsuranceItemListener mListener) {
        this.mListener = mListener;

    }


    /**
     * The class is non-static so its click handler can reach the adapter's mListener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.index_insurance_tv_name)
        TextView indexInsuranceTvName;
        @BindView(R.id.index_insurance_tv_phone)
        TextView indexInsuranceTvPhone;
        @BindView(R.id.index_insurance_tv_model_number)
        TextView indexInsuranceTvModelNumber;
        @BindView(R.id.index_insurance_tv_id_number)
        TextView indexInsuranceTvIdNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields; they must be filled before
            // onBindViewHolder writes text into them.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    // The tag holds the boxed position written in onBindViewHolder, so the cast to
                    // Integer matches what was stored.
                    mListener.onInsuranceItem(view, (Integer) view.getTag(R.id.tag_item_id));
                }
            });
        }
    }

    public interface OnInsuranceItemListener {
        void onInsuranceItem(View view, int position);

    }
}
