/*
 * Declares the HTTP endpoints the app reaches through Retrofit, one abstract method per request,
 * with the verb and relative path taken from each method's annotation and each argument bound into
 * a path segment, query parameter, form field or multipart part. Retrofit builds the
 * implementation at runtime from a base URL and converters set on the Retrofit instance, and every
 * method returns an unexecuted Call that the caller runs once with execute() or enqueue(). Replies
 * are converted into the imported model classes, and many write operations share
 * ForgotPassword_data as their reply type. The interface holds no state and enforces no order
 * between requests. One payment method targets an absolute URL, so it bypasses the base URL that
 * every other method resolves against.
 */
package com.welvimex.www.Interface;

import com.welvimex.www.Model_class.Analytics;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.Business.Business;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Industry.Industry;
import com.welvimex.www.Model_class.Influencer.Influencer;
import com.welvimex.www.Model_class.InfluencerAllProject;
import com.welvimex.www.Model_class.InfluencerCategory.Category_data;
import com.welvimex.www.Model_class.InfluencerDashboardCount;
import com.welvimex.www.Model_class.InfluencerList.Influencerlist;
import com.welvimex.www.Model_class.InfluencerPostDetail;
import com.welvimex.www.Model_class.InfluencerPostList;
import com.welvimex.www.Model_class.InfluencerProjectDetail.InfluencerProjectDetailFirst;
import com.welvimex.www.Model_class.Notification.Notification_setting;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.Model_class.ProjectAdd.Projectdata;
import com.welvimex.www.Model_class.Promotion;
import com.welvimex.www.Model_class.RejectProject.RejectProjectReasons;
import com.welvimex.www.Model_class.RejectProjectDetail;
import com.welvimex.www.Model_class.ServiceCharge;
import com.welvimex.www.Model_class.Tap.AppexCredit.GetAppexCredits;
import com.welvimex.www.Model_class.Tap.PaymentBegin.PaymentBegin;
import com.welvimex.www.Model_class.Tap.PaymentRequest.TapPaymentRequest;
import com.welvimex.www.Model_class.Tap.SendPaymentDetail;
import com.welvimex.www.Model_class.UserStatus;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit reads these annotations when a method is first invoked unless eager validation is
 * turned on, so an invalid combination, such as a form-encoded method with no field, fails with an
 * exception at that first call rather than at startup. A Call can run only once; to repeat a
 * request, clone() it or call the method again.
 */
public interface Webservicecall {

    /**
     * Overloaded with the next method and told apart by argument count: two strings reach
     * toptags_analytics, three reach optimization_analytics. For example, BarGrapharray("42", "a")
     * builds GET toptags_analytics?influencer_id=42&type=a. Retrofit drops a null query value, so
     * passing null as type yields toptags_analytics?influencer_id=42.
     */
    @GET("toptags_analytics")
    Call<Analytics> BarGrapharray(@Query("influencer_id") String influencer_id,
                                         @Query("type") String type);

    /**
     * api_type is appended as a third query parameter after the other two, in declaration order.
     */
    @GET("optimization_analytics")
    Call<Analytics> BarGrapharray(@Query("influencer_id") String influencer_id,
                                  @Query("type") String type,
                                  @Query("api_type") String api_type);


    /**
     * This call and the analytics calls below take the same influencer_id and type query pair and
     * differ only by path, and each reply is converted into the same Analytics model.
     */
    @GET("followers_range_analytics")
    Call<Analytics> BarGrapharrayrange(@Query("influencer_id") String influencer_id,@Query("type") String type);

    @GET("types_analytics")
    Call<Analytics> BarGrapharraytype(@Query("influencer_id") String influencer_id,@Query("type") String type);

    @GET("timeline_analytics")
    Call<Analytics> Grapharray(@Query("influencer_id") String influencer_id,@Query("type") String type);

    @GET("gender_analytics")
    Call<Analytics>  PieGrapharrayrange(@Query("influencer_id") String influencer_id,@Query("type") String type);


   @GET("engagement_analytics")
    Call<Analytics>  Engagementaverage(@Query("influencer_id") String influencer_id,@Query("type") String type);

  @GET("country_analytics")
    Call<Analytics>  TopCountry(@Query("influencer_id") String influencer_id,@Query("type") String type);

   /**
    * The only analytics call with a third parameter, timezone, which is passed through unchanged;
    * the interface does not check its format.
    */
   @GET("besttime_analytics")
    Call<Analytics>  TopDaytime(@Query("influencer_id") String influencer_id,@Query("type") String type,
                                @Query("timezone") String timezone);

     @GET("topkeywords_analytics")
    Call<Analytics>  TopKeywords(@Query("influencer_id") String influencer_id,@Query("type") String type);

