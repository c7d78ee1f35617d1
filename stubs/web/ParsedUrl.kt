// Stand-in for an HTTP library's parsed URL under its re-homed name (not served by that name): called members only.
package web

class ParsedUrl(val url: String, val password: String?, val scheme: Scheme) {
    class Scheme(val value: String)
}
