/*
 * Holds an event's key and untyped payloads; posters set key and obj, and may also set code, obj1
 * or obj2.
 */
package com.app.event

class EventMessage(var key: String?, var obj: Any?) {

    var code: Int = 0
    var obj1: Any? = null
    var obj2: Any? = null

    constructor(key: String?) : this(key, null)

    override fun toString(): String {
        return "EventMessage{" +
                ", obj=" + obj +
                ", key='" + key + '\'' +
                '}'
    }
}