    @GET("toppost_analytics")
    Call<Analytics>  TopPostEngagement(@Query("influencer_id") String influencer_id,@Query("type") String type);

    /**
     * The argument replaces {id} after URL encoding. Retrofit rejects a null path value with an
     * IllegalArgumentException when it builds the request, so callers must supply an id.
     */
    @GET("get_analytics_price/{id}")
    Call<Attribute_data> get_analytics(@Path("id") String analytics_id);

    @GET("get_corporateoffer_attribute/{id}")
    Call<Attribute_data> get_corporateoffer(@Path("id") String corporateoffer_id);

    @GET("get_smalloffer_attribute/{id}")
    Call<Attribute_data> get_smalloffer(@Path("id") String smalloffer_id);

    @GET("businesses/{businessid}/charges")
    Call<ServiceCharge> getAppexChargepaid(@Path("businessid") String businessid);

    /**
     * The attributes/... endpoints fetch named attribute sets into Attribute_data, and the
     * attribute name is fixed in the path. Only the query arguments vary between calls.
     */
    @GET("attributes/InfluencerSignup")
    Call<Attribute_data> getInfluencerSignup(@Query("user_preferred_lang") String user_preferred_lang);

    /**
     * Takes no arguments, so every call sends the identical request, attributes/Login.
     */
    @GET("attributes/Login")
    Call<Attribute_data> getLoginAttribute();

    @GET("attributes/Welcome")
    Call<Attribute_data> getWelcomeAttribute(@Query("user_preferred_lang") String lang);

    /**
     * Parameterless GET; any language selection has to come from outside this method.
     */
    @GET("reasons-to-reject")
    Call<RejectProjectReasons> getRejectProjectReasons();

    @GET("attributes/AppexPartAmount")
    Call<Attribute_data> getBusinessAppexpart(@Query("influencer_id") String influencer_id);

    /**
     * The favourites resource uses three verbs on one path: POST with the i_influencer_id form
     * field adds an entry, GET lists entries as Influencerlist, and DELETE with i_influencer_id as
     * a query parameter removes one.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/favorites")
    Call<ForgotPassword_data> getFavouriteInfluencerlist(@Field("i_influencer_id") String i_influencer_id
    , @Path("businessid") String businessid);

    @GET("businesses/{businessid}/favorites")
    Call<Influencerlist> getAllFavouriteInfluencerlist(@Path("businessid") String businessid);


    /**
     * Form-encoded PUT, so user_preferred_lang travels in the request body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("businesses/{businessid}/settings/user_language")
    Call<ResponseBody> setLanguageBusiness(@Path("businessid") String businessid, @Field("user_preferred_lang") String user_preferred_lang);

    @FormUrlEncoded
    @PUT("businesses/{influencerid}/settings/user_language")
    Call<ResponseBody> setLanguageInfluencer(@Path("influencerid") String id, @Field("user_preferred_lang") String user_preferred_lang);




    @FormUrlEncoded
    @PUT("influencers/{influencerid}/device-information")
    Call<ForgotPassword_data> DeviceInfluencertokenupdate(@Path("influencerid") String influencerid, @Field("v_device_token") String v_device_token
            , @Field("v_app_version") String v_app_version, @Field("e_device_type") String e_device_type, @Field("v_device_id") String v_device_id);

    /**
     * Same four form fields as the influencer variant, keyed to a business id in the path.
     */
    @FormUrlEncoded
    @PUT("businesses/{businessid}/device-information")
    Call<ForgotPassword_data> DeviceBusinesstokenupdate(@Path("businessid") String businessid, @Field("v_device_token") String v_device_token
            , @Field("v_app_version") String v_app_version, @Field("e_device_type") String e_device_type, @Field("v_device_id") String v_device_id);

    /**
     * The session DELETE carries no user id in the path; only the device id travels, as a query
     * parameter.
     */
    @DELETE("businesses/session")
    Call<ForgotPassword_data> Logout(@Query("v_device_id") String v_device_id);

    @DELETE("influencers/session")
    Call<ForgotPassword_data> InLogout(@Query("v_device_id") String v_device_id);

    /**
     * Old and new passwords go in the form body of a PUT, not in the query string.
     */
    @FormUrlEncoded
    @PUT("influencers/{influencerid}/password")
    Call<ForgotPassword_data> inUpdatePassword(@Path("influencerid") String influencerid, @Field("v_old_password") String v_old_password
            , @Field("v_new_password") String v_new_password);

    /**
     * No path id here: order id, influencer id, total and counter offer all travel as form fields.
     * The interface does no arithmetic on f_total.
     */
    @FormUrlEncoded
    @PUT("influencers/savecounterprice")
    Call<ForgotPassword_data>SenOfferPrice(@Field("counter_offer") String counter_offer, @Field("i_order_id") String i_order_id, @Field("f_total") String f_total
    ,@Field("i_influencer_id") String i_influencer_id);

