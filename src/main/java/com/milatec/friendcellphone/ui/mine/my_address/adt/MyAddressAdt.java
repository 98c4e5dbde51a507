/*
 * Shows the user's addresses in a RecyclerView. Each row shows the contact, the phone, the region
 * names and street joined together, and a default marker that is selected only for the default
 * address. A row has four tap targets: the row body, default, edit and delete. Each one reports
 * the row's position and one of the TYPE_ codes to a single OnMyAddressItemListener. Listeners are
 * attached once when a holder is created, and the position is read from the item view's tag at
 * click time. That is why onBindViewHolder must refresh the tag on every bind.
 */
package com.milatec.friendcellphone.ui.mine.my_address.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyAddressBean;

import java.util.List;

/**
 * Description：我的地址
 */
public class MyAddressAdt extends RecyclerView.Adapter<MyAddressAdt.ViewHolder> {

    /**
     * These four values are the type argument of onItem; MyAddressPresentorImpl.clickAddress
     * switches on them, so both places must change together.
     */
    public static final int TYPE_ADDRESS = 0;   // 地址
    public static final int TYPE_DEFAULT = 1;   // 设为默认
    public static final int TYPE_EDIT = 2;      // 编辑
    public static final int TYPE_DELETE = 3;    // 删除

    /**
     * The is_default value that marks the default address.
     */
    private static final String DEFAULT_ADDRESS = "1";

    private List<MyAddressBean.ListBean> addressBeans;

    private OnMyAddressItemListener listener;

    /**
     * Leaves the list null until setAddressBeans is called.
     */
    public MyAddressAdt() {
    }

    public MyAddressAdt(List<MyAddressBean.ListBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    /**
     * Swaps in the whole list and rebinds every row; there is no per-item diffing.
     */
    public void setAddressBeans(List<MyAddressBean.ListBean> addressBeans) {
        this.addressBeans = addressBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 点击指定item,利用view的tag获取item的索引
        holder.itemView.setTag(R.id.tag_item_id, position);

        // The tag must be set on every bind because holders are recycled across positions.
        MyAddressBean.ListBean addressBean = addressBeans.get(position);
        // The parts are joined with single spaces, e.g. province "P", city "C", district "D" and
        // street "S" give "P C D S".
        holder.myAddressTvAddress.setText(addressBean.getProvince_name() + " " + addressBean.getCity_name()
                + " " + addressBean.getDistrict_name() + " " + addressBean.getAddress());
        // Any is_default other than exactly "1", including null, leaves the marker unselected.
        holder.myAddressTvDefault.setSelected(DEFAULT_ADDRESS.equals(addressBean.getIs_default()));
        holder.myAddressTvName.setText(addressBean.getContacts());
        holder.myAddressTvPhone.setText(addressBean.getMobile());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(addressBeans);
    }

    /**
     * Non-static so the click handlers can reach the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_address_linlay_content)
        LinearLayout myAddressLinlayContent;
        @BindView(R.id.my_address_tv_name)
        TextView myAddressTvName;
        @BindView(R.id.my_address_tv_phone)
        TextView myAddressTvPhone;
        @BindView(R.id.my_address_tv_address)
        TextView myAddressTvAddress;
        @BindView(R.id.my_address_tv_default)
        TextView myAddressTvDefault;
        @BindView(R.id.my_address_tv_edit)
        TextView myAddressTvEdit;
        @BindView(R.id.my_address_tv_delete)
        TextView myAddressTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);

            // Must run before bindListener, because the bound fields are null until ButterKnife
            // fills them.
            ButterKnife.bind(this, itemView);

            bindListener();
        }

        /**
         * Each handler reads the tag when clicked, so a recycled holder reports its current
         * position; the (int) cast unboxes the stored Integer, and taps are dropped while no
         * listener is set.
         */
        private void bindListener() {
            myAddressLinlayContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_ADDRESS);
                    }
                }
            });
            myAddressTvDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_DEFAULT);
                    }
                }
            });
            myAddressTvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_EDIT);
                    }
                }
            });
            myAddressTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_DELETE);
                    }
                }
            });
        }
    }

    /**
     * Can be set after rows already exist, because the handlers read the field at click time.
     */
    public void setOnMyAddressItemListener(OnMyAddressItemListener listener) {
        this.listener = listener;
    }

    public interface OnMyAddressItemListener {
        /**
         * 点击地址item
         *
         * @param view  view
         * @param index item索引
         * @param type  item类型(TYPE_ADDRESS,TYPE_DEFAULT,TYPE_EDIT,TYPE_DELETE)
         */
        void onItem(View view, int index, int type);
    }
}
