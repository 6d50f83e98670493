package e.a.a.mapping

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Whether the class is a plain value type: a string, char, number or boolean.
 */
fun KClass<*>.isPrimitive() = isSubclassOf(String::class) ||
        isSubclassOf(Char::class) ||
        isSubclassOf(Number::class) ||
        isSubclassOf(Boolean::class)
