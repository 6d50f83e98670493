/*
 * A callback that receives one value of type T through accept.
 */
package com.galmerex.callback;

public interface Listener<T> {

    void accept(T t);
}
