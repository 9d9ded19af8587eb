package com.lannoren.appmakerstorenative.utils

// Each check compares this build's application id with a specific app's package name.
object CustomAppVerifier {

    /**
     * Both operands are string literals, so each check's result is fixed per build.
     */
    fun isWeGou(): Boolean {
        return "example.app.beta" == "example.app.current"
    }

    fun isSushiPanda(): Boolean {
        return "example.app.gamma" == "example.app.current"
    }

    fun isFoN(): Boolean {
        return "example.app.delta" == "example.app.current"
    }
}
