/*
 * Declares the service's Retrofit endpoints. Each is a POST whose request object is serialized
 * into the JSON body and whose reply is parsed into the named output type. Each method returns an
 * unstarted Call, which a caller runs with execute or with enqueue, for example passing a
 * NetCallBack. Paths start with a slash, so Retrofit resolves them against the host of the base
 * URL and drops any path the base URL carries.
 */
package com.elnomex.help.net;

import com.elnomex.help.net.model.req.BaseInfoInputData;
import com.elnomex.help.net.model.req.CreateInputData;
import com.elnomex.help.net.model.req.DealerListInputData;
import com.elnomex.help.net.model.req.FavoriteInputData;
import com.elnomex.help.net.model.req.FavoriteUpdateInputData;
import com.elnomex.help.net.model.req.ListAllInputData;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.req.LogDistanceRangeInputData;
import com.elnomex.help.net.model.req.LogFavoriteDealerInputData;
import com.elnomex.help.net.model.req.LogScreenMoveInputData;
import com.elnomex.help.net.model.req.LogSearchDealerInputData;
import com.elnomex.help.net.model.req.SettingLog;
import com.elnomex.help.net.model.req.TermsInputData;
import com.elnomex.help.net.model.req.VersionInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.net.model.res.FavoriteOutputData;
import com.elnomex.help.net.model.res.RangeOutputData;
import com.elnomex.help.net.model.res.VersionOutputData;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  Rest 서비스
 */
public interface RetroBaseApiService {

    @POST("/ers/user/get/app/base/info")
    Call<BaseInfoOutputData> BaseInfo(@Body BaseInfoInputData pInput);

    @POST("/ers/user/get/os/latest/version")
    Call<VersionOutputData> Version(@Body VersionInputData pInput);

    @POST("/ers/user/save/agreement/terms")
    Call<RangeOutputData> AgreementTerms(@Body TermsInputData pInput);

    @POST("/ers/user/create")
    Call<RangeOutputData> UserCreate(@Body CreateInputData pInput);

    /**
     * DealerList and AddressList take the same DealerListInputData body and return the same dealer
     * list shape; only the server path differs, so one request object can be built for either
     * call.
     */
    @POST("/ers/dealer/search/dealer/list")
    Call<DealerListOutputData> DealerList(@Body DealerListInputData pInput);

    @POST("/ers/dealer/search/like/address/list")
    Call<DealerListOutputData> AddressList(@Body DealerListInputData pInput);

    /**
     * Takes a FavoriteInputData body but returns the same DealerListOutputData shape as the dealer
     * searches.
     */
    @POST("/ers/user/select/favorite/List")
    Call<DealerListOutputData> FavoriteList(@Body FavoriteInputData pInput);

    @POST("/ers/user/update/favorite/dealer")
    Call<FavoriteOutputData> FavoriteUpdate(@Body FavoriteUpdateInputData pInput);

    /**
     * The log endpoints from here to LogCall send usage events. Like AgreementTerms and
     * UserCreate, they share the RangeOutputData reply type.
     */
    @POST("/ers/user/change/distance/range/log")
    Call<RangeOutputData> LogDistanceRange(@Body LogDistanceRangeInputData pInput);

    @POST("/ers/user/update/favorite/dealer/log")
    Call<RangeOutputData> LogFavoriteDealer(@Body LogFavoriteDealerInputData pInput);

    @POST("/ers/user/change/user/setting/log")
    Call<RangeOutputData> SettingLog(@Body SettingLog pInput);

    @POST("/ers/user/insert/screen/move/log")
    Call<RangeOutputData> LogScreenMove(@Body LogScreenMoveInputData pInput);

    @POST("/ers/user/searh/dealer/log")
    Call<RangeOutputData> LogSearchDealer(@Body LogSearchDealerInputData pInput);

    @POST("/ers/user/insert/phone/call/log")
    Call<RangeOutputData> LogCall(@Body LogCallInputData pInput);

    /**
     * Fetches the full dealer address list; its body carries a last_updated value along with the
     * nation and device fields.
     */
    @POST("/ers/dealer/get/dealer/address/list/all")
    Call<DealerListOutputData> ListAll(@Body ListAllInputData pInput);

}
