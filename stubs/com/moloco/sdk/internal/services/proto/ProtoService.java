// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.internal.services.proto;

public class ProtoService {
}
