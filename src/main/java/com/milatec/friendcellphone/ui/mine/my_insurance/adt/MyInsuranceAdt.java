/*
 * RecyclerView adapter that shows one row per insurance entry, each row holding the contact name,
 * mobile number, phone model and ID card number. A caller builds it with a Context, attaches it to
 * a list and then pushes data through setInsuranceList. Rows are inflated by onCreateViewHolder,
 * their views are looked up once in ViewHolder, and they are filled in onBindViewHolder using
 * label strings from the same Context.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.adt;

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
import com.milatec.friendcellphone.bean.center.MyInsuranceListBean;

import java.util.List;

public class MyInsuranceAdt extends RecyclerView.Adapter<MyInsuranceAdt.ViewHolder> {

    private Context mContext;

    /**
     * Backing list, held as the reference passed to setInsuranceList; rows read it by position.
     */
    private List<MyInsuranceListBean.ListBean> insuranceList;

    public MyInsuranceAdt(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving the attaching to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_index_insurance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyInsuranceListBean.ListBean bean = insuranceList.get(position);
        // Three of the four lines are a localized label followed by the raw value, for example the
        // name_colon string followed by the contacts field; the mobile number is shown with no
        // label.
        holder.indexInsuranceTvName.setText(getStr(R.string.name_colon) + bean.getContacts());
        holder.indexInsuranceTvPhone.setText(bean.getMobile());
        holder.indexInsuranceTvModelNumber.setText(getStr(R.string.phone_model_colon) + bean.getPhone_models());
        holder.indexInsuranceTvIdNumber.setText(getStr(R.string.id_card_colon) + bean.getId_card());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(insuranceList);
    }

    public void setInsuranceList(List<MyInsuranceListBean.ListBean> insuranceList) {
        this.insuranceList = insuranceList;
        // The whole list is redrawn after each replacement, since no per-item change is worked
        // out.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index_insurance_tv_name)
        TextView indexInsuranceTvName;
        @BindView(R.id.index_insurance_tv_phone)
        TextView indexInsuranceTvPhone;
        @BindView(R.id.index_insurance_tv_model_number)
        TextView indexInsuranceTvModelNumber;
        @BindView(R.id.index_insurance_tv_id_number)
        TextView indexInsuranceTvIdNumber;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from the inflated row, so onBindViewHolder can use
            // them without further lookups.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Resolves through mContext, so labels come from the Context given to the constructor.
     */
    private String getStr(int resId) {
        return mContext.getResources().getString(resId);
    }

}
