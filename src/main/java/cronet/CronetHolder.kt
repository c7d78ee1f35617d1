package cronet

object CronetHolder {
    /**
     * Null until CronetInitializer runs; CronetInterceptor bypasses Cronet while null.
     */
    var interceptor: jb.a_2? = null
}
