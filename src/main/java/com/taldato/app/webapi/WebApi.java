/*
 * Callers fill a HashMap or a request model, call a method here and receive the parsed reply in
 * the Retrofit 1 Callback's success or failure. None of the Retrofit 1 methods returns a value or
 * blocks the caller. Many endpoints share reply types such as PostResponse, PostResponseNew and
 * the visitor, voting and listing responses, so code written against one type can handle several
 * calls. The keys of a HashMap body are not fixed here: the caller must send the names its
 * endpoint expects, as FragmentTaskDetail does for personalNotiAlert and deleteOrMarkAsComplete.
 * The three upload methods instead return a Call that sends nothing until it is enqueued or
 * executed.
 */
package com.taldato.app.webapi;

import com.google.gson.JsonElement;
import com.taldato.app.model.AddPetJson;
import com.taldato.app.model.AddUserJson;
import com.taldato.app.model.ChatGroupResponse;
import com.taldato.app.model.ChatResponse;
import com.taldato.app.model.OtpSignupJson;
import com.taldato.app.model.PlaceOrder;
import com.taldato.app.model.SignupJson;
import com.taldato.app.model.UpdateProfileJson;
import com.taldato.app.model.UpdateUserJson;
import com.taldato.app.model.complex_search.ComplexSearchResponse;
import com.taldato.app.model.getServiceProvider.GetServiceProviderResponse;
import com.taldato.app.model.get_services.GetServicesResponse;
import com.taldato.app.model.service_provider.ServiceProviderCategoryList;
import com.taldato.app.model.user_chat.UserChatListResponse;
import com.taldato.app.response.BadgeCount;
import com.taldato.app.response.NotificationReportLogResponse;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.PostResponseNew;
import com.taldato.app.response.accesscontrol.AccessMessageResponse;
import com.taldato.app.response.accesscontrol.CreateVisitResponse;
import com.taldato.app.response.accesscontrol.CreateVisitorResponse;
import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;
import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;
import com.taldato.app.response.accesscontrol.GetVisitorResponse;
import com.taldato.app.response.accesscontrol.QuickAccessHistoryResponse;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;
import com.taldato.app.response.additionaluser.AdditionalUserListResponse;
import com.taldato.app.response.create.createnotification.EstateUserResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.facility.GetFacilityResponse;
import com.taldato.app.response.forum.ForumCommentResponse;
import com.taldato.app.response.forum.ForumListingResponse;
import com.taldato.app.response.home.CallDetailResponse;
import com.taldato.app.response.home.GetAppReviewData;
import com.taldato.app.response.home.InfoDataResponse;
import com.taldato.app.response.home.RestoreData;
import com.taldato.app.response.home.RestoreNotification;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.home.TotalNotificationResponse;
import com.taldato.app.response.knownbug.KnownIssueListResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.login.LoginVoteResponse;
import com.taldato.app.response.login.UpdateTokenResponse;
import com.taldato.app.response.mail.GetEmailResponse;
import com.taldato.app.response.notification.ActionResponse;
import com.taldato.app.response.notification.GetVisitRequestResponse;
import com.taldato.app.response.notificationsetting.GetNotificationResponse;
import com.taldato.app.response.pets.GetPetResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.response.pulsefibre.MarketPartnerListResponse;
import com.taldato.app.response.pulsefibre.OrderDetailResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.ProductListResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;
import com.taldato.app.response.releasenote.ReleaseNotesListResponse;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.signup.OTPUserResponse;
import com.taldato.app.response.signup.PropertyNumberResponse;
import com.taldato.app.response.signup.PropertyTypeResponse;
import com.taldato.app.response.signup.SignupResponse;
import com.taldato.app.response.signup.ValidEmailResponse;
import com.taldato.app.response.splash.SplashSettingResponse;
import com.taldato.app.response.tickets.ForwardEmailsResponse;
import com.taldato.app.response.tickets.comments.CommentListResponse;
import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;
import com.taldato.app.response.tickets.getcount.GetCountResponse;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.userdetail.UserDetailResponse;
import com.taldato.app.response.tickets.voting.VotingDetailResponse;
import com.taldato.app.response.tickets.voting.VotingItemResponse;
import com.taldato.app.response.todotask.AssigneeListResponse;
import com.taldato.app.response.todotask.TaskListResponse;
import com.taldato.app.response.upcommingfeatures.UpcomingFeatureListResponse;
import com.taldato.app.response.vehicle.VehicleListResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.Part;

