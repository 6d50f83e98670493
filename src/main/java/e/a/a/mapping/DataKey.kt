package e.a.a.mapping

/**
 * Marks the constructor parameter that takes the snapshot's key when no child of that name exists.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class DataKey