    @FormUrlEncoded
    @PUT("businesses/{businessid}/password")
    Call<ForgotPassword_data> BusinessChangePassword(@Path("businessid") String businessid, @Field("v_old_password") String v_old_password
            , @Field("v_new_password") String v_new_password);

    /**
     * The business and influencer status lookups share the UserStatus reply type and differ only
     * in path prefix.
     */
    @GET("businesses/{businessesid}/status")
    Call<UserStatus> getBusinessUserStatus(@Path("businessesid") String businessesid);

    @GET("influencers/{influencerid}/status")
    Call<UserStatus> getInfluencerUserStatus(@Path("influencerid") String influencerid);


    /**
     * The email fills a path segment. Retrofit percent-encodes reserved characters such as '/', so
     * the value stays a single segment.
     */
    @GET("emails/{email}")
    Call<ForgotPassword_data> EmailStatus(@Path("email") String email,@Query("user_preferred_lang") String user_preferred_lang);

    /**
     * Hits the same path as getCountries and adds an e_availability filter. Passing null for it
     * drops the parameter and makes the request identical to getCountries.
     */
    @GET("countries")
    Call<Industry> getAvalibaleCountry(@Query("e_availability") String e_availability, @Query("user_preferred_lang") String user_preferred_lang);

    @GET("countries")
    Call<Industry> getCountries(@Query("user_preferred_lang") String user_preferred_lang);

    /**
     * Industries are converted into the same Industry model as countries.
     */
    @GET("industries")
    Call<Industry> industry(@Query("user_preferred_lang") String user_preferred_lang);

    @GET("categories")
    Call<Category_data> influencercategory(@Query("user_preferred_lang") String user_preferred_lang);

    @DELETE("businesses/{businessid}/favorites")
    Call<ForgotPassword_data> getUnFavouriteInfluencerlist(@Path("businessid") String businessid,@Query("i_influencer_id") String i_influencer_id);

    /**
     * Credentials, device details and language are sent as one form body and the reply is
     * converted into User. Null fields are omitted from the body.
     */
    @FormUrlEncoded
    @POST("users/session")
    Call<User> Login(@Field("v_email_id") String v_email_id, @Field("v_password") String v_password
            , @Field("e_device_type") String e_device_type, @Field("v_device_token") String v_device_token
            , @Field("v_app_version") String v_app_version, @Field("v_device_id") String v_device_id, @Field("user_preferred_lang") String user_preferred_lang);


    /**
     * Multipart signup. Each RequestBody is sent as a part named by its annotation, while the
     * unnamed MultipartBody.Part must already carry its own name and filename, because Retrofit
     * forbids a name on that part type. The two json_ parts arrive as prebuilt bodies, so callers
     * serialise that JSON themselves. The final String part is encoded by the converter on the
     * Retrofit instance, unlike the RequestBody parts, which pass through unchanged.
     */
    @Multipart
    @POST("influencers")
    Call<User> INfluencerSignup(@Part("i_country_id") RequestBody signupcountryid, @Part MultipartBody.Part file
            , @Part("v_email_id") RequestBody v_email_id, @Part("v_password") RequestBody v_password
            , @Part("v_first_name") RequestBody v_first_name, @Part("v_middle_name") RequestBody v_middle_name
            , @Part("v_last_name") RequestBody v_last_name, @Part("v_show_name") RequestBody v_show_name
            , @Part("d_date_of_birth") RequestBody d_date_of_birth, @Part("v_phone_number") RequestBody v_phone_number
            , @Part("t_address") RequestBody t_address, @Part("v_city_name") RequestBody v_city_name
            , @Part("v_post_code") RequestBody v_post_code, @Part("t_description") RequestBody t_description
            , @Part("json_influencer_internet_media_details") RequestBody json_influencer_internet_media_details
            , @Part("json_influencer_category_details") RequestBody json_influencer_category_details
            , @Part("v_device_token") RequestBody v_device_token, @Part("e_device_type") RequestBody e_device_type
            , @Part("v_device_id") RequestBody v_device_id, @Part("e_about_appex") RequestBody e_about_appex
            , @Part("user_preferred_lang") String user_preferred_lang);


