// Stand-in for Firebase Crashlytics' stack-trace trimming strategy (not served): called members only.
package app.trace

interface StackTraceTrimmer {
    fun trim(trace: Array<StackTraceElement>): Array<StackTraceElement>
}
