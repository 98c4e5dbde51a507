/*
 * Shows one item per entry in the sign data's sign_config list, each with its points and a day
 * label. Items whose index is below the continuous sign-in count are marked as selected. Setting
 * new sign data redraws the whole list.
 */
package com.milatec.friendcellphone.ui.mine.sign_in.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetSignDataBean;

import org.xutils.x;

public class SigInDayAdt extends RecyclerView.Adapter<SigInDayAdt.ViewHolder> {

    /**
     * May be null until it is set; getItemCount then returns 0, so no item is bound.
     */
    private GetSignDataBean signData;

    public SigInDayAdt() {
    }

    public SigInDayAdt(GetSignDataBean signData) {
        this.signData = signData;
    }

    public void setSignData(GetSignDataBean signData) {
        this.signData = signData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sign_in_day, parent, false));
    }

    /**
     * The position indexes sign_config directly. With sign_continue_day "3", items 0 to 2 are
     * selected and every later item is not. The count must parse as a decimal integer.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set both states so recycled holders do not keep a stale selection
        holder.signInIvIntegral1.setSelected(position < Integer.parseInt(signData.getSign_continue_day()));
        GetSignDataBean.SignConfigBean configBean = signData.getSign_config().get(position);
        holder.signInTvIntegral1.setText(configBean.getIntegral());
        // The day label is the config day followed by the day string resource, read through the
        // xUtils application context.
        holder.signInTvDay.setText(configBean.getDay() + x.app().getString(R.string.day));
    }

    @Override
    public int getItemCount() {
        // Zero items until sign data is given.
        return null != signData ? ListUtils.getSize(signData.getSign_config()) : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sign_in_iv_integral1)
        ImageView signInIvIntegral1;
        @BindView(R.id.sign_in_tv_integral1)
        TextView signInTvIntegral1;
        @BindView(R.id.sign_in_tv_day)
        TextView signInTvDay;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
