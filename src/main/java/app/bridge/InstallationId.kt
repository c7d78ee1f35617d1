/*
 * Holds an installation id and auth token together; either may be null.
 */
package app.bridge

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
