/*
 * Declares the app's HTTP endpoints as a Retrofit 1 interface. Each annotated method names a verb
 * and a path, and Retrofit builds an implementation that fills path segments, query strings, form
 * fields or a JSON body from the arguments, then decodes the reply into the declared return type.
 * Most paths are built from the companion's API_VERSION and APP_UID constants, so one API version
 * and one app identity are fixed into them at compile time. The later segments pick a gadget by
 * its added-widget id and then a resource inside it. Within this interface, a session value
 * travels only as an explicit argument, such as api_session_token or session_id, on the methods
 * that declare one.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.CatalogOrderResponse
import com.lannoren.appmakerstorenative.data.entity.CatalogPayedResponse
import com.lannoren.appmakerstorenative.data.entity.CatalogSubscribeResponse
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormLastResultResponse
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.notificator.model.Template
import com.lannoren.appmakerstorenative.gadgets.notificator.model.TemplateCategory
import com.lannoren.appmakerstorenative.gadgets.notificator.model.TemplateItem
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.status.model.CurrentStatus
import com.lannoren.appmakerstorenative.gadgets.status.model.StatusListResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Retrofit 1 creates the implementation through its RestAdapter, which also holds the base URL
 * that these relative paths join onto. No method takes a Callback, so every call is synchronous
 * and blocks its thread, and callers must keep it off Android's main thread, where a blocking
 * network call raises NetworkOnMainThreadException. A non-2xx status, a network failure or a body
 * the converter cannot parse is thrown as RetrofitError instead of being returned.
 */
interface LannorenApi {

  /**
   * Proxies a Twitter lookup through the app's own server. The bracketed query names follow the
   * nested-parameter style, so the two arguments arrive as twitter_api[path] and
   * twitter_api[params][screen_name]. Retrofit URL-encodes both values, so a screen name
   * containing spaces or symbols still forms a single parameter.
   */
  @GET("/proxy/twitter")
  fun getTwitterItemResponseList(
      @Query("twitter_api[path]") path : String,
      @Query("twitter_api[params][screen_name]") username : String) : TwitterResponse.TwitterResponseList

  /**
   * Sends a JSON-RPC envelope instead of a REST resource: the request object is serialized as the
   * whole body and the reply is read back as a JsonRpcResponse. This path sits outside the
   * versioned native tree, so API_VERSION and APP_UID do not affect it.
   */
  @POST("/pm_api/gcm_registration")
  fun registerForPushes(@Body body: JsonRpcRequest) : JsonRpcResponse

  /**
   * With API_VERSION 19, this path resolves at compile time to /native/api/v19/apps/APP_UID.json.
   * Both query arguments are non-null, so both keys are always sent. The widget ids travel as one
   * string, so any joining of several ids must happen before the call.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
  fun getAppContent(@Query("session_id") sessionId: String, @Query("added_widget_ids") widgetIds: String) : RealmAppContent

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
  fun getAppCredentials() : AppCredentials

  /**
   * The platform segment is fixed as android in the path, so this method never reads the publish
   * data of any other platform.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
  fun getAppPublishData(): AppPublishData

  /**
   * Status is its own resource, so it is fetched without the large payload that getAppContent
   * returns.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
  fun getAppStatusRequest(): RealmAppStatus

  /**
   * Each entry of map becomes one query parameter after the .json path, so extra filters need no
   * new method, and an empty map sends the bare path. For example, id 12 with the map {a=b}
   * requests .../gadgets/12.json?a=b.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
  fun getGadget(@Path("gadget-id") id: Long, @QueryMap map: Map<String, String>): RealmGadget

  /**
   * Reads the promo data with no session argument, unlike promoShowCartItems below, which adds the
   * caller's token.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
  fun getPromoContent(@Path("added-widget-id") id: Long): RealmPromoContent

  /**
   * The cart is per session, so api_session_token is appended as a query parameter next to the
   * gadget id.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
  fun promoShowCartItems(@Path("added-widget-id") id: Long,
                         @Query("api_session_token") api_session_token: String): PromoCarts

  /**
   * The JsonObject is sent as the entire JSON body, so its field names must already match what the
   * server reads; nothing on this side checks them. The gadget id and the item id are two separate
   * path segments.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
  fun createRating(@Path("added-widget-id") id: Long,
                   @Path("item-id") itemId: Long,
                   @Body map: JsonObject): InfoRating

  /**
   * The added-widget id picks the gadget and channelId picks the channel. The reply is decoded
   * into the wrapper type, not a bare list, so callers read the videos through it.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
  fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long,
                      @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper

  /**
   * This path carries API_VERSION but no APP_UID, so the country list it returns is not tied to
   * any one app.
   */
  @GET("/native/api/v$API_VERSION/countries.json")
  fun getCountryItems(): Country.CountryList