    /**
     * Business signup is form-encoded with no file part; the media details go as a JSON string in
     * a single field.
     */
    @FormUrlEncoded
    @POST("businesses")
    Call<User> BusinessSignup(@Field("v_email_id") String v_email_id, @Field("v_password") String v_password
            , @Field("v_company_name") String v_company_name, @Field("t_company_bio") String t_company_bio
            , @Field("i_company_industry_id") String i_company_industry_id, @Field("i_country_id") String i_country_id
            , @Field("t_address") String t_address, @Field("v_city_name") String v_city_name
            , @Field("v_post_code") String v_post_code, @Field("v_contact_person_name") String v_contact_person_name
            , @Field("v_phone_number") String v_phone_number, @Field("json_business_internet_media_details") String json_business_internet_media_details
            , @Field("e_user_type") String e_user_type, @Field("v_device_token") String v_device_token
            , @Field("e_device_type") String e_device_type, @Field("v_device_id") String v_device_id
            , @Field("e_about_appex") String e_about_appex, @Field("user_preferred_lang") String user_preferred_lang);


    /**
     * PUT on the business resource with roughly the signup fields, but without password, device
     * id, about-source or language fields.
     */
    @FormUrlEncoded
    @PUT("businesses/{businessid}")
    Call<User> BusinessUpdate(@Path("businessid") String businessid, @Field("v_email_id") String v_email_id
            , @Field("v_company_name") String v_company_name, @Field("t_company_bio") String t_company_bio
            , @Field("i_company_industry_id") String i_company_industry_id, @Field("i_country_id") String i_country_id
            , @Field("t_address") String t_address
            , @Field("v_city_name") String v_city_name, @Field("v_post_code") String v_post_code
            , @Field("v_contact_person_name") String v_contact_person_name, @Field("v_phone_number") String v_phone_number
            , @Field("json_business_internet_media_details") String json_business_internet_media_details
            , @Field("e_user_type") String e_user_type, @Field("v_device_token") String v_device_token
            , @Field("e_device_type") String e_device_type);


    /**
     * Email and language go in a form body.
     */
    @FormUrlEncoded
    @POST("users/password")
    Call<ForgotPassword_data> forgotPassword(@Field("v_email_id") String email_id, @Field("user_preferred_lang") String user_preferred_lang);


    /**
     * Category in the path and country in the query. For example, getInfluencerlist("5", "12")
     * builds categories/5/influencers?i_country_id=12, while a null country leaves
     * categories/5/influencers.
     */
    @GET("categories/{categoryid}/influencers")
    Call<Influencerlist> getInfluencerlist(@Path("categoryid") String categoryid,@Query("i_country_id") String countryid);

    /**
     * Same list model as the category-filtered call; a null country returns the unfiltered path
     * influencers.
     */
    @GET("influencers")
    Call<Influencerlist> getAllInfluencerlist(@Query("i_country_id") String querycountry);

    /**
     * Every filter is an optional query parameter, and nulls are dropped, so a search with only
     * v_keyword "shoes" becomes influencers/search?v_keyword=shoes. The interface does not check
     * that min and max values are ordered or numeric.
     */
    @GET("influencers/search")
    Call<Influencerlist> InfluencerCountrywiseSearchlist(@Query("v_keyword") String v_keyword
            , @Query("i_country_ids") String i_country_ids, @Query("i_category_ids") String i_category_ids
            , @Query("platforms") String platforms, @Query("min_rate_per_post") String min_rate_per_post
            , @Query("max_rate_per_post") String max_rate_per_post, @Query("max_connected_users") String max_connected_users
            , @Query("min_connected_users") String min_connected_users);

    /**
     * Full business record, converted into the Business model.
     */
    @GET("businesses/{businessid}")
    Call<Business> getBusinessDetail(@Path("businessid") String businessid);

    /**
     * Reading the business setting returns ForgotPassword_data, whereas the influencer read at the
     * notification path below returns Notification_setting.
     */
    @GET("businesses/{businessid}/settings/notification")
    Call<ForgotPassword_data> getBusinessNotification(@Path("businessid") String businessid);

    /**
     * The flag is sent as a form field; its accepted values are not constrained here.
     */
    @FormUrlEncoded
    @PUT("businesses/{businessid}/settings/notification")
    Call<ForgotPassword_data> putBusinessNotification(@Path("businessid") String businessid, @Field("e_is_send_notification") String e_is_send_notification);

    /**
     * The screen number is fixed in each path and only the language query varies.
     * getBusPrivacypolicy and getPrivacypolicy both request cms-screen/1 with the same query, so
     * for the same language they send identical requests.
     */
    @GET("cms-screen/2")
    Call<CmsData> getBusTermscondition(@Query("user_preferred_lang") String user_preferred_lang);

    @GET("cms-screen/1")
    Call<CmsData> getBusPrivacypolicy(@Query("user_preferred_lang") String user_preferred_lang);


    @GET("cms-screen/3")
    Call<CmsData> getAboutAppexDetail(@Query("user_preferred_lang") String user_preferred_lang);

