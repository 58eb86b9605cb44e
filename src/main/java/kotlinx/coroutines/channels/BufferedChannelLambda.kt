/*
 * Wraps the channel as a three-argument function that passes select and element to
 * processResultSelectReceive, discarding the first argument.
 */
package kotlinx.coroutines.channels

class BufferedChannelLambda(private val channel: BufferedChannel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(ignored: Any?, selectInstance: Any?, element: Any?): Any? {
        return channel.processResultSelectReceive(selectInstance, element)
    }
}
