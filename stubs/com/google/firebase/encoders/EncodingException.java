// Stand-in for Firebase encoders (not served): called members only.
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
}