/**
 * Service interface of the app's backend. Through RestClient (Retrofit 1) each method posts its
 * argument as the JSON body to /<method name>, except the three GETs with query parameters
 * (gethomefeed goes to the partner feed server). The Retrofit 2 upload methods at the end are called
 * through ServiceGenerator. Both adapters parse a method only when it is invoked, so the two kinds
 * share this interface as long as each is called through its own adapter.
 */
public interface WebApi {

    /**
     * The raw HashMap body is turned into the JSON object's fields, so nothing here checks which
     * keys a caller has put in.
     */
    @POST("/accessinbox")
    void accessinbox(@Body HashMap map, Callback<AccessMessageResponse> callback);

    /**
     * PostResponse is the reply type most write calls here share; its success code and message are
     * what FragmentTaskDetail reads after deleteOrMarkAsComplete.
     */
    @POST("/actionOnInsurance")
    void actionOnInsurance(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/actionRequest")
    void actionRequest(@Body HashMap map, Callback<ActionResponse> callback);

    /**
     * Typed body: AddUserJson is serialised as the request JSON. editAdditionalUser sends
     * UpdateUserJson but gets the same AddAdditionalUserResponse back.
     */
    @POST("/addAdditionalUser")
    void addAdditionalUser(@Body AddUserJson addUserJson, Callback<AddAdditionalUserResponse> callback);

    @POST("/addAlterRequest")
    void addAlterRequest(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addAnnonmoustipoff")
    void addAnnonmoustipoff(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addComments")
    void addComments(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addCommentsOnAlterRequest")
    void addCommentsOnAlterRequest(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addCommentsOnInsurance")
    void addCommentsOnInsurance(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addCommentsOnPetReq")
    void addCommentsOnPetReq(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addCommentsOnReport")
    void addCommentsOnReport(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addCommunityAlert")
    void addCommunityAlert(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addfacilityBooking")
    void addfacilityBooking(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addForum")
    void addForum(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/additionalUserList")
    void additionalUserList(@Body HashMap map, Callback<AdditionalUserListResponse> callback);

    /**
     * addOrder and updateOrder post the same PlaceOrder model but parse the reply as
     * PlaceOrderResponse and UpdateOrderResponse respectively.
     */
    @POST("/addOrder")
    void addOrder(@Body PlaceOrder placeOrder, Callback<PlaceOrderResponse> callback);

    @POST("/addPets")
    void addPets(@Body AddPetJson addPetJson, Callback<PostResponse> callback);

    @POST("/addquantitycart")
    void addquantitycart(@Body HashMap map, Callback<AddQualityResponse> callback);

    @POST("/addSilentAlert")
    void addSilentAlert(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/addtocart")
    void addtocart(@Body HashMap map, Callback<AddToCartResponse> callback);

    @POST("/addVoting")
    void addVoting(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/alterRequestApprove")
    void alterRequestApprove(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * Retrofit sends a path string exactly as written, casing included, so the capital A here and
     * similar spellings must match what the server serves.
     */
    @POST("/AlterupdateRequest")
    void AlterupdateRequest(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * Unread counts come back here as GetCountResponse but as BadgeCount from getcount, so a
     * handler for one cannot take the other.
     */
    @POST("/categoriesUnreadCount")
    void categoriesUnreadCount(@Body HashMap map, Callback<GetCountResponse> callback);

    @POST("/changeExistingUserId")
    void changeExistingUserId(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * checkAuthorisation, send_otp and resend_otp all parse into UserAuthorisationResponse, so one
     * handler type can serve all three replies.
     */
    @POST("/checkAuthorisation")
    void checkAuthorisation(@Body HashMap map, Callback<UserAuthorisationResponse> callback);

    @POST("/close_forum")
    void close_forum(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/close_vote")
    void close_vote(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/commenttDetails")
    void commenttDetails(@Body HashMap map, Callback<CommentListResponse> callback);

    @POST("/communityEmails")
    void communityEmails(@Body HashMap map, Callback<GetEmailResponse> callback);

    /**
     * Despite the count in its path, the reply is the plain PostResponse, so any count has to be
     * read from PostResponse's own fields.
     */
    @POST("/communityEmailsCount")
    void communityEmailsCount(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/complexsearch")
    void complexsearch(@Body HashMap map, Callback<ComplexSearchResponse> callback);

    @POST("/createNotification")
    void createNotification(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * createToDoTask, editTask and deleteOrMarkAsComplete all reply with PostResponse, the type
     * whose "1" and "10" codes FragmentTaskDetail handles.
     */
    @POST("/createToDoTask")
    void createToDoTask(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * createVisit and updatecreateVisit share CreateVisitResponse, while createVisitor and
     * updateVisitor share CreateVisitorResponse; the similar names lead to different reply types.
     */
    @POST("/createVisit")
    void createVisit(@Body HashMap map, Callback<CreateVisitResponse> callback);

    @POST("/createVisitor")
    void createVisitor(@Body HashMap map, Callback<CreateVisitorResponse> callback);

    /**
     * The path keeps its capital D and underscore as written. deletevisit parses into the same
     * DeleteVisitorResponse.
     */
    @POST("/Delete_visitor")
    void Delete_visitor(@Body HashMap map, Callback<DeleteVisitorResponse> callback);

    @POST("/deleteAdditionalUser")
    void deleteAdditionalUser(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * deletecart has its own DeleteCartResponse, while emptycart replies with PostResponse.
     */
    @POST("/deletecart")
    void deletecart(@Body HashMap map, Callback<DeleteCartResponse> callback);

    @POST("/deletecorderhistory")
    void deletecorderhistory(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/deletelistView")
    void deletelistView(@Body HashMap map, Callback<DeleteListViewResponse> callback);

    @POST("/deleteNotifications")
    void deleteNotifications(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * FragmentTaskDetail posts userid, taskid and type here. One endpoint covers both outcomes,
     * chosen only by the type value.
     */
    @POST("/deleteOrMarkAsComplete")
    void deleteOrMarkAsComplete(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/deletePet")
    void deletePet(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * Replies with QuickAccessModel, the same type quickAccessCode returns, not with PostResponse.
     */
    @POST("/deleteUserProfile")
    void deleteUserProfile(@Body HashMap map, Callback<QuickAccessModel> callback);

    @POST("/deletevisit")
    void deletevisit(@Body HashMap map, Callback<DeleteVisitorResponse> callback);

    @POST("/editAdditionalUser")
    void editAdditionalUser(@Body UpdateUserJson updateUserJson, Callback<AddAdditionalUserResponse> callback);

    @POST("/editCreateNotification")
    void editCreateNotification(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/editForum")
    void editForum(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/editPet")
    void editPet(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * A typed UpdateProfileJson body, while editProfileImage sends a HashMap; both reply with
     * PostResponse.
     */
    @POST("/editprofile")
    void editprofile(@Body UpdateProfileJson updateProfileJson, Callback<PostResponse> callback);

    @POST("/editProfileImage")
    void editProfileImage(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/editTask")
    void editTask(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/editVoting")
    void editVoting(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/emptycart")
    void emptycart(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/estateUser")
    void estateUser(@Body HashMap map, Callback<EstateUserResponse> callback);

    @POST("/forumcomment")
    void forumcomment(@Body HashMap map, Callback<ForumCommentResponse> callback);

    @POST("/generalTabData")
    void generalTabData(@Body HashMap map, Callback<InfoDataResponse> callback);

    @POST("/getAppReviewData")
    void getAppReviewData(@Body HashMap map, Callback<GetAppReviewData> callback);

    @POST("/getcartlist")
    void getcartlist(@Body HashMap map, Callback<CartListResponse> callback);

    /**
     * getcompletesignup and getotpcompletesignup take different models, SignupJson and
     * OtpSignupJson, but both parse into SignupResponse.
     */
    @POST("/getcompletesignup")
    void getcompletesignup(@Body SignupJson signupJson, Callback<SignupResponse> callback);

    @POST("/getcount")
    void getcount(@Body HashMap map, Callback<BadgeCount> callback);

    /**
     * The reply type sits with the to-do task responses, beside TaskListResponse from
     * getTasksList.
     */
    @POST("/getEstateManagerAgent")
    void getEstateManagerAgent(@Body HashMap map, Callback<AssigneeListResponse> callback);

    @POST("/getfacilitylist")
    void getfacilitylist(@Body HashMap map, Callback<GetFacilityResponse> callback);

    @POST("/getforgotsendmail")
    void getforgotsendmail(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/getForumTopic")
    void getForumTopic(@Body HashMap map, Callback<ForumListingResponse> callback);

    /**
     * A Retrofit 1 GET with query parameters: the three strings are appended as number, status and
     * page, and a null one is left out of the query. The reply is a raw JsonElement, so the caller
     * does its own parsing and no response shape is checked here.
     */
    @GET("/gethomefeed")
    void gethomefeed(@Query("number") String number, @Query("status") String status,
                     @Query("page") String page, Callback<JsonElement> callback);

    @POST("/getKanduaCategories")
    void getKanduaCategories(@Body HashMap map, Callback<ServiceProviderCategoryList> callback);

    /**
     * getlogin and userDetails both parse into LoginResponse, the type FragmentTaskDetail reads
     * back from the loginresponse preference to get the user id.
     */
    @POST("/getlogin")
    void getlogin(@Body HashMap map, Callback<LoginResponse> callback);

    @POST("/getnewSearchlist")
    void getnewSearchlist(@Body HashMap map, Callback<SearchResponse> callback);

    @POST("/getnotification")
    void getnotification(@Body HashMap map, Callback<GetNotificationResponse> callback);

    @POST("/getorderhistoryist")
    void getorderhistoryist(@Body HashMap map, Callback<OrderHistoryResponse> callback);

    @POST("/getotpcompletesignup")
    void getotpcompletesignup(@Body OtpSignupJson otpSignupJson, Callback<SignupResponse> callback);

    @POST("/getpartnerdetail")
    void getpartnerdetail(@Body HashMap map, Callback<PartnerDetailResponse> callback);

    @POST("/getproductList")
    void getproductList(@Body HashMap map, Callback<ProductListResponse> callback);

    @POST("/getpropertyname")
    void getpropertyname(@Body HashMap map, Callback<PropertyTypeResponse> callback);

    @POST("/getpropertynumber")
    void getpropertynumber(@Body HashMap map, Callback<PropertyNumberResponse> callback);

    /**
     * getQuotes, serviceQuote, joinAsPro, readUpdate and groupReadUdate reply with PostResponseNew
     * rather than PostResponse, so their handlers cannot be shared with the PostResponse calls.
     */
    @POST("/getQuotes")
    void getQuotes(@Body HashMap map, Callback<PostResponseNew> callback);

    @POST("/getResponseCallInfo")
    void getResponseCallInfo(@Body HashMap map, Callback<CallDetailResponse> callback);

    /**
     * Declared with Map rather than HashMap, like restorenotification, so callers may pass any Map
     * implementation; it is sent as a JSON body all the same.
     */
    @POST("/getrestore")
    void getrestore(@Body Map map, Callback<RestoreData> callback);

    @POST("/getServiceProviders")
    void getServiceProviders(@Body HashMap map, Callback<GetServiceProviderResponse> callback);

    @POST("/getServices")
    void getServices(@Body HashMap map, Callback<GetServicesResponse> callback);

    @POST("/getsplashsetting")
    void getsplashsetting(@Body HashMap map, Callback<SplashSettingResponse> callback);

    @POST("/getTasksList")
    void getTasksList(@Body HashMap map, Callback<TaskListResponse> callback);

    @POST("/getusageHistory")
    void getusageHistory(@Body HashMap map, Callback<GetVisitorHistoryResponse> callback);

    @POST("/getvalidmail")
    void getvalidmail(@Body HashMap map, Callback<ValidEmailResponse> callback);

    @POST("/getVisitors")
    void getVisitors(@Body HashMap map, Callback<GetVisitorResponse> callback);

    @POST("/getVisitRequest")
    void getVisitRequest(@Body HashMap map, Callback<GetVisitRequestResponse> callback);

    @POST("/getVotingDetail")
    void getVotingDetail(@Body HashMap map, Callback<VotingDetailResponse> callback);

    @POST("/getVotingListing")
    void getVotingListing(@Body HashMap map, Callback<VotingItemResponse> callback);

    @POST("/groupChat")
    void groupChat(@Body HashMap map, Callback<ChatGroupResponse> callback);

    @POST("/groupReadUdate")
    void groupReadUdate(@Body HashMap map, Callback<PostResponseNew> callback);

    @POST("/insuranceRequestClaim")
    void insuranceRequestClaim(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/joinAsPro")
    void joinAsPro(@Body HashMap map, Callback<PostResponseNew> callback);

    @POST("/knownIssueList")
    void knownIssueList(@Body HashMap map, Callback<KnownIssueListResponse> callback);

    @POST("/liveChat")
    void liveChat(@Body HashMap map, Callback<ChatResponse> callback);

    @POST("/logout")
    void logout(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * markAsRead replies with PostResponse while readUpdate replies with PostResponseNew, even
     * though both paths carry a read update.
     */
    @POST("/markAsRead")
    void markAsRead(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/marketpartnerlist")
    void marketpartnerlist(@Body HashMap map, Callback<MarketPartnerListResponse> callback);

    @POST("/myPetslist")
    void myPetslist(@Body HashMap map, Callback<GetPetResponse> callback);

    /**
     * newsNGeneralListing and newsNGeneralSearchListing share NewsAndGeneralResponse, and
     * getVotingListing and newsVotingSearchListing share VotingItemResponse, so list and search
     * results go through the same parsing.
     */
    @POST("/newsNGeneralListing")
    void newsNGeneralListing(@Body HashMap map, Callback<NewsAndGeneralResponse> callback);

    @POST("/newsNGeneralSearchListing")
    void newsNGeneralSearchListing(@Body HashMap map, Callback<NewsAndGeneralResponse> callback);

    @POST("/newsVotingSearchListing")
    void newsVotingSearchListing(@Body HashMap map, Callback<VotingItemResponse> callback);

    @POST("/orderDetails")
    void orderDetails(@Body HashMap map, Callback<OrderDetailResponse> callback);

    @POST("/otpResend")
    void otpResend(@Body HashMap map, Callback<PostResponse> callback);

    /**
     * FragmentTaskDetail loads a task here with userid, requestType and requestId. An empty
     * requestDetails list in the reply makes that screen report that the task no longer exists.
     */
    @POST("/personalNotiAlert")
    void personalNotiAlert(@Body HashMap map, Callback<NewGeneralDetailResponse> callback);

    @POST("/petApproveOrReject")
    void petApproveOrReject(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/quickAccessCode")
    void quickAccessCode(@Body HashMap map, Callback<QuickAccessModel> callback);

    /**
     * A GET with a single userid query parameter and no body, while quickAccessCode itself is a
     * POST with a HashMap body.
     */
    @GET("/quickAccessCodeHistory")
    void quickAccessCodeHistory(@Query("userid") String userId, Callback<QuickAccessHistoryResponse> callback);

    @POST("/readUpdate")
    void readUpdate(@Body HashMap map, Callback<PostResponseNew> callback);

    @POST("/registrationApproval")
    void registrationApproval(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/releaseNotesList")
    void releaseNotesList(@Body HashMap map, Callback<ReleaseNotesListResponse> callback);

    @POST("/removeHistory")
    void removeHistory(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/reportorder")
    void reportorder(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/reportResolved")
    void reportResolved(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/resend_otp")
    void resend_otp(@Body HashMap map, Callback<UserAuthorisationResponse> callback);

    @POST("/resentEmailchangeRequest")
    void resentEmailchangeRequest(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/ressumecorderhistory")
    void ressumecorderhistory(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/restorenotification")
    void restorenotification(@Body Map map, Callback<RestoreNotification> callback);

    /**
     * Only the Callback is passed, so this GET carries no parameters. RulesPdfResponse is the same
     * type FragmentTaskDetail parses from the tool_tip preference to find the To-Do tooltip file.
     */
    @GET("/rule_regulation")
    void rule_regulation(Callback<RulesPdfResponse> callback);

    @POST("/searchForwardedEmail")
    void searchForwardedEmail(@Body HashMap map, Callback<ForwardEmailsResponse> callback);

    /**
     * Only send_notification parses into NotificationResponse; createNotification and
     * editCreateNotification reply with PostResponse.
     */
    @POST("/send_notification")
    void send_notification(@Body HashMap map, Callback<NotificationResponse> callback);

    @POST("/send_otp")
    void send_otp(@Body HashMap map, Callback<UserAuthorisationResponse> callback);

    @POST("/sendNotificationLogs")
    void sendNotificationLogs(@Body HashMap map, Callback<NotificationReportLogResponse> callback);

    @POST("/sendReport")
    void sendReport(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/serviceQuote")
    void serviceQuote(@Body HashMap map, Callback<PostResponseNew> callback);

    @POST("/totalNotification")
    void totalNotification(@Body HashMap map, Callback<TotalNotificationResponse> callback);

    @POST("/unlink")
    void unlink(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/upComingFeatureList")
    void upComingFeatureList(@Body HashMap map, Callback<UpcomingFeatureListResponse> callback);

    @POST("/update_report")
    void update_report(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/updatecreateVisit")
    void updatecreateVisit(@Body HashMap map, Callback<CreateVisitResponse> callback);

    @POST("/updatedEmailStatus")
    void updatedEmailStatus(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/updateDeviceToken")
    void updateDeviceToken(@Body HashMap map, Callback<UpdateTokenResponse> callback);

    @POST("/updateinsuranceRequestClaim")
    void updateinsuranceRequestClaim(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/updateOrder")
    void updateOrder(@Body PlaceOrder placeOrder, Callback<UpdateOrderResponse> callback);

    @POST("/updatePet")
    void updatePet(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/updateReadComment")
    void updateReadComment(@Body HashMap map, Callback<PostResponse> callback);

    @POST("/updateVisitor")
    void updateVisitor(@Body HashMap map, Callback<CreateVisitorResponse> callback);

    @POST("/userCompleteDetails")
    void userCompleteDetails(@Body HashMap map, Callback<UserDetailResponse> callback);

    /**
     * Written with its full package because UserDetailResponse is already imported from the
     * tickets package for userCompleteDetails; the two replies are different classes.
     */
    @POST("/userCompleteDetailsNew")
    void userCompleteDetailsNew(@Body HashMap map,
                                Callback<com.taldato.app.model.user_detail.UserDetailResponse> callback);

    @POST("/userChatList")
    void userChatList(@Body HashMap map, Callback<UserChatListResponse> callback);

    @POST("/userDetails")
    void userDetails(@Body HashMap map, Callback<LoginResponse> callback);

    @POST("/userVehicle")
    void userVehicle(@Body HashMap map, Callback<VehicleListResponse> callback);

    @POST("/uservote")
    void uservote(@Body HashMap map, Callback<LoginVoteResponse> callback);

    @POST("/verifyOTP")
    void verifyOTP(@Body HashMap map, Callback<OTPUserResponse> callback);

    @POST("/voteCast")
    void voteCast(@Body HashMap map, Callback<PostResponse> callback);

    @Multipart
    @retrofit2.http.POST("addImage")
    Call<JsonElement> uploadPhoto(@Part MultipartBody.Part image);

    /**
     * Returns a Call, so nothing is sent until the caller enqueues or executes it; the reply is
     * left as a raw JsonElement for the caller to read.
     */
    @Multipart
    @retrofit2.http.POST("addPdf")
    Call<JsonElement> addPdf(@Part MultipartBody.Part pdf);

    /**
     * Same single-part upload pattern as addImage and addPdf, differing only in path; the caller
     * builds the part with whatever field name this endpoint reads.
     */
    @Multipart
    @retrofit2.http.POST("uploadsign")
    Call<JsonElement> uploadsign(@Part MultipartBody.Part docs);
}
