/*
 * Server calls behind ChangeInfoInteractor. Each method puts its arguments into HttpParams under
 * fixed keys, posts them to one endpoint through a new ApiTool, and turns the ApiListener
 * callbacks into the matching OnRequestFinishedListener call. No state is kept between calls.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import cn.zero.android.common.util.GSONUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeInfoInteractorImpl implements ChangeInfoInteractor {

    /**
     * 头像
     */
    private static final String KEY_HEAD = "user_header";
    /**
     * 所需头像所在文件夹名称，例如avatar(用户头像)
     */
    private static final String KEY_FOLDER = "folder";
    /**
     * 所需查询的用户信息字段 例如all(修改时显示所有字段），simple（轻量级，查询常用信息），
     * 也可以自定义字段 username,address,mobile,weixin
     */
    private static final String KEY_FIELDS_IDENTIFY = "fields_identify";
    /**
     * 修改专用 - 修改头像 例如m_header/2.jpg
     */
    private static final String KEY_AVATAR = "avatar";
    /**
     * 修改专用 - 性别：1男，2女
     */
    private static final String KEY_GENDER = "gender";
    /**
     * 修改专用 - 省id 如需添加地址请一起提交
     */
    private static final String KEY_PROVINCE_ID = "province_id";
    /**
     * 修改专用 - 省名称
     */
    private static final String KEY_PROVINCE_NAME = "province_name";
    /**
     * 修改专用 - 市id
     */
    private static final String KEY_CITY_ID = "city_id";
    /**
     * 修改专用 - 市名称
     */
    private static final String KEY_CITY_NAME = "city_name";
    /**
     * 修改专用 - 区id
     */
    private static final String KEY_DISTRICT_ID = "district_id";
    /**
     * 修改专用 - 区名称
     */
    private static final String KEY_DISTRICT_NAME = "district_name";
    /**
     * 修改专用 - 昵称
     */
    private static final String KEY_NICKNAME = "nickname";

    /**
     * Sends the file under user_header together with the folder name. On success it passes on only
     * the first entry of the returned list.
     */
    @Override
    public void uploadHead(File head, String folder,final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(KEY_HEAD,head);
        httpParams.put(KEY_FOLDER,folder);
        ApiTool apiTool = new ApiTool();
        apiTool.postApi("System/upload", httpParams, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response response2) {
                listener.onUploadSucceed(response.getData().getList().get(0));
            }

            @Override
            public void onError(String error, Call call, Response response) {
                listener.onError(error);
            }
        });
    }

    /**
     * The error path overrides the one-argument onError. It runs the base handling, then parses
     * the error text as JSON into a GetInfoBean and reports it through onInfoError rather than
     * onError.
     */
    @Override
    public void acquireUserInfo(String m_id, String fields_identify,final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id",m_id);
        httpParams.put(KEY_FIELDS_IDENTIFY,fields_identify);
        ApiTool apiTool = new ApiTool();
        apiTool.postApi("Center/getInfo", httpParams, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response response2) {
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                listener.onInfoError(GSONUtils.fromJson(error,GetInfoBean.class));
            }
        });
    }

    /**
     * Posts all ten profile fields in every request, so the caller must supply the current values
     * of any fields it is not changing.
     */
    @Override
    public void changeInfo(String m_id, String avatar, String gender, String province_id, String province_name, String city_id, String city_name, String district_id, String district_name, String nickname,final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id",m_id);
        httpParams.put(KEY_AVATAR,avatar);
        httpParams.put(KEY_GENDER,gender);
        httpParams.put(KEY_PROVINCE_ID,province_id);
        httpParams.put(KEY_PROVINCE_NAME,province_name);
        httpParams.put(KEY_CITY_ID,city_id);
        httpParams.put(KEY_CITY_NAME,city_name);
        httpParams.put(KEY_DISTRICT_ID,district_id);
        httpParams.put(KEY_DISTRICT_NAME,district_name);
        httpParams.put(KEY_NICKNAME,nickname);
        ApiTool apiTool = new ApiTool();
        apiTool.postApi("Center/modifyInfo", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // Passes on only the server's message, because the response has no data (Void).
                listener.onChangeSucceed(response.getMessage());
            }

            @Override
            public void onError(String error, Call call, Response response) {
                listener.onError(error);
            }
        });
    }

    /**
     * Sends only m_id. On success it hands the server's message to onRemoveAccountSucceed.
     */
    @Override
    public void removeAccount(String m_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id" ,m_id);
        ApiTool apiTool = new ApiTool();
        apiTool.postApi("system/removeAccount", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onRemoveAccountSucceed(response.getMessage());
            }

            @Override
            public void onError(String error, Call call, Response response) {
                listener.onError(error);
            }
        });
    }

}