    /**
     * The project status is a literal path segment. The Created variant below takes no language
     * parameter.
     */
    @GET("businesses/{businessid}/projects/status/Pending")
    Call<PendingProject> getPendingprojectList(@Path("businessid") String businessid, @Query("user_preferred_lang") String user_preferred_lang);

    @GET("businesses/{businessid}/projects/status/Created")
    Call<PendingProject> getcreatedprojectList(@Path("businessid") String businessid);

    /**
     * Mirrors InfluencerOffer under the businesses prefix. Both fill two path segments and return
     * Influencer.
     */
    @GET("businesses/offer_price/{influid}/project/{projectid}")
    Call<Influencer> BusinessOffer(@Path("influid") String influid, @Path("projectid") String projectid);

    @GET("influencers/offer_price/{influid}/project/{projectid}")
    Call<Influencer> InfluencerOffer(@Path("influid") String influid, @Path("projectid") String projectid);

    /**
     * Fetches a named attribute set, as the other attributes/ calls do, keyed by influencer
     * through the query.
     */
    @GET("attributes/OfferPriceRestriction")
    Call<Attribute_data> getpriceRestriction(@Query("influencer_id") String influencer_id);

    /**
     * Unfiltered project lists for either side, both converted into InfluencerAllProject.
     */
    @GET("businesses/{businessid}/projects")
    Call<InfluencerAllProject> geAllListBusiness(@Path("businessid") String businessid);

    /**
     * Same path as getPendingprojectListinfluencer further down. That method adds the
     * e_projects_status and language queries and converts into PendingProject instead.
     */
    @GET("influencers/{influencerid}/projects")
    Call<InfluencerAllProject> geAllListinfluencer(@Path("influencerid") String influencerid);

    @GET("influencers/{influencerid}/settings/notification")
    Call<Notification_setting> getInNotiSetting(@Path("influencerid") String influencerid);

    /**
     * Returns the updated setting as Notification_setting, unlike the business counterpart.
     */
    @FormUrlEncoded
    @PUT("influencers/{influencerid}/settings/notification")
    Call<Notification_setting> inUpdateNotiSetting(@Path("influencerid") String influencerid, @Field("e_is_send_notification") String e_is_send_notification);

    @GET("cms-screen/1")
    Call<CmsData> getPrivacypolicy(@Query("user_preferred_lang") String user_preferred_lang);

    @GET("cms-screen/4")
    Call<CmsData> getInfTermscondition(@Query("user_preferred_lang") String user_preferred_lang);


    /**
     * Status is a query parameter here, not a path segment, so any status string the caller passes
     * reaches the server unchanged.
     */
    @GET("influencers/{influencerid}/projects")
    Call<PendingProject> getPendingprojectListinfluencer(@Path("influencerid") String influencerid
            , @Query("e_projects_status") String e_projects_status, @Query("user_preferred_lang") String user_preferred_lang);


    @GET("influencers/{influencerid}/posts")
    Call<InfluencerPostList> getPostListinfluencer(@Path("influencerid") String influencerid);

    /**
     * Both ids fill path segments, and a null in either fails when the request is built.
     */
    @GET("influencers/{influencerid}/posts/{postid}")
    Call<InfluencerPostDetail> getPostdetailinfluencer(@Path("influencerid") String influencerid, @Path("postid") String postid);


    /**
     * The second segment is named orderid and the argument is placed there as given.
     */
    @GET("influencers/{influencerid}/projects/{orderid}")
    Call<InfluencerProjectDetailFirst> getProjectDetailinfluencer(@Path("influencerid") String influencerid, @Path("orderid") String orderid);

    @GET("influencers/{influencerid}/posts/counts")
    Call<InfluencerDashboardCount> getInfluencerCount(@Path("influencerid") String influencerid);

    /**
     * Pending is fixed in the path while e_projects_status is also sent as a query, so the path
     * stays .../Pending whatever value the query carries.
     */
    @GET("influencers/{influencerid}/projects/status/Pending/counts")
    Call<InfluencerDashboardCount> getInfluencerPendingCount(@Path("influencerid") String influencerid, @Query("e_projects_status") String e_projects_status);

    /**
     * Completed and Cancel lists for both sides follow the same literal-status path pattern and
     * the PendingProject reply type.
     */
    @GET("influencers/{influencerid}/projects/status/Completed")
    Call<PendingProject> getInfluencerCompletedProjectList(@Path("influencerid") String influencerid);

    @GET("influencers/{influencerid}/projects/status/Cancel")
    Call<PendingProject> getInfluencerCancelProjectList(@Path("influencerid") String influencerid);

    @GET("businesses/{businessid}/projects/status/Completed")
    Call<PendingProject> getBusinessRejected_OR_CompletedProjectList(@Path("businessid") String businessid);

