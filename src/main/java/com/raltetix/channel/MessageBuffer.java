/*
 * Holds one lazily grown ByteBuffer that callers reuse as a scratch window. acquire hands back the
 * same buffer at position 0 with the requested limit, overwriting the previous contents. It has no
 * locking of its own, so Connection locks writeBuffer around it.
 */
package com.raltetix.channel;

import com.raltetix.e.a.packet.PacketWriter;
import java.nio.ByteBuffer;

final class MessageBuffer {

	private static final int DEFAULT_CAPACITY = 1024;
	private ByteBuffer buffer;
	
	final void reserveDefault(){
		ensureCapacity(DEFAULT_CAPACITY);
	}
	
	final void clear(){
		buffer = null;
	}
	
	@SuppressWarnings("unused")
	private boolean isEmpty(){
		return buffer == null;
	}
	
	final ByteBuffer acquire(int size){
		ensureCapacity(size);
		ByteBuffer buffer = this.buffer;
		buffer.position(0);
		buffer.limit(size);
		return buffer;
	}
	
	private void ensureCapacity(int size){
		// A size of zero or less allocates nothing.
		if (size > 0){
			ByteBuffer buffer = this.buffer;
			if (buffer == null || buffer.capacity() < size){
				// Rounds up to the next multiple above the size: 17 gives 1024, 1024 gives 2048,
				// and 1500 gives 2048.
				int s = (size / DEFAULT_CAPACITY + 1) * DEFAULT_CAPACITY;
				this.buffer = PacketWriter.instance().allocate(s);
			}
		}
	}
	
}
