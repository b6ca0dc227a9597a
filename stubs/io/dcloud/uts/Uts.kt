// Stand-in for the uni-app runtime library io.dcloud.uts, which the app host supplies and no
// registry serves: only the members that this module and its host side call.
package io.dcloud.uts

annotation class JsonNotNull

open class UTSObject

open class UTSArray<E> : ArrayList<E>()

// A JS object: holds the entries it is given, readable by key.
open class UTSJSONObject(vararg entries: Pair<String, Any?>) {
    private val entries = linkedMapOf(*entries)

    operator fun get(key: String): Any? = entries[key]

    fun toMap(): Map<String, Any?> = entries
}

fun _uO(vararg pairs: Pair<String, Any?>) = UTSJSONObject(*pairs)

// A JS function handed in by the runtime; fnJS is free for the module to cache a wrapper in.
open class UTSCallback(private val function: (args: List<Any?>) -> Unit) {
    open var fnJS: Any? = null

    open fun invoke(vararg args: Any?) = function(args.toList())
}