    @GET("businesses/{businessid}/projects/status/Cancel")
    Call<PendingProject> getBusinessCancelProjectList(@Path("businessid") String businessid);

    @POST("businesses/{businessid}/projects")
    @FormUrlEncoded
    Call<Projectdata> AddProject(@Path("businessid") String businessid
            , @Field("v_name") String v_name, @Field("v_location") String v_location
            , @Field("t_description") String t_description);

    /**
     * Keyed by business_id as a query, unlike the influencer-keyed attribute calls.
     */
    @GET("attributes/DeliveryCharge")
    Call<Attribute_data> AppexDeleverycharge(@Query("business_id") String business_id);

    /**
     * This method, CalculatePayment, CancelProject, placeOrder_sendfor_InfluencerApproval and
     * BusinessFinalizeproject all PUT to the same project URL. At the HTTP level they differ only
     * in which form fields they send and the e_opration_type value the caller passes; the
     * interface fixes no value.
     */
    @PUT("businesses/{businessid}/projects/{projectid}")
    @FormUrlEncoded
    Call<Projectdata> UpadteProject(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("v_name") String v_name, @Field("v_location") String v_location
            , @Field("t_description") String t_description, @Field("e_opration_type") String e_opration_type);

    /**
     * Summary and full-details share the BusinessProjectSummary model but use different paths.
     */
    @GET("businesses/{businessid}/projects/{projectid}")
    Call<BusinessProjectSummary> getBusinessorderprojectsummry(@Path("businessid") String businessid, @Path("projectid") String projectid);

    @GET("businesses/{businessid}/projects/{projectid}/full-details")
    Call<BusinessProjectSummary> getBusinessorderrejectprojectsummry(@Path("businessid") String businessid, @Path("projectid") String projectid);

    @GET("influencers/{influencerid}/projects/{projectid}/full-details")
    Call<BusinessProjectSummary> getInfluencerRejected_OR_Completed_detail(@Path("influencerid") String influencerid, @Path("projectid") String projectid);

    /**
     * CalculatePayment and CancelProject have identical annotations and parameters, so the same
     * arguments produce the same request; only the e_opration_type the caller passes separates
     * them.
     */
    @PUT("businesses/{businessid}/projects/{projectid}")
    @FormUrlEncoded
    Call<ForgotPassword_data> CalculatePayment(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type, @Field("user_preferred_lang") String user_preferred_lang);

    @PUT("businesses/{businessid}/projects/{projectid}")
    @FormUrlEncoded
    Call<ForgotPassword_data> CancelProject(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type, @Field("user_preferred_lang") String user_preferred_lang);

    /**
     * Sends just the operation type, without a language field.
     */
    @PUT("businesses/{businessid}/projects/{projectid}")
    @FormUrlEncoded
    Call<ForgotPassword_data> placeOrder_sendfor_InfluencerApproval(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type);


    /**
     * Amounts and the promotion id are strings, so formatting and rounding belong to the caller.
     * The influencer timezone is sent as a count of seconds, passed as text.
     */
    @PUT("businesses/{businessid}/projects/{projectid}")
    @FormUrlEncoded
    Call<ForgotPassword_data> BusinessFinalizeproject(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("json_comment_caption") String json_comment_caption, @Field("e_opration_type") String e_opration_type
            , @Field("i_promotion_id") String i_promotion_id, @Field("f_discount") String f_discount
            , @Field("f_grand_total") String f_grand_total
            , @Field("i_influencer_timezone_seconds") String i_influencer_timezone_seconds);


    /**
     * The business id fills a path outside the businesses/ prefix, and the amount goes in the form
     * body.
     */
    @PUT("analytics_payment/{businessid}")
    @FormUrlEncoded
    Call<ForgotPassword_data> BusinessAnalitics(@Path("businessid") String businessid,
                                                @Field("amount") String amount);

    /**
     * Influencer-side project PUTs share one URL, as on the business side, and add date_json or
     * t_reject_reason depending on the method.
     */
    @FormUrlEncoded
    @PUT("influencers/{influencerid}/projects/{projectid}")
    Call<ForgotPassword_data> FixprojectApprove(@Path("influencerid") String influencerid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type);

    @FormUrlEncoded
    @PUT("influencers/{influencerid}/projects/{projectid}")
    Call<ForgotPassword_data> FlexibleprojectApprove(@Path("influencerid") String influencerid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type, @Field("date_json") String date_json);

    @FormUrlEncoded
    @PUT("influencers/{influencerid}/projects/{projectid}")
    Call<ForgotPassword_data> rejectOrder_Project(@Path("influencerid") String influencerid, @Path("projectid") String projectid
            , @Field("e_opration_type") String e_opration_type, @Field("t_reject_reason") String t_reject_reason);

