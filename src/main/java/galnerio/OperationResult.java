/*
 * Receives one operation's outcome: a serializable value, or an error message with details.
 */
package galnerio;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public interface OperationResult {
    void success(@Nullable Serializable result);

    void error(String message, HashMap details);
}
