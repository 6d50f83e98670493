/*
 * Emits progress by pushing int values into the ProgressReceiver it is given.
 */
package com.galmerex.f.a.progress;

public interface ProgressEmitter {
	void emit(ProgressReceiver receiver);
}
