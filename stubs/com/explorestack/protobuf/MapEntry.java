// Stand-in for BidMachine protobuf (not served): called members only.
package com.explorestack.protobuf;

public class MapEntry<K, V> {
    public static class Builder<K, V> {
        public Builder<K, V> setValue(V value) { return this; }
        public MapEntry<K, V> build() { return new MapEntry<>(); }
    }
}
