package eventloop

/** A task that an EventLoop queues and runs. */
interface EventTask<T> : Runnable
