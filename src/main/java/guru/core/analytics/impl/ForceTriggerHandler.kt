/*
 * Logs each force-upload scene name it receives at info level, and does nothing else.
 */
package guru.core.analytics.impl

/** 强制上传触发（scene）时的日志回调。 */
internal object ForceTriggerHandler : Function1<String, Unit> {
    override fun invoke(scene: String) {
        EventUploader.likeLogInfo("Force Trigger: $scene")
    }
}