  /**
   * Sits outside the native API tree and sets an explicit Accept header for JSON, which the
   * converter then decodes into Captcha. The caller's api_session_token goes along as a query
   * parameter.
   */
  @GET("/api_captcha/new.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  fun getCaptcha(@Query("api_session_token") api_session_token: String): Captcha

  /**
   * Shares its path template with getTakeAwayGadgetItem and differs only in the type the reply is
   * decoded into, so the caller must choose the method that matches the gadget kind.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
  fun getInformationGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                               @Path("item-id") itemId: Long): RealmInformationItem

  /**
   * Form-encoded: each map entry becomes one url-encoded field, so nested data must be flattened
   * into string keys first. update_result and create_result take the same shape, and the caller
   * decides which one applies; the Void reply means only success or a thrown RetrofitError reaches
   * the caller.
   */
  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/update_result.json")
  fun formEditorUpdateResult(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap map: Map<String, String>): Void


  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
  fun formEditorCreateResult(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap map: Map<String, String>): Void

  /**
   * The reply is decoded as a list, so callers must handle an empty one as well as several
   * entries. getCatalog decodes into the same element type.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/my_result.json")
  fun getFormEditorGetResult(@Path("added-widget-id") addedWidgetId: Long): List<FormLastResultResponse>

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
  fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

  /**
   * Create posts to the locations collection itself, while update and delete address
   * /locations/{id}.json. Each of the three returns the affected DeliveryLocation.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
  fun createDeliveryLocation(@Body map: JsonObject): DeliveryLocation

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
  fun updateDeliveryLocation(@Path("id") locationId: Long,
                             @Body map: JsonObject): DeliveryLocation

  /**
   * In Retrofit 1, a DELETE request carries no body, so the location is identified only by the id
   * in its path.
   */
  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
  fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

  /* Booking  */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Year, month and day are nullable, and Retrofit leaves a null query parameter out of the URL,
   * so any subset can be sent. For example, a call with year and month set and day null produces
   * only ?year=…&month=….
   */
  fun getBooking(@Path("added-widget-id") id: Long,
                 @Query("year") year: Int?,
                 @Query("month") month: Int?,
                 @Query("day") day: Int?
  ): BookingDayJson

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The booking details go entirely in the JSON body. With a Void reply, the caller learns only
   * whether the call succeeded or threw.
   */
  fun createBooking(@Path("added-widget-id") id: Long, @Body json: JsonObject): Void

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The path reads message_categories, and the reply is decoded as a list of Template. Like the
   * other notificator paths, it has no .json suffix.
   */
  fun getAllTemplates(@Path("added-widget-id") id: Long): List<Template>

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Paged: page and per_page are non-null Ints and are always sent. For example, page 2 with
   * perPage 20 asks for the second block of twenty logs, and the caller increases page to load
   * more.
   */
  fun getAllNotificatorLogs(
          @Path("added-widget-id") id: Long,
          @Query("page") page: Int,
          @Query("per_page") perPage: Int
  ): List<NotificatorLog>

  /* Notificator */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Posting a log returns a NotificatorTemplate rather than a log type, so the caller reads the
   * reply through that class.
   */
  fun createNotificatorLog(@Path("added-widget-id") id: Long,
                           @Body body: JsonObject): NotificatorTemplate


  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Creates a template from the JSON body and returns it as a TemplateItem. The same type comes
   * back from editTemplateItem, so a caller can treat both replies the same way.
   */
  fun createNotificatorTemplate(@Path("added-widget-id") id: Long,
                                @Body body: JsonObject): TemplateItem

  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The reply is declared Any, so it is decoded without a model class, and callers mostly learn
   * success or a thrown RetrofitError. The gadget id and the template id are separate path
   * segments.
   */
  fun removeNotificatorTemplate(@Path("added-widget-id") id: Long,
                                @Path("id") templateId: Long): Any

  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories/{id}")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Deletes one category by its id under the message_categories collection. The reply is untyped,
   * like removeNotificatorTemplate.
   */
  fun removeTemplateCategory(@Path("added-widget-id") id: Long,
                             @Path("id") categoryId: Long): Any

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Posts a new category to the same collection that getAllTemplates reads, and the server's copy
   * comes back as a TemplateCategory.
   */
  fun createTemplateCategory(@Path("added-widget-id") id: Long,
                             @Body body: JsonObject): TemplateCategory

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_categories/{id}")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * PUT to the same category path that removeTemplateCategory deletes. Whatever the JsonObject
   * carries is what the server receives for that category.
   */
  fun editTemplateCategory(@Path("added-widget-id") id: Long,
                           @Path("id") categoryId: Long,
                           @Body body: JsonObject): TemplateCategory

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Mirrors editTemplateCategory for a single template: the id picks the template and the JSON
   * body holds the new values.
   */
  fun editTemplateItem(@Path("added-widget-id") id: Long,
                       @Path("id") templateId: Long,
                       @Body body: JsonObject): TemplateItem

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The dog_pal feed endpoints page with page and per_page. Here and on current_user_posts the
   * path has no .json suffix, while followers_posts.json has one.
   */
  fun getNewsfeedItems(@Path("added-widget-id") id: Long,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int): List<NewsfeedItem>

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Calls the same followers_posts.json path, with the same parameters, as
   * getNewsfeedFollowerItems below. This one decodes the reply as Any, while the other decodes it
   * as a list of NewsfeedItem.
   */
  fun getNewsfeedFollowerPosts(@Path("added-widget-id") id: Long,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int): Any

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Same paging as getNewsfeedItems, but the path selects the current user's posts, and both page
   * arguments are always sent.
   */
  fun getMyNewsfeedItems(@Path("added-widget-id") id: Long,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int): List<NewsfeedItem>


  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Typed version of the followers feed, so callers receive NewsfeedItem objects instead of an
   * untyped value.
   */
  fun getNewsfeedFollowerItems(@Path("added-widget-id") id: Long,
                               @Query("page") page: Int,
                               @Query("per_page") perPage: Int): List<NewsfeedItem>
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The post to toggle is named in the JSON body, and the reply wraps the affected post in
   * RealmNewsfeedItemWrapper, which the caller unwraps.
   */
  fun toggleNewsfeedPostLike(@Path("added-widget-id") id: Long,
                             @Body body: JsonObject): NewsfeedItem.RealmNewsfeedItemWrapper

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The new post's content goes in the JSON body. The Void reply returns nothing, so a caller that
   * needs the created post must reload a feed.
   */
  fun createNewsfeedPost(@Path("added-widget-id") id: Long,
                         @Body body: JsonObject): Void

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The path names no post, so whatever identifies the post has to travel in the JsonObject body.
   */
  fun updateNewsfeedPost(@Path("added-widget-id") id: Long,
                         @Body body: JsonObject): Any


  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * A Retrofit 1 DELETE has no body, so the post is named through the post_id query parameter
   * instead.
   */
  fun removeNewsfeedPost(@Path("added-widget-id") id: Long,
                         @Query("post_id") postId: Long): Any


  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The comment and the post it belongs to both travel in the JSON body, and the created comment
   * comes back as a NewsfeedComment.
   */
  fun createNewsfeedPostComment(@Path("added-widget-id") id: Long,
                                @Body body: JsonObject): NewsfeedComment

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The name is non-null and always sent next to the paging arguments. searchFollowings uses the
   * same three query keys on a different path.
   */
  fun searchMembers(@Path("added-widget-id") id: Long,
                    @Query("name") name: String,
                    @Query("page") page: Int,
                    @Query("per_page") perPage: Int): List<NewsfeedMember>

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Pages through every member of the gadget, with no name filter.
   */
  fun getAllMembers(@Path("added-widget-id") id: Long,
                    @Query("page") page: Int,
                    @Query("per_page") perPage: Int): List<NewsfeedMember>

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The body is a NewsfeedFollowing object, which the converter serializes to JSON instead of the
   * caller building a JsonObject. The reply is untyped.
   */
  fun toggleFollow(@Path("added-widget-id") id: Long,
                         @Body body: NewsfeedFollowing): Any

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The reply must be a bare JSON true or false to decode as Boolean. Both ids are always sent, so
   * swapping the two arguments asks the opposite question.
   */
  fun isFollowing(@Path("added-widget-id") id: Long,
                  @Query(value = "followed_by_id") followedById: Long,
                  @Query(value = "follower_id") currentUserFollower: Long): Boolean

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Same query keys as searchMembers, but the search_followers path narrows the results to
   * followers.
   */
  fun searchFollowings(@Path("added-widget-id") id: Long,
                    @Query("name") query: String,
                    @Query("page") page: Int,
                    @Query("per_page") perPage: Int): List<NewsfeedMember>


  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Pages through the current user's followers, with the same paging rules as getAllMembers.
   */
  fun getAllFollowings(@Path("added-widget-id") id: Long,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int): List<NewsfeedMember>

  /* Take Away */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
  fun getTakeAwayTabsItems(@Path("added-widget-id") id: Long): TakeAwayTabsGadgetItems

  /**
   * The sequence string becomes the last path segment before .json. For example, id 7, itemId 42
   * and sequence s request .../gadgets/7/take_away/datas/42/s.json. Because Retrofit URL-encodes
   * path values, a value containing a slash does not add extra segments.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
  fun getTakeAwayNextItem(@Path("added-widget-id") id: Long,
                          @Path("item-id") itemId: Long,
                          @Path("next-or-prev") sequence: String): RealmTakeAwayItem

  /**
   * Like getTakeAwayNextItem but for a category. per_page is nullable, and a null value is dropped
   * from the URL.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
  fun getTakeAwayNextCategoryItems(@Path("added-widget-id") id: Long,
                                   @Path("category-id") categoryId: Long,
                                   @Path("next-or-prev") sequence: String,
                                   @Query("per_page") per_page: Int?): RealmTakeAwayItem

  /**
   * The path has no sequence segment, so this fetches the category itself rather than a neighbour.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
  fun getTakeAwayCategoryById(@Path("added-widget-id") gadgetId: Long,
                             @Path("category-id") categoryId: Long): RealmTakeAwayItem

  /**
   * categoryId, page and per_page are nullable and dropped from the URL when null. The search
   * text, scope and load are non-null, so those three keys are always present.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
  fun getTakeAwayGadgetItems(@Path("added-widget-id") id: Long,
                             @Query("category_id") categoryId: Long?,
                             @Query("page") page: Int?,
                             @Query("per_page") per_page: Int?,
                             @Query("search[text]") query: String,
                             @Query("scope") scope: String,
                             @Query("load") load: String): TakeAwayGadgetItemWrapper

    /**
     * An overload with the same name: with no gadget id, it searches the app-wide ta_datas_search
     * path. Kotlin picks the overload by the argument list, so passing only page, per_page and
     * text selects this one.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(@Query("page") page: Int?,
                               @Query("per_page") per_page: Int?,
                               @Query("search[text]") query: String): TakeAwayGadgetItemWrapper

  /**
   * Uses the same datas/{item-id}.json path as getInformationGadgetItem but decodes the reply as a
   * take-away item.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
  fun getTakeAwayGadgetItem(@Path("added-widget-id") id: Long,
                            @Path("item-id") itemId: Long): RealmTakeAwayItem

  /**
   * The period is a free path segment and is not checked here, so the server decides which values
   * it accepts.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
  fun getOrderHistory(@Path("period") period: String): TakeAwayOrdersResponse

  /**
   * GET cannot send form fields, so the session token rides as a query parameter here.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
  fun takeAwayShowCartItems(@Path("added-widget-id") id: Long, @Query("api_session_token") api_session_token: String): TakeAwayOrder

  /**
   * On the POST cart endpoints that are form-encoded, api_session_token is sent as a form field
   * instead of a query parameter. The ErrorResponse reply is what the caller checks for a
   * server-side error message.
   */
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
  fun takeAwayRequestInvoice(@Path("added-widget-id") id: Long,
                             @Field("api_session_token") api_session_token: String): ErrorResponse

  /**
   * Same shape as takeAwayRequestInvoice: the gadget id goes in the path and only the session
   * token goes in the form body.
   */
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
  fun takeAwayPointsPurchase(@Path("added-widget-id") id: Long,
                             @Field("api_session_token") api_session_token: String): ErrorResponse

  /**
   * Every checkout field goes through the map, one url-encoded field per entry, so the session
   * token must be one of those entries if the server requires it.
   */
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
  fun takeAwayProcessOrder(@Path("added-widget-id") id: Long, @FieldMap map: Map<String, String>): ErrorResponse

  /**
   * Sends the Stripe token and the session token as two form fields. A failure message arrives in
   * the ErrorResponse when the call does not throw.
   */
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
  fun takeAwayStripePurchase(@Path("added-widget-id") id: Long,
                             @Field("stripe_token") stripe_token: String,
                             @Field("api_session_token") api_session_token: String): ErrorResponse

  /**
   * The field name [vipps]fallback is sent literally, bracket included. The phone and fallback
   * values are form-encoded next to the session token, and the reply is decoded into the
   * VippsResponse class nested in TakeAwayPaymentFragment.
   */
  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
  fun takeAwayVippsPurchase(@Path("added-widget-id") id: Long,
                              @Field("api_session_token") session_token: String, 
                              @Field("[vipps]fallback") fallback: String,
                              @Field("phone") phone: String): TakeAwayPaymentFragment.VippsResponse

  /**
   * A GET that returns a payment token, so the session token goes in the query string. The reply
   * type is nested in TakeAwayPaymentFragment.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
  fun takeAwayGetMidtransToken(@Path("added-widget-id") id: Long, @Query("api_session_token") session_token: String): TakeAwayPaymentFragment.MidtransResponse

  /**
   * Confirms an order by the identifier string, sent as a form field together with the session
   * token.
   */
  @FormUrlEncoded
  @Headers("Accept: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
  fun takeAwayConfirmPaypalOrder(@Path("added-widget-id") id: Long,
                                 @Field("identifier") identifier: String,
                                 @Field("api_session_token") api_session_token: String): ErrorResponse

  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * itemType is a free path segment that sits in front of the item id, so the same call can
   * address different kinds of cart entries. The token is a query parameter because DELETE carries
   * no body.
   */
  fun takeAwayRemoveItemFromCart(@Path("added-widget-id") id: Long,
                                 @Path("item-type") itemType: String,
                                 @Path("item-id") itemId: Long,
                                 @Query("api_session_token") api_session_token: String): ErrorResponse

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The whole TakeAwayAddToCartEntity is serialized as the JSON body, and the updated cart state
   * comes back in TakeAwayAddToCartResponse.
   */
  fun takeAwayAddToCart(@Path("added-widget-id") id: Long,
                        @Body item: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

  /**
   * Takes no session argument, so whatever the server needs besides the gadget id must be inside
   * TakeAwayUpdateCartEntity.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
  fun takeAwayUpdateCartItems(@Path("added-widget-id") id: Long,
                              @Body entity: TakeAwayUpdateCartEntity): Void

  /**
   * Removes an item by product id instead of by cart entry, and returns the same response type as
   * the fast add below.
   */
  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
  fun takeAwayRemoveFromCartFast(@Path("added-widget-id") id: Long,
                                 @Path("product-id") itemId: Long,
                                 @Query("api_session_token") api_session_token: String): TakeAwayAddToCartResponse

  /**
   * Paired with takeAwayRemoveFromCartFast: both address /products/{product-id}, and both return
   * TakeAwayAddToCartResponse.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
  fun takeAwayAddToCartFast(@Path("added-widget-id") id: Long,
                            @Path("product-id") itemId: Long,
                            @Body item: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

  /**
   * Returns a TakeAwayOrder, the same type that takeAwayShowCartItems reads, so the caller can
   * show the refilled cart directly.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
  fun takeAwayReorder(@Path("added-widget-id") id: Long,
                      @Path("order-id") orderId: Long,
                      @Body jsonObject: JsonObject): TakeAwayOrder

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/current_status")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * Reads one status object. getAllStatuses lists the choices, and setSelectedStatus changes the
   * current one.
   */
  fun getCurrentStatus(@Path("added-widget-id") id: Long): CurrentStatus


  /**
   * The old and new password values go in the JSON body. The Void reply means success is known
   * only from the absence of a RetrofitError.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
  fun changePassword(@Body jsonObject: JsonObject): Void

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/all_statuses")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  fun getAllStatuses(@Path("added-widget-id") id: Long): StatusListResponse

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/status/set_status")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The chosen status goes in the JSON body, and the reply is untyped.
   */
  fun setSelectedStatus(@Path("added-widget-id") id: Long,
                        @Body map: JsonObject): Any

  /**
   * Not scoped to APP_UID. Latitude and longitude are passed as strings, so their formatting, such
   * as the decimal separator, is up to the caller.
   */
  @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
  fun getForecastItem(@Query("latitude") lat: String, @Query("longitude") lng: String, @Query("locale") lang: String) : ForecastItem

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
  fun getLoginUserItem() : RealmUser

  /**
   * Returns a raw JsonObject, so the caller reads the existence flag by key instead of through a
   * model class.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
  fun isUserExists(): JsonObject

  /**
   * Sign-up and endUserUpdate send the same SignUpModel type and both return the resulting
   * RealmUser.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
  fun endUserSignUp(@Body signUpModel: SignUpModel) : RealmUser

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
  fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

  /**
   * On success the server's user record comes back as a RealmUser. Bad credentials surface as a
   * thrown RetrofitError, not as a null.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
  fun endUserLogin(@Body loginModel: LoginModel) : RealmUser

  /**
   * forgot_password starts a reset, and resetPassword finishes it. Both send a JsonObject and
   * return nothing.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
  fun restorePassword(@Body jsonObject: JsonObject) : Void

  /**
   * Asks for a fresh SMS code. confirmUserSms then submits the code on the me/confirm/sms path.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
  fun requestNewSmsCode(@Body jsonObject: JsonObject) : Void

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
  fun resetPassword(@Body jsonObject: JsonObject) : Void

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
  fun confirmUserSms(@Body jsonObject: JsonObject) : Void

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/register_device")
  @Headers(
          "Accept: application/json",
          "Content-type: application/json"
  )
  /**
   * The device token goes in the JSON body to register_device, which has no .json suffix, and the
   * reply is untyped.
   */
  fun saveFIRToken(@Body jsonObject: JsonObject) : Any

  /**
   * The provider name is a path segment, so link and unlink address the same provider string.
   * Unlink is a DELETE and sends no body.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
  fun linkEndUserAuthentication(@Path("provider") provider: String,
                                @Body socialModel: SocialModel): SocialModel

  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
  fun unlinkEndUserAuthentication(@Path("provider") provider: String): SocialModel

  /* Events */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
  fun eventsAllAttends(@Path("added-widget-id") addedWidgetId: Long,
                       @Path("eventId") eventId: Long,
                       @Query("uuid") uuid: String): EventsAllAttendsResponse


  /**
   * Identifies the guest request by the id query parameter together with a uuid string, the same
   * uuid key used by eventsAllAttends, and returns the list wrapper.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
  fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgetId: Long,
                             @Query("id") requestId: Long,
                             @Query("uuid") uuid: String): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList


  /**
   * Attendee fields come from the map, one form field per entry. This path has no .json suffix.
   */
  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
  fun eventsCreateAttendee(@Path("added-widget-id") addedWidgetId: Long,
                           @FieldMap map: Map<String, String>): Void

  /**
   * attendId is nullable, and Retrofit omits a null form field, so a null id sends only the uuid.
   */
  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
  fun eventsRefusedAttend(@Path("added-widget-id") addedWidgetId: Long,
                          @Field("id") attendId: Long?,
                          @Field("uuid") uuid: String): EventsRefuseAttendResponse

  /**
   * Creates a guestlist item from the JSON body. The two updates below address
   * /guestlist/{item-id}.json.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
  fun createEventsItem(@Path("added-widget-id") id: Long, @Body body: JsonObject): RealmEventsItem

  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
  fun updateEventsItem(@Path("added-widget-id") id: Long,
                       @Path("item-id") itemId: Long,
                       @Body body: JsonObject): RealmEventsItem

  /**
   * Same PUT path as updateEventsItem, but with a multipart body so an image file can be uploaded.
   * The two methods differ only in the body type.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
  fun updateEventsItemImage(@Path("added-widget-id") id: Long,
                       @Path("item-id") itemId: Long,
                       @Body body: MultipartTypedOutput): RealmEventsItem

  /* Information */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
  fun createInformationItem(@Path("added-widget-id") id: Long, @Body body: JsonObject): RealmInformationItem

  /**
   * Updates use POST to .../{item-id}/update.json, not PUT. The image version below shares this
   * path with a multipart body.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
  fun updateInformationItem(@Path("added-widget-id") id: Long,
                            @Path("item-id") informationId: Long,
                       @Body body: JsonObject): RealmInformationItem

  /**
   * Multipart counterpart of updateInformationItem, used when the update carries file parts.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
  fun updateInformationItemImage(@Path("added-widget-id") id: Long,
                            @Path("item-id") informationId: Long,
                            @Body body: MultipartTypedOutput): RealmInformationItem

  /* CalendarGadget */
  @Headers("Accept: application/json", "Content-type: application/json")
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
  fun calendarCreateData(@Path("added-widget-id") id: Long, @Body calendarDataModel: CalendarDataModel): CalendarDataModel.CalendarData

  /**
   * The calendar id is a String path value here, while calendarGetData takes a Long. Retrofit
   * matches parameters by annotation, so the body appearing before the path argument makes no
   * difference.
   */
  @Headers("Accept: application/json", "Content-type: application/json")
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
  fun calendarEditData(@Path("added-widget-id") id: Long, @Body calendarDataModel: CalendarDataModel, @Path("calendar-data-id") calendar_data_id_string: String): CalendarDataModel.CalendarData

  /**
   * Fetches one calendar entry by its Long id.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun calendarGetData(@Path("added-widget-id") id: Long, @Path("calendar-data-id") calendar_data_id: Long): CalendarDataModel.CalendarData

  /**
   * Both bounds are always sent, as search[start_at] and search[end_at], and their format is
   * whatever the caller passes as strings.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun calendarListData(@Path("added-widget-id") id: Long, @Query("search[start_at]") start_at: String, @Query("search[end_at]") end_at: String): CalendarDataModel.CalendarDataList

  /**
   * Takes a String id, like calendarEditData, and returns nothing.
   */
  @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun calendarRemoveData(@Path("added-widget-id") id: Long, @Path("calendar-data-id") calendar_data_id: String): Void

  /* EmailListGadget */
  @FormUrlEncoded
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
  fun createEmailListItem(@Path("added-widget-id") id: Long, @Field("email_data[email]") email_data: String): CreateEmailListItemRequest

  /* Programs */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getPrograms(@Path("added-widget-id") added_widget_id: Long): Program.ProgramsList

  /**
   * The code query parameter is always sent with the program id. getProgramByCode below looks a
   * program up by code alone.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getProgramDetails(@Path("added-widget-id") added_widget_id: Long, @Path("program_data_id") program_data_id: Long, @Query("code") code: String): Program

  /**
   * by_code is a fixed path segment, so the program is found from the code query parameter and not
   * from an id.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getProgramByCode(@Path("added-widget-id") added_widget_id: Long, @Query("code") code: String): Program

  /**
   * Returns only the user's programs, in the same list wrapper that getPrograms uses.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getUserPrograms(@Path("added-widget-id") added_widget_id: Long): Program.ProgramsList

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getProgramParticipations(@Path("added-widget-id") added_widget_id: Long): Participation.ParticipationsList

  /**
   * The participation id is nullable in the signature, but Retrofit 1 requires a value for each
   * path replacement.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun getProgramParticipation(@Path("added-widget-id") added_widget_id: Long, @Path("participation_id") programParticipationId: Long?): Participation

  /**
   * save_form is a PUT that returns the stored FormResult, while send_form below is a POST to the
   * same step and returns nothing. Both need the participation id and the step id.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun saveProgramStep(@Path("added-widget-id") added_widget_id: Long, @Path("participation_id") participation_id: Long, @Path("step_id") step_id: Long, @Body jsonObject: JsonObject): FormResult

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun sendProgramFormResultsToUser(@Path("added-widget-id") added_widget_id: Long, @Path("participation_id") participation_id: Long, @Path("step_id") step_id: Long, @Body jsonObject: JsonObject): Void

  /**
   * Advances a program by its data id, not by a participation id, and returns the updated
   * Participation.
   */
  @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun moveProgramToNextStep(@Path("added-widget-id") added_widget_id: Long, @Path("program_data_id") program_data_id: Long, @Body jsonObject: JsonObject): Participation

  /**
   * Searches the whole app through q[text], and the search is not scoped to a gadget.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
  @Headers("Accept: application/json","Content-type: application/json")
  fun getSearchItems(@Query("q[text]") query: String): SearchItem.SearchItemsList

  /**
   * The RequestAccessModel is serialized as the JSON body, and any server message arrives in
   * ErrorResponse.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
  @Headers("Accept: application/json", "Content-type: application/json")
  fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

  // Stamps
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
  fun createStamp(@Path("added-widget-id") added_widget_id: Long,
                  @Query("stamp_data_id") stamp_data_id: Long,
                  @Query("session_id") session_id: String,
                  @Body jsonObject: JsonObject): StampResponse.StampCreate

  /**
   * Like createStamp, but stamp_data_id is nullable and is dropped from the URL when null, leaving
   * session_id and the body.
   */
  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
  fun clearStamp(@Path("added-widget-id") added_widget_id: Long,
                 @Query("stamp_data_id") stamp_data_id: Long?,
                 @Query("session_id") session_id: String,
                 @Body jsonObject: JsonObject): StampResponse.StampCreate

  /**
   * Reads the stamp items for one session_id. createStamp and clearStamp return the nested
   * StampCreate type instead.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
  fun getStampItems(@Path("added-widget-id") added_widget_id: Long,
                    @Query("session_id") session_id: String): StampResponse

  // Catalog

  @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/data.json")
  fun getCatalog(@Path("added-widget-id") id: Long, @Body body: String): List<FormLastResultResponse>

  /**
   * Checks the subscription with a GET. cancelCatalogSubscription is also a GET and returns an
   * untyped reply.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/check_subscription")
  fun getIsCatalogSubscribe(@Path("added-widget-id") added_widget_id: Long): CatalogSubscribeResponse

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/cancel_subscription")
  fun cancelCatalogSubscription(@Path("added-widget-id") added_widget_id: Long): Any

  /**
   * The catalog entry id is an Int here, while the gadget id stays Long. getCatalogOrder uses the
   * same two path values.
   */
  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/{id}/check_cv")
  fun getIsCatalogPayed(@Path("added-widget-id") added_widget_id: Long,
                        @Path("id") id: Int): CatalogPayedResponse

  @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/catalog/{id}/get_order_for_cv")
  fun getCatalogOrder(@Path("added-widget-id") added_widget_id: Long,
                      @Path("id") id: Int): CatalogOrderResponse

  /**
   * These constants are read by the path templates above. Because annotation arguments must be
   * compile-time constants, API_VERSION and APP_UID have to stay const val for those templates to
   * compile.
   */
  companion object {
      /**
       * Changing this number moves every versioned path at once. For example, with 19 each native
       * path starts with /native/api/v19/.
       */
      const val API_VERSION = 19
      /**
       * Inserted into most paths and into BASE_APPM_DOMAIN, so every app-scoped request uses this
       * one identity.
       */
      const val APP_UID = "your_app_uid"
      /**
       * Built from APP_UID at compile time, so it follows any change to that constant.
       */
      const val BASE_APPM_DOMAIN = "https:///studio.example/appm/$APP_UID"

      val BASE_HTTPS_URL = "https:///studio.example"

      /**
       * A getter, so the string is produced on each read rather than stored. It returns the same
       * text as BASE_HTTPS_URL.
       */
      val BASE_URL: String
          get() = "https:///studio.example"
  }
}
