package e.a.a.mapping

import app.firebase.snapshot.SnapshotMapper
import kotlin.reflect.KClass

/**
 * Mappers for the types a snapshot value can't be read into directly, keyed by the type.
 */
object ValueConverters : HashMap<KClass<*>, SnapshotMapper<*>>()

/**
 * The constant of the enum class with the given name, ignoring case; null if none has it.
 */
fun getEnumValue(enumClass: KClass<*>, name: String): Any? =
    enumClass.java.enumConstants?.firstOrNull { (it as Enum<*>).name.equals(name, ignoreCase = true) }
