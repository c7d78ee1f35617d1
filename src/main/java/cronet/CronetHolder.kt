/*
 * Shared Cronet interceptor, null until CronetInitializer sets it.
 */
package cronet

object CronetHolder {
    var interceptor: com.google.net.cronet.okhttptransport.CronetInterceptor? = null
}
