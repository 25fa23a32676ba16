/*
 * Declares the Retrofit HTTP endpoints used by the models, each returning an RxJava Observable
 * that performs the call when subscribed and emits the parsed response. Every method annotation
 * carries a full URL, which Retrofit uses as given instead of joining it to the configured base
 * URL, so the calls can reach different hosts. The string constants double as those annotation
 * values, which is allowed because interface fields are implicitly static final compile-time
 * constants. GET methods send their arguments as named query parameters, while POST methods take a
 * ready-made RequestBody, such as the JSON that SettingModel builds for loginOut.
 */
package com.ralviza.countdown.mvp.model.api;

import com.ralviza.countdown.mvp.model.entity.BaseBean;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;
import com.ralviza.countdown.mvp.model.entity.MoneyEntity;
import com.ralviza.countdown.mvp.model.entity.Resp;
import com.ralviza.countdown.mvp.model.entity.SmsResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ================================================
 * Annotation   | URL中的位置	    |       方法参数
 * @Headers	    |   HTTP标头	  |        要使用的固定请求标头
 * @Header	    |     请求标头	  |       替换标头,结合Headers使用
 * @Body	    |      HTTP主体   |        使用 @Body 注释指定为请求正文
 * @Url	        |      绝对值	  |        URL为http://FIXED/value/
 * @Path	    |    URL路径参数  |        把相应的@Path位置的字符串替换掉
 * @Query	    |    URL查询参数  |        替换一个问号，并在@Query参数名称和值之间插入一个等号
 * @QueryMap	| URL查询参数映射 |        类似于@Query，只是参数是Map<String,> 集合
 * @Field	    |POST表单请求字段 |        发送请求的 key:value 数据，必须配合@FormUrlEncoded使用
 * @FieldMap	|POST表单请求字段 |        类似于@Field，只是参数是Map<String,》集合
 * @Part	    |        POST表单 |        发送请求的 key:value 数据，可配合@Multipart使用，主要用于文件上传
 * @PartMap	    |        POST表单 |        类似于@Part，只是参数是Map<String,> 集合
 */

public interface Api {
    /**
     * 主页
     */
    String APP_DOMAIN = "https://api.github.com";
    /**
     * user模块
     */
    //注册
    String REGISTER = "https://user.app-service.example/UserCreate/Create.aspx";
    //登录退出
    String LOGINOUT = "https://user.app-service.example/LogOffUser/LogOff.aspx";

    /**
     * pay模块
     */
    //购买VIP计费方式
    String VIPMONEY = "https://web.app-service.example/WaterMark/GetVIPPrice";
    //VIP购买记录
    String RECORD = "https://web.app-service.example/User/GetVIPFunc";
    //支付宝支付
    String ALIPAY = "https://web.app-service.example/payAliPay/VipCreateOrder";
    //微信支付
    String WECHATPAY = "https://web.app-service.example/payWeChet/VipPayCreateOrder";

    /**
     * 反馈
     */
    String FEEDBACK = "http://music.app-service.example/Feedback.aspx";

    /**
     * 激活接口
     */
    @GET("http://user.app-service.example/UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(
            @Query("acount") String username,
            @Query("appname") String appname
    );

    /**
     * 统计点亮接口，用来统计点亮数据，
     */
    @GET("http://admin.stats-service.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(
            @Query("appname") String appname);

    /**
     * 首次打开APP，统计接口
     */
    @GET("http://203.0.113.10:1013/API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(
            @Query("AppName") String appname,
            @Query("StoreName") String storename,
            @Query("Version") String versionCode);

    /**
     * Sends client type, pid and app name as the query parameters Client_type, pid and AppName.
     * Retrofit leaves out any query parameter whose argument is null, so a null pid produces a
     * request without that key.
     */
    @GET("http://203.0.113.10:1013/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(
            @Query("Client_type") String client_type,
            @Query("pid") String pid,
            @Query("AppName") String appname
    );

    //注册
    @POST(REGISTER)
    Observable<Resp> register(@Body RequestBody body, @Query("APP_Name") String app);

    //登录退出
    @POST(LOGINOUT)
    Observable<Resp> loginOut(@Body RequestBody body);


    /**
     * message 消息推送注册设备
     */
    @POST(MESSAGE)
    Observable<SmsResultEntity> messageService
    (@Body RequestBody body);
    /**
     * The messageService annotation above uses this constant before it is declared. That is legal
     * because forward-reference limits apply only to field initialisers, not to annotations.
     */
    public String MESSAGE = "http://master.app-service.example/Download/addcollcet";


    //    购买VIP计费方式
    @GET(VIPMONEY)
    Observable<MoneyEntity> vipMoney(@Query("AppName") String app);

    //    VIP购买记录
    @GET(RECORD)
    Observable<BuyVipRecord> vipRecord(@Query("userPhone") String phone,
                                       @Query("appName") String app,
                                       @Query("version") String version);

    //    支付宝支付
    @POST(ALIPAY)
    Observable<Resp> aliPay(@Body RequestBody body);

    //    微信支付
    @POST(WECHATPAY)
    Observable<Resp> weChatPay(@Body RequestBody body);


    //    反馈
    @POST(FEEDBACK)
    Observable<Resp> feedback(@Body RequestBody body);

}
