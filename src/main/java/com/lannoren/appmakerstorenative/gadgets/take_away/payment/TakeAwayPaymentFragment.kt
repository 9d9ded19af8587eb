/*
 * Groups two payment replies: one carrying a url and one a token.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.payment

class TakeAwayPaymentFragment {

    class VippsResponse(var url: String? = null)

    class MidtransResponse(var token: String? = null)
}
