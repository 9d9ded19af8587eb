/*
 * JSON-RPC reply with untyped result and error, plus the request id.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

class JsonRpcResponse(var jsonrpc: String? = null, var result: Any? = null, var error: Any? = null, var id: Long? = null)
