package e.a.a.mapping

/**
 * Reads the constructor parameter from the child at this slash-separated path instead of its name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ChildPath(val path: String)
