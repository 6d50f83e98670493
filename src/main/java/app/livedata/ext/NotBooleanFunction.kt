/*
 * A singleton function object that negates a nullable Boolean and passes null through;
 * invertBoolean maps with it.
 */
package app.livedata.ext

object NotBooleanFunction : (Boolean?) -> Boolean? {
     override fun invoke(bool: Boolean?): Boolean? = if(bool == null) null else !bool
}
