package kotlinx.coroutines.internal

/**
 * The ring buffer that EventLoop fills and drains: head is the next slot to take, tail the next
 * free one. elements starts with 16 slots and EventLoop keeps its size a power of two.
 */
class ArrayQueue<T : Any> {
    @JvmField
    var elements = arrayOfNulls<Any>(16)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
