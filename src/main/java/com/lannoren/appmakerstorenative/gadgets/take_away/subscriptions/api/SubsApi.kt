/*
 * Declares the Retrofit endpoints for take-away subscriptions: listing, fetching, creating,
 * updating, pausing and cancelling them, swapping their product, and listing and adding the user's
 * payment cards. Each call returns a Deferred that the caller awaits to get the parsed body.
 * Endpoints typed Map<String, Any> hand back the response as untyped JSON keys. Paths begin with a
 * slash, so Retrofit resolves them from the base URL's host root.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support.Card
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory.Subscription

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubsApi {
    @GET("/native/api/v19/apps/APP_ID/take_away/subscriptions")
    fun getExistingSubscriptions(): Deferred<List<Subscription>>

    @PUT("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}/cancel")
    fun cancelSubscription(@Path("id") id: String): Deferred<Map<String, Any>>

    @PUT("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}/pause")
    fun pauseSubscription(@Path("id") id: String): Deferred<Map<String, Any>>

    /**
     * Unlike the other per-subscription endpoints, this one takes the id as a Long; the rest pass
     * it as a String.
     */
    @GET("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}")
    fun getExistingSubscriptionById(@Path("id") id: Long): Deferred<Subscription>

    /**
     * Settings are looked up by both the added widget and the product, so both ids go into the
     * path.
     */
    @GET("/native/api/v19/apps/APP_ID/gadgets/{added-widget-id}/take_away/{productId}/subscription_settings")
    fun getProductSubscriptions(@Path("added-widget-id") addedWidgetId: Long, @Path("productId") productId: Long)
            : Deferred<ProductSubsDetails>

    @GET("/native/api/v19/apps/APP_ID/take_away/subscriptions/cards_list")
    fun getUserCards(): Deferred<List<Card>>

    /**
     * Uses the same body type as updateSubscription: a POST to the collection creates a
     * subscription, while a PUT with an id updates an existing one.
     */
    @POST("/native/api/v19/apps/APP_ID/take_away/subscriptions")
    fun createSubscription(@Body subsParams: CreateSubsBody): Deferred<Map<String, Any>>

    @PUT("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}")
    fun updateSubscription(@Path("id") id: String, @Body subsParams: CreateSubsBody): Deferred<Map<String, Any>>

    @POST("/native/api/v19/apps/APP_ID/take_away/subscriptions/add_card")
    fun addNewUserCard(@Body body: Map<String, String>): Deferred<Card>

    @PUT("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}/change_product")
    fun replaceProductInSubs(@Path("id") id: String, @Body body: Map<String, String>): Deferred<Any>

    @GET("/native/api/v19/apps/APP_ID/take_away/subscriptions/{id}/group_products")
    fun getAvailableProductsToReplace(@Path("id") id: String): Deferred<List<RealmTakeAwayItem>>
}