    /**
     * Subject and comment are sent as form fields; the influencer id comes from the path.
     */
    @FormUrlEncoded
    @POST("influencers/{influencerid}/contactus")
    Call<ForgotPassword_data> sendInfluencerContactUsInfo(@Path("influencerid") String influencerid, @Field("v_subject") String v_subject, @Field("t_comment") String t_comment);

    /**
     * Two unnamed parts, so both the image and its thumbnail must carry their own part names and
     * filenames.
     */
    @Multipart
    @POST("influencers/{influencerid}/profile-image")
    Call<ForgotPassword_data> inUpdateProfileImage(@Path("influencerid") String influencerid, @Part MultipartBody.Part file, @Part MultipartBody.Part thumbnail);


    /**
     * Same field set as signup minus password and file, sent as a form body. The JSON details are
     * passed as strings.
     */
    @FormUrlEncoded
    @PUT("influencers/{influencerid}")
    Call<Influencer> updateInProfileDetail(@Path("influencerid") String influencerid, @Field("i_country_id") String i_country_id
            , @Field("v_first_name") String v_first_name, @Field("v_middle_name") String v_middle_name, @Field("v_last_name") String v_last_name, @Field("v_show_name") String v_show_name
            , @Field("v_city_name") String v_city_name, @Field("t_address") String t_address, @Field("v_phone_number") String v_phone_number
            , @Field("v_post_code") String v_post_code, @Field("t_description") String t_description, @Field("d_date_of_birth") String d_date_of_birth, @Field("v_email_id") String v_email_id
            , @Field("v_device_token") String v_device_token, @Field("e_device_type") String e_device_type
            , @Field("json_influencer_internet_media_details") String json_influencer_internet_media_details, @Field("json_influencer_category_details") String json_influencer_category_details);


    /**
     * Same path as getInDetail; the extra i_business_id query is the only difference, and a null
     * business id makes the two requests identical.
     */
    @GET("influencers/{influid}")
    Call<Influencer> BusinessInfluencerDetail(@Path("influid") String influid, @Query("i_business_id") String i_business_id);

    @GET("influencers/{influencerid}")
    Call<Influencer> getInDetail(@Path("influencerid") String influencerid);

    /**
     * Reports are POSTs to the project path that the influencer approval methods PUT to. The
     * argument v_report_status is sent under the field name v_report_type, because binding follows
     * the annotation, not the Java name.
     */
    @FormUrlEncoded
    @POST("influencers/{influencerid}/projects/{projectid}")
    Call<ForgotPassword_data> influencerReportProject(@Path("influencerid") String influencerid, @Path("projectid") String projectid
            , @Field("v_report_type") String v_report_status, @Field("t_note") String t_note);

    @FormUrlEncoded
    @POST("businesses/{businessid}/projects/{projectid}")
    Call<ForgotPassword_data> businessReportProject(@Path("businessid") String businessid, @Path("projectid") String projectid
            , @Field("v_report_type") String v_report_status, @Field("t_note") String t_note);

    /**
     * The first argument, named authorization, fills the {businessid} path segment, and the pay
     * mode and amount are sent as form fields.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/payments")
    Call<PaymentBegin> PaymentBeginRequest(@Path("businessid") String authorization, @Field("e_pay_mode") String e_pay_mode
            , @Field("f_amount") String f_amount);


    /**
     * The URL starts with a scheme, so Retrofit ignores the configured base URL for this call. The
     * JSONObject body is serialised by whichever converter is registered, and the fixed header
     * declares it as JSON.
     */
    @POST("https://tapapi.gotapnow.com/TapWebConnect/Tap/WebPay/PaymentRequest")
    @Headers({"Content-Type: application/json"})
    Call<TapPaymentRequest> SendTapPaymentRequest(@Body JSONObject paymentrequest);

    /**
     * Reports a completed payment on the reference created earlier. sendServerRefId below PUTs to
     * the same path with only the reference code and operation type, so the caller's
     * e_opration_type and field set tell the two apart.
     */
    @FormUrlEncoded
    @PUT("businesses/{businessid}/payments/{appexreferenceid}")
    Call<SendPaymentDetail> SendVerifiedSuccessfulPaymentDetail(@Path("businessid") String businessid
            , @Path("appexreferenceid") String appexreferenceid, @Field("v_tap_ref_code") String v_tap_ref_code
            , @Field("v_tap_payment_id") String v_tap_payment_id, @Field("e_pay_mode") String e_pay_mode
            , @Field("i_card_number") String i_card_number, @Field("v_result_code") String v_result_code
            , @Field("v_result_message") String v_result_message, @Field("v_request_hash") String v_request_hash
            , @Field("v_response_hash") String v_response_hash, @Field("e_type") String e_type
            , @Field("e_opration_type") String e_opration_type);

