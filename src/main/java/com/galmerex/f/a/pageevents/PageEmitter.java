/*
 * Emits page events by pushing them into the PageReceiver it is given.
 */
package com.galmerex.f.a.pageevents;

public interface PageEmitter {
	void emit(PageReceiver receiver);
}
