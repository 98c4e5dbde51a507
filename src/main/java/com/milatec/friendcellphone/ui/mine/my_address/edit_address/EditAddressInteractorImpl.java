/*
 * Sends the address-editing requests to the server and loads the region tree bundled with the app.
 * acquireAddress posts the member and address ids to Center/address, and saveAddress posts every
 * address field to Center/updAddress. Both report the outcome through the
 * OnRequestFinishedListener passed in. readAddress works on the caller's thread: it reads the
 * address.json asset, parses it into a list of PathsBean and calls the listener before it returns.
 * No state is kept between calls, because each request builds its own params and ApiTool.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import android.util.Log;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.AddressBean;
import com.milatec.friendcellphone.bean.system.PathsBean;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class EditAddressInteractorImpl implements EditAddressInteractor {

    /**
     * Form field names sent to Center/updAddress. m_id, adr_id, lat and lng are written as
     * literals in saveAddress instead.
     */
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_CONTACTS = "contacts";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_PROVINCE_ID = "province_id";
    private static final String KEY_PROVINCE_NAME = "province_name";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_DISTRICT_ID = "district_id";
    private static final String KEY_DISTRICT_NAME = "district_name";
    private static final String KEY_IS_DEFAULT = "is_default";

    /**
     * Fetches one stored address. On success the response's data object goes to onAcquireSucceed;
     * on failure the message from the ApiTool layer goes to onError.
     */
    @Override
    public void acquireAddress(String mId, String adrId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("adr_id", adrId);
        ApiTool<MilaTecResponse<AddressBean>> apiTool = new ApiTool<>();
        apiTool.postApi("Center/address", params, new ApiListener<MilaTecResponse<AddressBean>>() {
            @Override
            public void onComplete(MilaTecResponse<AddressBean> response, Call call, Response response2) {
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    /**
     * Posts the full address. adr_id is included only when it is non-empty, so a missing id sends
     * the request without that key. On success only the server's message is forwarded, because the
     * response type carries no data (Void).
     */
    @Override
    public void saveAddress(String mId, String adrId, String contacts, String mobile, String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String lat, String lng, String address, String is_default, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();

        params.put("m_id", mId);
        if (!StringUtils.isEmpty(adrId))
            params.put("adr_id", adrId);
        params.put(KEY_CONTACTS, contacts);
        params.put(KEY_MOBILE, mobile);
        params.put(KEY_PROVINCE_ID, provinceId);
        params.put(KEY_PROVINCE_NAME, provinceName);
        params.put(KEY_CITY_ID, cityId);
        params.put(KEY_CITY_NAME, cityName);
        params.put(KEY_DISTRICT_ID, districtId);
        params.put(KEY_DISTRICT_NAME, districtName);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put(KEY_ADDRESS, address);
        params.put(KEY_IS_DEFAULT, is_default);

        Log.e("cityId", cityId);
        ApiTool<MilaTecResponse<Void>> apiTool = new ApiTool<>();
        apiTool.postApi("Center/updAddress", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onSaveSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    /**
     * Loads the region tree and delivers it to onReadSucceed before returning. On an IOException
     * the stack trace is printed and no listener method is called, so the caller gets neither data
     * nor an error callback.
     */
    @Override
    public void readAddress(OnRequestFinishedListener listener) {
        InputStream inputStream = null;
        try {
            inputStream = x.app().getAssets().open("address.json");
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            StringBuffer sb = new StringBuffer();
            // Reads in chunks of up to 1024 * 100 = 102400 bytes and collects each chunk
            // until read returns -1, then decodes all bytes at once.
            byte[] bytes = new byte[1024 * 100];
            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
            }
            // Decoding only after every chunk is gathered keeps a multi-byte UTF-8 character that
            // straddles a chunk boundary intact.
            sb.append(bos.toString("UTF-8"));
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PathsBean objects rather than untyped maps.
            List<PathsBean> pathsBeans = GSONUtils.fromJson(sb.toString(), new TypeToken<List<PathsBean>>() {
            }.getType());
            listener.onReadSucceed(pathsBeans);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the asset stream is closed here. The BufferedInputStream wraps it, and the
            // ByteArrayOutputStream holds no outside resource.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
