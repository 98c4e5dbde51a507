/*
 * Fragment that shows the current member's code as text and their share link as a QR image.
 * requestData asks the presenter for member info, and the presenter calls back showMemberSn. That
 * method renders the QR bitmap, hands the link to codePpw and shows the member number between
 * bracket strings. Tapping the image shows codePpw anchored to it; tapping the other text opens
 * AllotRuleAty.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.ui.allot.allot_rule.AllotRuleAty;
import com.milatec.friendcellphone.ui.allot.fgt.my_invite_code.ppw.CodePpw;
import com.milatec.friendcellphone.utils.QRCodeTool;

import org.xutils.x;

public class MyInviteCodeFgt extends BaseFragment<MyInviteCodeView, MyInviteCodePresenterImpl> implements MyInviteCodeView {

    @BindView(R.id.invite_code_iv_code)
    ImageView inviteCodeIvCode;
    @BindView(R.id.invite_code_tv_blueness)
    TextView inviteCodeTvBlueness;
    @BindView(R.id.invite_code_tv_code)
    TextView inviteCodeTvCode;
    Unbinder unbinder;

    CodePpw codePpw;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Held for the fragment's life, so the link set in showMemberSn is the one codePpw has
        // when the image is tapped.
        codePpw = new CodePpw(getContext());
    }

    @Override
    protected MyInviteCodePresenterImpl getPresenter() {
        return new MyInviteCodePresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_invite_code;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void requestData() {
        presenter.getMemberSn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class returns the root fills the @BindView fields; the returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so the fragment stops referring to the
        // destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.invite_code_iv_code, R.id.invite_code_tv_blueness})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_code_iv_code:

                codePpw.show(view);

                break;
            case R.id.invite_code_tv_blueness:

                startActivity(AllotRuleAty.class, null);

                break;
        }
    }

    @Override
    public void showMemberSn(GetInfoBean getInfoBean) {

        // The same share URL is the QR content and codePpw's data, so the image and the popup
        // carry one link.
        String share_url = getInfoBean.getShare_url();

        Bitmap codeBitmap = QRCodeTool.getCodeImg(share_url);

        codePpw.setData(share_url);

        inviteCodeIvCode.setImageBitmap(codeBitmap);
        inviteCodeTvCode.setText(x.app().getString(R.string.bracket_left) + getInfoBean.getMember_sn() + x.app().getString(R.string.bracket_right));
    }
}
