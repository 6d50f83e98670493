package com.galmerex.feature.notifications.push.services

import android.app.Service
import java.lang.reflect.Field

// Looks the field up in this class and then in its superclasses.
fun Class<*>.findDeclaredField(name: String): Field? {
    // Any failure, such as NoSuchFieldException, moves the search to the superclass. The loop ends
    // with null once Object's superclass is reached.
    var jclass: Class<*>? = this
    while (jclass != null) {
        try {
            return jclass.getDeclaredField(name)
        } catch (e: Throwable) {
            jclass = jclass.superclass
        }
    }
    return null
}

// Simple class name, cut to at most 23 characters.
val Any.TAG: String
    get() = this.javaClass.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }

// Replaces the service's base context ("mBase") with the given one, then runs func on the service.
fun <T : Service> T.injectContext(context: T, func: T.() -> Unit = {}) {
    // The result of setField is ignored. If it fails, the service keeps its old base context and
    // func still runs.
    setField("mBase", context)
    func()
}

/**
 * Never throws. Returns false when the field is missing or cannot be set.
 */
fun Any.setField(name: String, value: Any): Boolean {
    val field = javaClass.findDeclaredField(name) ?: return false
    return try {
        field.isAccessible = true
        field.set(this, value)
        true
    } catch (e: Throwable) {
        false
    }
}
