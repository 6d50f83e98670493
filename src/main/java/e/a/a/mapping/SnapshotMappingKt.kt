package e.a.a.mapping

import timber.log.Timber
import android.util.Log
import e.a.a.mapping.ChildPath
import e.a.a.mapping.DataKey
import com.google.firebase.database.DataSnapshot
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/**
 * Get the object for the parameter's type out of the data snapshot.
 *
 * @param dataSnapshot The data snapshot that contains this object as a child
 * @param parameter A parameter of the constructor, optionally annotated with ChildPath or DataKey.
 */
fun getMappedValue(dataSnapshot: DataSnapshot, parameter: KParameter): Any? =
    getValueOrKey(dataSnapshot, parameter)

private fun getValueOrKey(dataSnapshot: DataSnapshot, parameter: KParameter): Any? =
    getParameterValue(dataSnapshot, parameter)
        ?: if (parameter.isKeyParameter()) {
            dataSnapshot.key
        } else {
            null
        }

private fun getParameterValue(dataSnapshot: DataSnapshot, parameter: KParameter): Any? {
    val childSnapshot = dataSnapshot.findChildSnapshot(parameter)
    return if (childSnapshot != null) {
        // This recursion maps nested objects through their own primary constructors. It is reached
        // only for types that are not converters, primitives or enums.
        childSnapshot.getValueByType(parameter) { child, klass ->
            child?.getMappedValueWithConstructor(klass)
        }
    } else {
        Timber.tag("FirebaseParsing").w("Couldn't find child snapshot for ${parameter.name}")
        null
    }
}

private fun DataSnapshot.findChildSnapshot(parameter: KParameter): DataSnapshot? {
    val annotation = parameter.annotations.firstOrNull { it is ChildPath }
    return if (annotation != null) {
        getChildByPath((annotation as ChildPath).path, this)
    } else {
        // A parameter without a name, such as a receiver, gets no child snapshot.
        parameter.name?.let { child(it) }
    }
}

fun getChildByPath(path: String, dataSnapshot: DataSnapshot): DataSnapshot? {
    var tmpSnap = dataSnapshot
    val names = path.split('/')
    names.forEach { key ->
        tmpSnap = tmpSnap.child(key)
        // A child snapshot is checked through its key rather than existence. Any null key along
        // the path makes the whole lookup fail.
        if (tmpSnap.key == null) {
            Timber.tag("FirebaseParsing").w("Couldn't find child $key for path $path")
            return null
        }
    }

    return tmpSnap
}

private fun DataSnapshot.getValueByType(
        parameter: KParameter,
        function: (DataSnapshot?, KClass<*>) -> Any?
): Any? {
    val jvmClass = parameter.type.jvmErasure

    // Registered converters come first, so they can override the primitive and enum handling for a
    // type.
    return if (ValueConverters.containsKey(jvmClass)) {
        ValueConverters[jvmClass]!!.map(this)
    } else if (jvmClass.isPrimitive()) {
        convertNumberValue(this, parameter)
    } else if (jvmClass.isSubclassOf(Enum::class)) {
        value?.let { getEnumValue(jvmClass, it.toString()) }
    } else {
        function(this, jvmClass)
    }
}

/**
 * Converts the snapshot's value to the parameter's number type when the stored number has another type.
 */
private fun convertNumberValue(dataSnapshot: DataSnapshot?, parameter: KParameter): Any? {
    val value = dataSnapshot?.value
    val parameterClass = parameter.type.jvmErasure

    // Conversion applies only to numeric targets whose stored value has a different class. For
    // example, a Long 5 read into an Int parameter becomes 5. Strings, booleans and matching types
    // pass through unchanged.
    return if (value != null &&
            !value::class.isSubclassOf(parameterClass) &&
            parameterClass.isSubclassOf(Number::class)) {
        when {
            parameterClass.isSubclassOf(Long::class) -> (value as Number).toLong()
            parameterClass.isSubclassOf(Int::class) -> (value as Number).toInt()
            parameterClass.isSubclassOf(Float::class) -> (value as Number).toFloat()
            parameterClass.isSubclassOf(Double::class) -> (value as Number).toDouble()
            // toByte and toShort truncate, so 300 becomes 44 as a Byte.
            parameterClass.isSubclassOf(Byte::class) -> (value as Number).toByte()
            parameterClass.isSubclassOf(Short::class) -> (value as Number).toShort()
            else -> value
        }
    } else {
        value
    }
}

