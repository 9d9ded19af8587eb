/*
 * JSON-RPC call body; jsonrpc defaults to "2.0" and the other fields start null.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcRequest(var jsonrpc: String = "2.0", var method: String? = null, var params: Map<String, Any>? = null, var id: Long? = null)
