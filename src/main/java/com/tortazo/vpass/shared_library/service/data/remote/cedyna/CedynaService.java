/*
 * Declares the Cedyna form-post endpoints as a Retrofit interface. Each method builds a Call that
 * posts its Field arguments as a URL-encoded form body to a path resolved against the Retrofit
 * base URL, and the reply is converted into the matching response class. Nothing is sent until the
 * caller executes or enqueues the Call. The two login methods share apl_login.asp and differ only
 * in sending PW or AUTO_KEY. The endpoints take three credential shapes: SID with PW, TEMP_ID with
 * NINSHO_MOJI, and SESSION_ID with NINSHO_MOJI2.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna;

import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCalendarResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCardAddResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCardGroupResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLineResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginCardSwitchResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse;
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaTopResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Field strings are the literal form keys sent in the request, so renaming a Java parameter
 * has no effect on the request but changing a Field string does. The login and card-switch
 * responses carry AUTO_KEY, NINSHO_MOJI and TEMP_ID values under the same names these methods
 * accept, so callers can pass them into later calls.
 */
public interface CedynaService {
    // ログイン ID，PASSログイン
    @FormUrlEncoded
    @POST("apl_login.asp")
    Call<CedynaLoginResponse> getCedynaIdPassLogin(
            @Field("SID") String sid,
            @Field("PW") String pw,
            @Field("SP_OS_INFO") String osInfo,
            @Field("TERMINAL_UUID") String terminalUUID,
            @Field("AUTO_FLG") String autoFlg
    );

    //ログイン 自動ログイン
    @FormUrlEncoded
    @POST("apl_login.asp")
    Call<CedynaLoginResponse> getCedynaAutoLogin(
            @Field("SID") String sid,
            @Field("SP_OS_INFO") String osInfo,
            @Field("TERMINAL_UUID") String terminalUUID,
            @Field("AUTO_FLG") String autoFlg,
            @Field("AUTO_KEY") String autoKey
    );

    //基本情報 API
    @FormUrlEncoded
    @POST("apl_top.asp")
    Call<CedynaTopResponse> getCedynaTop(
            @Field("SESSION_ID") String sessionId,
            @Field("NINSHO_MOJI2") String ninshoMoji2,
            @Field("SP_OS_INFO") String osInfo
    );

    //カード切替ログイン API
    @FormUrlEncoded
    @POST("apl_login_card_switch.asp")
    Call<CedynaLoginCardSwitchResponse> executeLoginCardSwitch(
            @Field("TEMP_ID") String tempId,
            @Field("NINSHO_MOJI") String ninshoMoji,
            @Field("SID") String sId,
            @Field("TERMINAL_UUID") String terminalUUID
    );

    //カードグループ API
    @FormUrlEncoded
    @POST("apl_card_group.asp")
    Call<CedynaCardGroupResponse> getCedynaCardGroup(
            @Field("TEMP_ID") String tempId,
            @Field("NINSHO_MOJI") String ninshoMoji
    );

    //カレンダー API
    @FormUrlEncoded
    @POST("apl_calendar.asp")
    Call<CedynaCalendarResponse> getCedynaCalendar(
            @Field("SESSION_ID") String sessionId,
            @Field("NINSHO_MOJI2") String ninshoMoji2,
            @Field("SP_OS_INFO") String osInfo
    );

    //回線区分 API
    @FormUrlEncoded
    @POST("apl_line.asp")
    Call<CedynaLineResponse> getCedynaLine(
            @Field("SID") String sId,
            @Field("PW") String password,
            @Field("SP_OS_INFO") String osInfo
    );

    //カード追加 API
    @FormUrlEncoded
    @POST("apl_card_add.asp")
    Call<CedynaCardAddResponse> getCedynaCardAdd(
            @Field("SID") String sId,
            @Field("PW") String password,
            @Field("SP_OS_INFO") String osInfo
    );
}