private fun KParameter.isKeyParameter() = annotations.any { it is DataKey }

/**
 * Map a DataSnapshot to an object by class reflection.
 *
 * The object requires a primary constructor whose parameters are matched to children by name
 * or by the ChildPath annotation.
 *
 * @return Returns the deserialized object of this data snapshot of the given class.
 */
fun <T : Any> DataSnapshot.getMappedValueWithConstructor(kClass: KClass<T>): T? =
    getValueWithConstructor(kClass, ::getMappedValue)

/**
 * Map the children of a DataSnapshot to objects by class reflection.
 *
 * The objects require a primary constructor whose parameters are matched to children by name
 * or by the ChildPath annotation.
 *
 * @return Returns the deserialized objects of the children of this data snapshot of the given class.
 */
fun <T : Any> DataSnapshot.getMappedValueWithConstructorForList(kClass: KClass<T>): List<T> = when {
    !hasChildren() -> emptyList()
    else -> children.mapNotNull {
        // A child that fails to map is logged and dropped by the mapNotNull.
        it.getMappedValueWithConstructor(kClass)
                ?: run {
                    Timber.tag("FirebaseParsing").w("Couldn't parse ${kClass.simpleName} object")
                    null
                }
    }
}

/**
 * Map a DataSnapshot to an object by class reflection.
 *
 * The object requires a primary constructor; the value of each parameter is taken from the value getter.
 *
 * @return Returns the deserialized object of this data snapshot of the given class
 */
internal fun <T : Any> DataSnapshot.getValueWithConstructor(
        kClass: KClass<T>,
        valueGetter: (DataSnapshot, KParameter) -> Any?
): T? {
    try {
        // Classes without a primary constructor, such as interfaces, yield null instead of an
        // exception.
        val constructor = kClass.primaryConstructor ?: return null
        val parameters = buildParameterMap(this, constructor, kClass.simpleName, valueGetter)

        return parameters?.let { constructor.callBy(it) }
    } catch (t: Throwable) {
        Timber.tag("FirebaseParsing").w("getValueWithConstructor key: $key - " +
                "${kClass.simpleName}: ${t.localizedMessage}")
    }

    return null
}

/**
 * Checks all parameters of the constructor for a valid value and then puts them in a map by their keys.
 *
 * If a parameter has a valid value, it is put in the map to be later injected with the parameter to
 * create the object. If the parameter doesn't have a valid value, the map can still be valid if the
 * parameter is optional or nullable. For either of the cases, the map is valid, using the value null
 * or skipping the parameter. If the parameter is neither optional nor nullable, the parameter map is
 * invalid and null is returned. The errors of the parsing are logged.
 *
 * @param dataSnapshot The data snapshot that contains this object as a child
 * @param constructor The primary constructor to create this object with.
 * @param className The class name of this object for logging in case of an error
 */
private fun <T> buildParameterMap(
        dataSnapshot: DataSnapshot,
        constructor: KFunction<T>,
        className: String?,
        valueGetter: (DataSnapshot, KParameter) -> Any?
): Map<KParameter, Any?>? {
    val parameterMap = mutableMapOf<KParameter, Any?>()

    for (parameter in constructor.parameters) {
        val value = valueGetter(dataSnapshot, parameter)

        when {
            value != null -> parameterMap[parameter] = value
            // Optional parameters are left out of the map so callBy uses their default values.
            // This check comes before the nullable one, so a nullable parameter with a default
            // gets the default rather than null.
            parameter.isOptional ->
                logMissingParameter(Log.DEBUG, "optional", parameter, className, dataSnapshot)
            parameter.type.isMarkedNullable -> {
                logMissingParameter(Log.DEBUG, "nullable", parameter, className, dataSnapshot)
                parameterMap[parameter] = null
            }
            else -> {
                logMissingParameter(Log.ERROR, "obligatory", parameter, className, dataSnapshot)
                // One missing required parameter invalidates the whole object, and the caller gets
                // null.
                return null
            }
        }
    }

    return parameterMap
}

private fun logMissingParameter(
        level: Int,
        type: String,
        parameter: KParameter,
        className: String?,
        dataSnapshot: DataSnapshot
) =
        Timber.tag("FirebaseParsing").log(
                level,
                "Couldn't find value for $type parameter: ${parameter.name} in $className.\nSnapshot: $dataSnapshot"
        )
