/*
 * Connects LaunchArgumentsApi to the message channels. setup registers four BasicMessageChannels,
 * one each for getString, getBool, getInt and getDouble, all sharing one codec. Each incoming
 * message is a list whose first element is the key. Each handler calls the matching
 * ArgumentsServiceImpl getter and replies with either a one-element list holding the value or the
 * three-element error list from ApiUtils.errorDetails. Passing a null api clears all four
 * handlers.
 */
package launchargs

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface LaunchArgumentsApi {

    companion object {

        /** The codec used by LaunchArgumentsApi. */

        val codec: MessageCodec<Any?> by lazy {
            // The codec is built on first use and then shared by every channel and every setup
            // call.
            LaunchArgumentsCodec()
        }

        /** Sets up an instance of `LaunchArgumentsApi` to handle messages through the `binaryMessenger`. */
        @JvmOverloads

        fun setup(binaryMessenger: BinaryMessenger, api: ArgumentsServiceImpl?, messageChannelSuffix: String = "") {
            // The suffix lets several instances coexist: a suffix of "a" gives names ending in
            // "getString.a", and an empty suffix leaves the base names unchanged.
            val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
            run {
                // The channel name must match the name used on the Dart side exactly, or messages
                // never reach this handler.
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.flutter_launch_arguments.ArgumentsService.getString$separatedMessageChannelSuffix",
                    codec
                )

                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        // The casts on the message happen before the try block, so a malformed
                        // message throws out of the handler instead of producing an error reply.
                        val keyArg = args[0] as String
                        // Any Throwable from the getter is turned into an error reply, so the
                        // caller always gets an answer.
                        val wrapped: List<Any?> = try {
                            listOf(api.getString(keyArg))
                        } catch (exception: Throwable) {
                            ApiUtils.errorDetails(exception)
                        }

                        reply.reply(wrapped)
                    }
                } else {
                    // Removing the handler leaves no stale api reachable through this channel
                    // name.
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.flutter_launch_arguments.ArgumentsService.getBool$separatedMessageChannelSuffix",
                    codec
                )

                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val keyArg = args[0] as String
                        val wrapped: List<Any?> = try {
                            listOf(api.getBool(keyArg))
                        } catch (exception: Throwable) {
                            ApiUtils.errorDetails(exception)
                        }

                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            // getInt yields a Long, which matches the 64-bit integers used on the Dart side.
            run {
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.flutter_launch_arguments.ArgumentsService.getInt$separatedMessageChannelSuffix",
                    codec
                )

                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val keyArg = args[0] as String
                        val wrapped: List<Any?> = try {
                            listOf(api.getInt(keyArg))
                        } catch (exception: Throwable) {
                            ApiUtils.errorDetails(exception)
                        }

                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel = BasicMessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.flutter_launch_arguments.ArgumentsService.getDouble$separatedMessageChannelSuffix",
                    codec
                )

                if (api != null) {
                    channel.setMessageHandler { message, reply ->
                        val args = message as List<Any?>
                        val keyArg = args[0] as String
                        val wrapped: List<Any?> = try {
                            listOf(api.getDouble(keyArg))
                        } catch (exception: Throwable) {
                            ApiUtils.errorDetails(exception)
                        }

                        reply.reply(wrapped)
                    }
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
