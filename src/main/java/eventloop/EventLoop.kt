/*
 * Holds a circular task queue, created on first enqueue, and a use counter that packs two counts
 * into one Long. Unconfined uses add 2^32 and other uses add 1. runNextTask takes one task from
 * the head and runs it. enqueue writes at the tail and doubles the array when the queue becomes
 * full. decrementUseCount calls shutdown once the count is zero or less, but only if a
 * non-unconfined use was registered.
 */
package eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopBase() {
	var useCount: Long = 0
	var shutdownRequested: Boolean = false
	var taskQueue: ArrayQueue<EventTask<*>>? = null
	
	/**
	 * Returns false when there is no queue or head equals tail (empty), and otherwise runs exactly
	 * one task.
	 */
	fun runNextTask(): Boolean {
		taskQueue?.also { queue ->
			val head = queue.head
			if (head != queue.tail) {
				val elements = queue.elements
				val element = elements[head]
				elements[head] = null
				// Infix and binds looser than + and -, so this is (head + 1) and (size - 1), which
				// wraps like modulo when the size is a power of two; for size 16 and head 15 it
				// gives 0.
				queue.head = head + 1 and elements.size - 1
				(element as EventTask<*>).run()
				return true
			}
		}
		return false
	}
	
	fun enqueue(task: EventTask<*>) {
		val queue = taskQueue ?: ArrayQueue()
		taskQueue = queue
		val elements = queue.elements
		val tail = queue.tail
		elements[tail] = task
		// Same power-of-two wrap as in runNextTask. tail equal to head after the write means the
		// array is full, not empty.
		queue.tail = elements.size - 1 and tail + 1
		val head = queue.head
		// Full: double the array and move the elements so that the head is at index 0
		if (queue.tail == head) {
			val size = elements.size
			val newElements = arrayOfNulls<Any>(size shl 1)
			// For size 4 and head 2, slots 2 and 3 move to 0 and 1, then slots 0 and 1 move to 2
			// and 3, and tail becomes 4.
			elements.copyInto(newElements, 0, head)
			elements.copyInto(newElements, elements.size - head, 0, head)
			queue.elements = newElements
			queue.head = 0
			queue.tail = size
		}
	}
	
	fun incrementUseCount(unconfined: Boolean) {
		useCount += useDelta(unconfined)
		if (!unconfined) {
			shutdownRequested = true
		}
	}
	
	/**
	 * True once the counter holds at least 2^32, that is, at least one unconfined use is still
	 * counted.
	 */
	fun isReleased() = useCount >= useDelta(true)
	
	open fun shutdown() {
	}
	
	/**
	 * Returns early while uses remain; shutdown runs only when the count reaches zero or less and
	 * shutdownRequested is set.
	 */
	fun decrementUseCount(unconfined: Boolean = false) {
		useCount -= useDelta(unconfined)
		if (useCount > 0L) {
			return
		}
		if (shutdownRequested) {
			shutdown()
		}
	}
	
	fun useDelta(unconfined: Boolean) = if (unconfined) 0x100000000L else 1L
}
