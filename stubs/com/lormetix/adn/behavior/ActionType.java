// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.behavior;

public enum ActionType {
    ;

    public int getCode() {
        return ordinal();
    }
}
