/*
 * Runs the subscriptions API client against served JSON data. The first test walks every client
 * call on subscription 1, and the second checks that an id with no data ends in an HttpException
 * with status 404. The calls in the first test share subscription 1, so their order matters: it is
 * created, listed, updated, paused and cancelled before it is read back.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.BackendTest
import com.lannoren.appmakerstorenative.data.network.ApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

class SubsApiTest : BackendTest() {

    /**
     * Built on first use inside a test, not when the test class is constructed.
     */
    private val subs by lazy { ApiFactory.createSubsApi(url) }
    private val path = "/native/api/v19/apps/APP_ID/take_away/subscriptions"

    @Test
    fun subscriptions() = runBlocking {
        // Only the settings, a card and a replacement product are served ahead; subscription 1
        // itself comes from the create call below.
        serve("/native/api/v19/apps/APP_ID/gadgets/3/take_away/5/subscription_settings", """{"product_id":5,"periods":["week"]}""")
        serve("$path/cards_list/1", """{"id":1,"last4":"4242"}""")
        serve("$path/1/group_products/6", """{"id":6,"name":"Large box"}""")
        // The id is compared with the Double 1.0 because the untyped map holds the JSON number as
        // a double.
        assertEquals(1.0, subs.createSubscription(CreateSubsBody(5, "week")).await()["id"])
        assertEquals(5L, subs.getExistingSubscriptions().await().single().productId)
        assertEquals("month", subs.updateSubscription("1", CreateSubsBody(5, "month")).await()["period"])
        subs.pauseSubscription("1").await()
        subs.cancelSubscription("1").await()
        // Pausing and cancelling must leave nothing saved under their own paths, so the two sizes
        // must add up to 0.
        assertEquals(0, saved("$path/1/pause").size() + saved("$path/1/cancel").size())
        // Subscription 1 can still be read by id after the cancel call.
        assertEquals(5L, subs.getExistingSubscriptionById(1).await().productId)
        assertEquals(listOf("week"), subs.getProductSubscriptions(3, 5).await().periods)
        assertEquals("4242", subs.getUserCards().await()[0].last4)
        assertEquals("1111", subs.addNewUserCard(mapOf("last4" to "1111")).await().last4)
        // The product id comes back as the string "6" it was sent as, not as a number.
        assertEquals("6", (subs.replaceProductInSubs("1", mapOf("product_id" to "6")).await() as Map<*, *>)["product_id"])
        assertEquals("Large box", subs.getAvailableProductsToReplace("1").await()[0].name)
    }

    @Test
    fun missingSubscriptionEndsInHttpException() = runBlocking {
        // If the call succeeds, exceptionOrNull gives null and the cast fails, so the test fails.
        val error = runCatching { subs.getExistingSubscriptionById(99).await() }.exceptionOrNull() as HttpException
        assertEquals(404, error.code())
    }
}
