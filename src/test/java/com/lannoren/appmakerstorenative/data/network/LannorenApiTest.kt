/*
 * Calls each LannorenApi method against the backend set up by BackendTest. Read calls get answers
 * written beforehand with serve, and write calls are checked through the object they return or
 * through saved. The expectations show how the backend answers: a folder of numbered files comes
 * back as a JSON array, the first write to a path is stored as 1.json with id 1, and a removal
 * deletes the file. Untyped results decode as Gson maps, in which every JSON number is a Double.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.BackendTest
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit.RetrofitError
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedFile
import retrofit.mime.TypedString

class LannorenApiTest : BackendTest() {

    /**
     * lazy delays building the client until its first use, after startBackend has set url. A plain
     * initializer would run at construction and read url before it is set.
     */
    private val api by lazy { ApiFactory.createLannorenApi(url) }

    @Test
    fun appSetup() {
        // The leading slash skips the $APP prefix, so the app content sits in $APP.json, next to
        // the app's folder rather than inside it.
        serve("/$APP", """{"name":"Shop","gadgets":[{"id":5,"currency":"EUR"}]}""")
        serve("credentials", """{"key":"k1","secret":"s1"}""")
        serve("publish_datas/android", """{"version":"2.1"}""")
        serve("status", """{"status":"published"}""")
        serve("gadgets/5", """{"id":5,"currency":"NOK"}""")
        serve("/native/api/v19/countries/1", """{"name":"Norway"}""")
        serve("datas_search/1", """{"id":8,"title":"Pizza"}""")
        serve("/api_captcha/new", """{"image":"captcha.png"}""")
        // The currency comes from the app content's own gadget list (EUR), not from the separately
        // served gadgets/5 answer (NOK).
        assertEquals("EUR", api.getAppContent("s", "5").gadgets!![0].currency)
        assertEquals("s1", api.getAppCredentials().secret)
        assertEquals("2.1", api.getAppPublishData().version)
        assertEquals("published", api.getAppStatusRequest().status)
        assertEquals("NOK", api.getGadget(5, emptyMap()).currency)
        // countries/1 sits in a folder, so the call gets a one-element array and reads element 0.
        assertEquals("Norway", api.getCountryItems()[0].name)
        assertEquals("Pizza", api.getSearchItems("piz")[0].title)
        assertEquals("captcha.png", api.getCaptcha("token").image)
        api.requestAccess(RequestAccessModel("a@b.no"))
        // The posted body is stored under the call's path as its first numbered file.
        assertEquals("a@b.no", saved("end_users/request_access/1")["email"].asString)
        val push = api.registerForPushes(JsonRpcRequest(method = "register", params = mapOf("token" to "t"), id = 7))
        // The reply echoes request id 7 and the default jsonrpc version.
        assertEquals(7L, push.id)
        assertEquals("2.0", push.jsonrpc)
        // saveFIRToken returns an untyped map, so the new id 1 arrives as the Double 1.0.
        assertEquals(1.0, (api.saveFIRToken(json("token" to "fir")) as Map<*, *>)["id"])
    }

    @Test
    fun account() {
        serve("end_users/me", """{"id":3,"email":"me@b.no"}""")
        serve("end_users/me/check", """{"exists":true}""")
        serve("end_users/authentications/unlink/google", """{"provider":"google"}""")
        assertEquals("me@b.no", api.getLoginUserItem().email)
        assertTrue(api.isUserExists()["exists"].asBoolean)
        // No account existed before, so the new end user gets id 1.
        assertEquals(1L, api.endUserSignUp(SignUpModel("new@b.no", "pw")).id)
        assertEquals("up@b.no", api.endUserUpdate(SignUpModel("up@b.no", "pw")).email)
        assertEquals("new@b.no", api.endUserLogin(LoginModel("new@b.no", "pw")).email)
        api.restorePassword(json("email" to "new@b.no"))
        api.resetPassword(json("code" to "1234"))
        api.changePassword(json("password" to "pw2"))
        api.requestNewSmsCode(json("phone" to "555"))
        api.confirmUserSms(json("code" to "4321"))
        // Each post lands in a numbered file under its path, except the password change, which is
        // stored at the path itself.
        assertEquals("new@b.no", saved("end_users/forgot_password/1")["email"].asString)
        assertEquals("1234", saved("end_users/reset_password/1")["code"].asString)
        assertEquals("pw2", saved("end_users/me/change_password")["password"].asString)
        assertEquals("555", saved("end_users/me/confirm/1")["phone"].asString)
        assertEquals("4321", saved("end_users/me/confirm/sms/1")["code"].asString)
        // Linking echoes the token sent in the SocialModel.
        assertEquals("tok", api.linkEndUserAuthentication("facebook", SocialModel("facebook", "tok")).token)
        assertEquals("google", api.unlinkEndUserAuthentication("google").provider)
    }

    @Test
    fun contentGadgets() {
        serve("gadgets/3/datas/4", """{"id":4,"title":"About"}""")
        serve("gadgets/3/aparat/channel/7/1", """{"id":1,"title":"Video"}""")
        serve("/proxy/twitter/1", """{"id":1,"text":"Hello"}""")
        serve("/native/api/v19/forecast/ten_days", """{"days":[{"max":9}]}""")
        assertEquals("About", api.getInformationGadgetItem(3, 4).title)
        // The first created item gets id 1, and the update returns the changed title.
        assertEquals(1L, api.createInformationItem(3, json("title" to "News")).id)
        assertEquals("Fresh", api.updateInformationItem(3, 1, json("title" to "Fresh")).title)
        val image = File(folder.root, "photo.png").apply { writeBytes(byteArrayOf(1, 2)) }
        // The body carries a text part and a file part. The reply shows the file's name as image
        // and the text part as title.
        val multipart = MultipartTypedOutput()
        multipart.addPart("title", TypedString("Pic"))
        multipart.addPart("image", TypedFile("image/png", image))
        val withImage = api.updateInformationItemImage(3, 1, multipart)
        assertEquals("photo.png", withImage.image)
        assertEquals("Pic", withImage.title)
        // A rating of 4.5 round-trips into the Float field.
        assertEquals(4.5f, api.createRating(3, 4, json("rating" to 4.5)).rating)
        assertEquals("Video", api.getAparatVideos(3, 7)[0].title)
        assertEquals("Hello", api.getTwitterItemResponseList("statuses", "shop")[0].text)
        // days holds untyped maps, so the served 9 comes back as the Double 9.0.
        assertEquals(9.0, api.getForecastItem("59.9", "10.7", "en").days!![0]["max"])
    }

    @Test
    fun forms() {
        // This answer is already an array, so no numbered folder is needed.
        serve("gadgets/3/form_editor/my_result", """[{"id":2,"result":"yes"}]""")
        serve("gadgets/3/booking/day", """{"year":2026,"month":12,"day":15}""")
        api.formEditorCreateResult(3, mapOf("answer" to "a"))
        api.formEditorUpdateResult(3, mapOf("answer" to "b"))
        // create_result and update_result each keep their own first numbered file.
        assertEquals("a", saved("gadgets/3/form_editor/create_result/1")["answer"].asString)
        assertEquals("b", saved("gadgets/3/form_editor/update_result/1")["answer"].asString)
        assertEquals("yes", api.getFormEditorGetResult(3)[0].result)
        assertEquals(1L, api.createEmailListItem(3, "a@b.no").id)
        // The email is sent as a field named email_data[email], and the backend keeps that literal
        // name as the key.
        assertEquals("a@b.no", saved("gadgets/3/email/datas/1")["email_data[email]"].asString)
        assertEquals(15, api.getBooking(3, 2026, 12, 15).day)
        api.createBooking(3, json("time" to "10:00"))
        assertEquals("10:00", saved("gadgets/3/booking/create/1")["time"].asString)
    }

    @Test
    fun deliveryLocations() {
        // Nothing is served here. Create, update, list and remove all work on what the backend
        // stores, so the list shrinks from one item to none.
        assertEquals(1L, api.createDeliveryLocation(json("address" to "Main 1")).id)
        assertEquals("Main 2", api.updateDeliveryLocation(1, json("address" to "Main 2")).address)
        assertEquals("Main 2", api.getDeliveryLocations().single().address)
        // The removal answers with the item as it was, with the updated address.
        assertEquals("Main 2", api.removeDeliveryLocation(1).address)
        assertEquals(0, api.getDeliveryLocations().size)
    }

    @Test
    fun notificator() {
        // Categories and templates follow the same cycle of create, edit, list and remove, each
        // starting from id 1.
        assertEquals(1L, api.createTemplateCategory(3, json("name" to "Offers")).id)
        assertEquals("Deals", api.editTemplateCategory(3, 1, json("name" to "Deals")).name)
        // getAllTemplates lists the category created above, under its edited name.
        assertEquals("Deals", api.getAllTemplates(3).single().name)
        api.removeTemplateCategory(3, 1)
        assertEquals(0, api.getAllTemplates(3).size)
        assertEquals(1L, api.createNotificatorTemplate(3, json("text" to "Hi")).id)
        assertEquals("Hello", api.editTemplateItem(3, 1, json("text" to "Hello")).text)
        api.removeNotificatorTemplate(3, 1)
        // Removing the only template leaves its folder empty, so the file itself is deleted.
        assertTrue(File(folder.root, "$APP/gadgets/3/notificator/message_templates").list()!!.isEmpty())
        assertEquals("Sale", api.createNotificatorLog(3, json("text" to "Sale")).text)
        // Page 1 with 20 per page holds the single log created just before.
        assertEquals(1L, api.getAllNotificatorLogs(3, 1, 20).single().id)
    }

    @Test
    fun newsFeed() {
        serve("gadgets/3/dog_pal/all_posts/1", """{"id":1,"text":"Walk"}""")
        serve("gadgets/3/dog_pal/current_user_posts/2", """{"id":2,"text":"Mine"}""")
        serve("gadgets/3/dog_pal/followers_posts", """[{"id":3,"text":"Theirs"}]""")
        serve("gadgets/3/dog_pal/remove_post", """{"removed":true}""")
        serve("gadgets/3/dog_pal/toggle_like", """[{"id":1,"text":"Walk"}]""")
        serve("gadgets/3/dog_pal/all_members/1", """{"id":1,"name":"Rex"}""")
        serve("gadgets/3/dog_pal/search_users/1", """{"id":1,"name":"Rex"}""")
        serve("gadgets/3/dog_pal/search_followers/2", """{"id":2,"name":"Fido"}""")
        serve("gadgets/3/dog_pal/current_user_followers/2", """{"id":2,"name":"Fido"}""")
        // The answer is a bare JSON true, decoded straight to a Boolean.
        serve("gadgets/3/dog_pal/is_following", "true")
        assertEquals("Walk", api.getNewsfeedItems(3, 1, 20)[0].text)
        assertEquals("Mine", api.getMyNewsfeedItems(3, 1, 20)[0].text)
        assertEquals("Theirs", api.getNewsfeedFollowerItems(3, 1, 20)[0].text)
        // getNewsfeedFollowerPosts is untyped, so the array comes back as a plain List.
        assertEquals(1, (api.getNewsfeedFollowerPosts(3, 1, 20) as List<*>).size)
        api.createNewsfeedPost(3, json("text" to "New"))
        assertEquals("New", saved("gadgets/3/dog_pal/create_post/1")["text"].asString)
        // The update answer is the posted body as an untyped map.
        assertEquals("Edited", (api.updateNewsfeedPost(3, json("text" to "Edited")) as Map<*, *>)["text"])
        assertEquals(true, (api.removeNewsfeedPost(3, 1) as Map<*, *>)["removed"])
        // toggle_like answers with its served list, while the new comment's post_id comes back as
        // postId through the snake_case naming.
        assertEquals(1L, api.toggleNewsfeedPostLike(3, json("post_id" to 1))[0].id)
        assertEquals(1L, api.createNewsfeedPostComment(3, json("post_id" to 1, "text" to "Nice")).postId)
        assertEquals("Rex", api.getAllMembers(3, 1, 20)[0].name)
        assertEquals("Rex", api.searchMembers(3, "re", 1, 20)[0].name)
        assertEquals("Fido", api.searchFollowings(3, "fi", 1, 20)[0].name)
        assertEquals("Fido", api.getAllFollowings(3, 1, 20)[0].name)
        // NewsfeedFollowing(2, 1) is sent as followed_by_id and follower_id, and the untyped echo
        // returns 2 as the Double 2.0.
        assertEquals(2.0, (api.toggleFollow(3, NewsfeedFollowing(2, 1)) as Map<*, *>)["followed_by_id"])
        assertTrue(api.isFollowing(3, 2, 1))
    }

    @Test
    fun takeAwayCatalogue() {
        serve("gadgets/3/take_away/tabs", """{"tabs":[{"id":2,"name":"Pizza"}]}""")
        serve("gadgets/3/take_away/datas/1", """{"id":1,"name":"Margherita","price":9.5}""")
        serve("ta_datas_search/1", """{"id":1,"name":"Margherita"}""")
        serve("gadgets/3/take_away/datas/1/next", """{"id":2,"name":"Pepperoni"}""")
        serve("gadgets/3/take_away/categories/2/prev", """{"id":1,"name":"Salads"}""")
        serve("gadgets/3/take_away/categories/2", """{"id":2,"name":"Pizza"}""")
        serve("gadgets/3/datas/1", """{"id":1,"name":"Margherita"}""")
        assertEquals("Pizza", api.getTakeAwayTabsItems(3).tabs!![0].name)
        // The seven-argument overload reads gadget 3's take_away/datas folder, while the
        // three-argument one below reads ta_datas_search.
        assertEquals(9.5f, api.getTakeAwayGadgetItems(3, 2, 1, 20, "mar", "all", "full")[0].price)
        assertEquals("Margherita", api.getTakeAwayGadgetItems(1, 20, "mar")[0].name)
        // The direction string becomes a path segment: next here, and prev in the category call
        // below.
        assertEquals("Pepperoni", api.getTakeAwayNextItem(3, 1, "next").name)
        assertEquals("Salads", api.getTakeAwayNextCategoryItems(3, 2, "prev", 20).name)
        assertEquals("Pizza", api.getTakeAwayCategoryById(3, 2).name)
        // The single item is read from gadgets/3/datas, not from the take_away folder.
        assertEquals("Margherita", api.getTakeAwayGadgetItem(3, 1).name)
    }

    @Test
    fun takeAwayCartAndOrders() {
        serve("gadgets/3/take_away/cart", """{"id":1,"total":9.5}""")
        serve("gadgets/3/take_away/cart/products/5/remove", """{"product_id":5,"quantity":0}""")
        serve("end_users/orders/period/week", """{"orders":[{"id":4,"total":20}]}""")
        // The add reply echoes product id 5 and quantity 2 from the body.
        val added = api.takeAwayAddToCart(3, TakeAwayAddToCartEntity("tok", 5, 2))
        assertEquals(5L, added.productId)
        assertEquals(2, added.quantity)
        api.takeAwayUpdateCartItems(3, TakeAwayUpdateCartEntity("tok", 5, 3))
        // The update is stored at the cart path itself, and the read after it still returns the
        // served total of 9.5.
        assertEquals(3, saved("gadgets/3/take_away/cart")["quantity"].asInt)
        assertEquals(9.5f, api.takeAwayShowCartItems(3, "tok").total)
        // The line id from the add reply picks the file under cart/items, which is then deleted.
        api.takeAwayRemoveItemFromCart(3, "items", added.id!!, "tok")
        assertTrue(File(folder.root, "$APP/gadgets/3/take_away/cart/items").list()!!.isEmpty())
        assertEquals(1, api.takeAwayAddToCartFast(3, 5, TakeAwayAddToCartEntity("tok", 5, 1)).quantity)
        // The fast removal answers with the served file, quantity 0.
        assertEquals(0, api.takeAwayRemoveFromCartFast(3, 5, "tok").quantity)
        assertEquals(1L, api.takeAwayReorder(3, 4, json("api_session_token" to "tok")).id)
        // Period week reads the served history, and the total 20 decodes as the Float 20f.
        assertEquals(20f, api.getOrderHistory("week").orders!![0].total)
    }

    @Test
    fun takeAwayPayments() {
        val cart = "gadgets/3/take_away/cart"
        serve("$cart/purchase/stripe", """{"error":"card declined"}""")
        serve("$cart/purchase/vipps", """{"url":"vipps://pay"}""")
        serve("$cart/midtrans/token", """{"token":"mid"}""")
        // These four writes are checked through what the backend saved, not through their replies.
        api.takeAwayRequestInvoice(3, "tok")
        api.takeAwayPointsPurchase(3, "tok")
        api.takeAwayProcessOrder(3, mapOf("api_session_token" to "tok", "payment" to "cash"))
        api.takeAwayConfirmPaypalOrder(3, "PAY-1", "tok")
        assertEquals("tok", saved("$cart/request_invoice/1")["api_session_token"].asString)
        assertEquals("tok", saved("$cart/purchase/points/1")["api_session_token"].asString)
        assertEquals("cash", saved("$cart/process/1")["payment"].asString)
        // The confirm call sends the payment id under the key identifier.
        assertEquals("PAY-1", saved("$cart/confirm/1")["identifier"].asString)
        // The served body holds an error field, which is read from the reply rather than thrown.
        assertEquals("card declined", api.takeAwayStripePurchase(3, "stok", "tok").error)
        assertEquals("vipps://pay", api.takeAwayVippsPurchase(3, "tok", "app://back", "555").url)
        assertEquals("mid", api.takeAwayGetMidtransToken(3, "tok").token)
    }

    @Test
    fun promo() {
        serve("gadgets/3/promo/datas", """{"id":1,"content":"Two for one"}""")
        serve("gadgets/3/promo/carts", """{"carts":[{"id":1}]}""")
        assertEquals("Two for one", api.getPromoContent(3).content)
        // The carts field holds one untyped map per served cart.
        assertEquals(1, api.promoShowCartItems(3, "tok").carts!!.size)
    }

    @Test
    fun status() {
        serve("gadgets/3/status/current_status", """{"id":1,"status":"open"}""")
        serve("gadgets/3/status/all_statuses", """{"statuses":[{"id":1,"status":"open"},{"id":2,"status":"closed"}]}""")
        assertEquals("open", api.getCurrentStatus(3).status)
        assertEquals("closed", api.getAllStatuses(3).statuses!![1].status)
        // The posted status_id comes back in an untyped map as 2.0.
        assertEquals(2.0, (api.setSelectedStatus(3, json("status_id" to 2)) as Map<*, *>)["status_id"])
    }

    @Test
    fun events() {
        serve("gadgets/3/events/4/attends", """{"attends":[{"id":1,"name":"Ann"}]}""")
        serve("gadgets/3/events/check_status/1", """{"id":1,"status":"attending"}""")
        assertEquals("Ann", api.eventsAllAttends(3, 4, "u1").attends!![0].name)
        // check_status/1 sits in a folder, so the reply is a one-element array.
        assertEquals("attending", api.eventsCheckGuestStatus(3, 1, "u1")[0].status)
        api.eventsCreateAttendee(3, mapOf("uuid" to "u1", "event_id" to "4"))
        assertEquals("u1", saved("gadgets/3/events/create/1")["uuid"].asString)
        // The refusal answers with the event id 9 and the uuid given as arguments.
        val refused = api.eventsRefusedAttend(3, 9, "u1")
        assertEquals(9L, refused.id)
        assertEquals("u1", refused.uuid)
        assertEquals(1L, api.createEventsItem(3, json("name" to "Ann")).id)
        assertEquals("Anna", api.updateEventsItem(3, 1, json("name" to "Anna")).name)
        val multipart = MultipartTypedOutput()
        multipart.addPart("name", TypedString("Ann B"))
        multipart.addPart("image", TypedFile("image/png", File(folder.root, "ann.png").apply { writeText("png") }))
        assertEquals("Ann B", api.updateEventsItemImage(3, 1, multipart).name)
        // The image upload is stored under gadgets/3/guestlist/1, with the uploaded file's name as
        // image.
        assertEquals("ann.png", saved("gadgets/3/guestlist/1")["image"].asString)
    }

    @Test
    fun calendar() {
        // Start and end are posted as start_at and end_at, and the first entry gets id 1.
        val created = api.calendarCreateData(3, CalendarDataModel("Market", "2026-12-15", "2026-12-16"))
        assertEquals(1L, created.id)
        // Only the title is set. Gson skips null fields by default, so the edit leaves the stored
        // start untouched, as the next read shows.
        assertEquals("Fair", api.calendarEditData(3, CalendarDataModel("Fair"), "1").title)
        assertEquals("2026-12-15", api.calendarGetData(3, 1).startAt)
        // The range spans the entry's dates, so the list holds only the edited entry.
        assertEquals("Fair", api.calendarListData(3, "2026-12-01", "2026-12-31").single().title)
        api.calendarRemoveData(3, "1")
        // After the removal the same range is empty.
        assertEquals(0, api.calendarListData(3, "2026-12-01", "2026-12-31").size)
    }

    @Test
    fun programs() {
        serve("gadgets/3/program/datas/1", """{"id":1,"code":"FIT"}""")
        serve("gadgets/3/program/datas/by_code", """{"id":1,"code":"FIT"}""")
        serve("gadgets/3/program/datas/my_list", """[{"id":1,"code":"FIT"}]""")
        serve("gadgets/3/program/participations/2", """{"id":2,"step_id":1}""")
        // getPrograms reads the numbered datas folder, while by_code and my_list are separate
        // answers.
        assertEquals("FIT", api.getPrograms(3).single().code)
        assertEquals(1L, api.getProgramDetails(3, 1, "FIT").id)
        assertEquals(1L, api.getProgramByCode(3, "FIT").id)
        assertEquals("FIT", api.getUserPrograms(3)[0].code)
        assertEquals(2L, api.getProgramParticipations(3).single().id)
        // step_id decodes into stepId through the snake_case naming.
        assertEquals(1L, api.getProgramParticipation(3, 2).stepId)
        assertEquals("done", api.saveProgramStep(3, 2, 1, json("result" to "done")).result)
        api.sendProgramFormResultsToUser(3, 2, 1, json("email" to "a@b.no"))
        // The send_form body lands in a numbered file below the participation's step path.
        assertEquals("a@b.no", saved("gadgets/3/program/participations/2/steps/1/send_form/1")["email"].asString)
        // The moved participation reports step 2, the step_id posted in the body.
        assertEquals(2L, api.moveProgramToNextStep(3, 1, json("step_id" to 2)).stepId)
    }

    @Test
    fun stamps() {
        serve("gadgets/3/stamp/items", """{"items":[{"id":1,"stamp_data_id":6}]}""")
        // Creating a stamp echoes stamp data id 6, and clearing answers with id 1.
        assertEquals(6L, api.createStamp(3, 6, "s", json("stamp_data_id" to 6)).stampDataId)
        assertEquals(1L, api.clearStamp(3, 6, "s", json("stamp_data_id" to 6)).id)
        assertEquals(6L, api.getStampItems(3, "s").items!![0].stampDataId)
    }

    @Test
    fun catalogue() {
        serve("gadgets/3/catalog/data", """[{"id":1,"result":"cv"}]""")
        serve("gadgets/3/catalog/check_subscription", """{"subscribed":true}""")
        serve("gadgets/3/catalog/cancel_subscription", """{"subscribed":false}""")
        serve("gadgets/3/catalog/2/check_cv", """{"id":2,"payed":true}""")
        serve("gadgets/3/catalog/2/get_order_for_cv", """{"id":2,"order":{"total":5}}""")
        // The served data answer is already an array, read as form results.
        assertEquals("cv", api.getCatalog(3, "page=1")[0].result)
        assertEquals(true, api.getIsCatalogSubscribe(3).subscribed)
        // Cancelling is untyped, so the served false comes back inside a map.
        assertEquals(false, (api.cancelCatalogSubscription(3) as Map<*, *>)["subscribed"])
        assertEquals(true, api.getIsCatalogPayed(3, 2).payed)
        // order is an untyped map, so a total of 5 comes back as 5.0.
        assertEquals(5.0, api.getCatalogOrder(3, 2).order!!["total"])
    }

    @Test
    fun missingItemEndsInRetrofitErrorWithItsStatus() {
        // No answer is served for gadget 404, so the blocking call throws, and runCatching hands
        // back the RetrofitError carrying the HTTP status.
        val error = runCatching { api.getGadget(404, emptyMap()) }.exceptionOrNull() as RetrofitError
        assertEquals(404, error.response.status)
    }
}