    @FormUrlEncoded
    @PUT("businesses/{businessid}/payments/{appexreferenceid}")
    Call<SendPaymentDetail> sendServerRefId(@Path("businessid") String businessid, @Path("appexreferenceid") String appexreferenceid
            , @Field("v_tap_ref_code") String v_tap_ref_code, @Field("e_opration_type") String e_opration_type);

    /**
     * pay_from_wallet is a plain string field, and its accepted values are not constrained here.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/payment-using-bank")
    Call<ForgotPassword_data> Banktransfer(@Path("businessid") String businessid, @Field("i_project_id") String i_project_id
            , @Field("f_total") String f_total, @Field("pay_from_wallet") String pay_from_wallet);

    /**
     * A PUT with neither form fields nor a body parameter, so Retrofit sends an empty body and the
     * acceptance flag travels as a query parameter.
     */
    @PUT("influencers/{influencerid}")
    Call<ForgotPassword_data> AcceptTermsCondition(@Path("influencerid") String influencerid
            , @Query("e_agrement_accepted") String e_agrement_accepted);

    /**
     * POSTs to a clone sub-path with only the language field and converts the reply into
     * RejectProjectDetail.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/projects/{projectid}/clone")
    Call<RejectProjectDetail> ReorderProject(@Path("businessid") String businessid
            , @Path("projectid") String projectid, @Field("user_preferred_lang") String user_preferred_lang);


    /**
     * The promo code is a path segment, so it is URL-encoded, and the order id goes as a query
     * parameter.
     */
    @GET("businesses/{businessid}/promotions/{promocode}")
    Call<Promotion> SetPromocode(@Path("businessid") String businessid
            , @Path("promocode") String promocode, @Query("i_order_id") String i_order_id);


    @GET("businesses/{businessid}/appexcredits")
    Call<GetAppexCredits> getAppexCredits(@Path("businessid") String businessid);

    /**
     * These send-emails POSTs have no body parameters, so Retrofit sends an empty body; the last
     * path segment selects which document to send.
     */
    @POST("influencers/{influencerid}/send-emails/All")
    Call<ForgotPassword_data> SendEmail(@Path("influencerid") String influencerid);


    @POST("influencers/{influencerid}/send-emails/PrivacyPolicy")
    Call<ForgotPassword_data> sendInfPrivacyPolicyEmailCopy(@Path("influencerid") String influencerid);

    @POST("influencers/{influencerid}/send-emails/TermsAndConditions")
    Call<ForgotPassword_data> sendInfTermsAndConditionsEmailCopy(@Path("influencerid") String influencerid);

    @POST("businesses/{businessid}/send-emails/PrivacyPolicy")
    Call<ForgotPassword_data> sendBusinessPrivacyPolicyEmailCopy(@Path("businessid") String businessid);

    /**
     * The Java parameter name differs from the path name, but binding uses the annotation, so the
     * value still fills {businessid}.
     */
    @POST("businesses/{businessid}/send-emails/TermsAndConditions")
    Call<ForgotPassword_data> sendBusinessTermsAndConditionsEmailCopy(@Path("businessid") String businesssid);

    /**
     * Mirrors the influencer contact form under the businesses prefix.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/contactus")
    Call<ForgotPassword_data> sendBusinessContactUsInfo(@Path("businessid") String businessid
            , @Field("v_subject") String v_subject, @Field("t_comment") String t_comment);

    /**
     * Submits one influencer's line for an order. The price details and offer travel as JSON
     * strings, and the total and its two parts as separate strings, with no consistency check
     * between them here.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/orders/{orderid}/influencers")
    Call<ForgotPassword_data> SendFixOrderDetail
            (@Path("businessid") String business_id, @Path("orderid") String order_id
                    , @Field("json_influencer_item_price_master_details")
                            String json_influencer_item_price_master_details
                    , @Field("i_influencer_id") String i_influencer_id, @Field("f_total") String f_total
                    , @Field("e_date_time_type") String e_date_time_type, @Field("e_is_delivered") String e_is_delivered
                    , @Field("f_influencer_part") String f_influencer_part, @Field("f_appex_part") String f_appex_part
                    , @Field("json_price_offer") String json_price_offer);

    /**
     * Sends the same price-details JSON and influencer id as SendFixOrderDetail, but to a
     * business-level path with no order id.
     */
    @FormUrlEncoded
    @POST("businesses/{businessid}/send-qutation")
    Call<ForgotPassword_data> SendQuation
            (@Path("businessid") String business_id
                    , @Field("json_influencer_item_price_master_details")
                            String json_influencer_item_price_master_details
                    , @Field("i_influencer_id") String i_influencer_id);


}
